/*
 * Checks the password game JeuMotdepasse, where a word is guessed by tapping 15 letter tiles.
 * Clues and letter reveals are paid from the points under "aidemdp" in the "Aide" prefs, and the
 * level is kept under "niveau". The helpers find tiles by generated id, tap letters by visible
 * text and read which tiles are hidden. Each test starts with the explanation marked as seen, so
 * no first-use dialog appears.
 */
package com.valdatro.toto

import android.content.DialogInterface
import android.view.View
import kotlinx.android.synthetic.main.activity_jeu_motdepasse.*
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JeuMotdepasseTest : Hote() {
    /**
     * Tiles are txt_lettre_i1 to txt_lettre_i15, looked up by name through numerotees.
     */
    private fun tuiles(jeu: JeuMotdepasse) = numerotees(jeu, "txt_lettre_i", 15)

    /**
     * Each letter taps the first visible tile showing it, so a doubled letter such as the two E of
     * ECOLE uses two different tiles.
     */
    private fun taper(jeu: JeuMotdepasse, mot: String) =
        mot.forEach { l -> tuiles(jeu).first { it.visibility == View.VISIBLE && it.text == l.toString() }.performClick() }

    /**
     * Tapped tiles stop being visible, so their letters are the ones already used.
     */
    private fun cachees(jeu: JeuMotdepasse) = tuiles(jeu).filter { it.visibility != View.VISIBLE }.map { it.text.toString() }

    private fun aide() = prefs("Aide").getInt("aidemdp", 0)

    @Before
    fun explicationDejaVue() {
        prefs("Grangads").edit().putInt("prmfoismdp", 1).commit()
    }

    @Test
    fun resoudreUnMotSansIndiceRapporteDeux() {
        val jeu = ouvrir<JeuMotdepasse>()
        assertEquals("1", jeu.txt_titremdp.text.toString())
        assertEquals("Cartable", jeu.txtindice1.text.toString())
        assertEquals("->> indice 2 <<-", jeu.txtindice2.text.toString())
        assertEquals(View.INVISIBLE, jeu.txtindice3.visibility)
        // 20 is the starting balance of points.
        assertEquals("20", jeu.plusIndice.text.toString())
        // The tiles hold the word's letters plus fillers, compared as sorted lists of characters.
        assertEquals("ECOLEBSRTUAMIPN".toList().sorted(), tuiles(jeu).map { it.text.single() }.sorted())

        taper(jeu, "ECOL")
        assertEquals(listOf("C", "E", "L", "O"), cachees(jeu).sorted())
        taper(jeu, "E")
        assertEquals("Bon travail", ShadowToast.getTextOfLatestToast())
        // Solving with no extra clue adds 2 (20 -> 22) and moves the level to 2.
        assertEquals("22", jeu.plusIndice.text.toString())
        assertEquals(2, prefs("Aide").getInt("niveau", 0))
        assertEquals(View.VISIBLE, jeu.llMdpSuivan.visibility)

        // The next word clears the typed word and shows title 2 with a new first clue.
        jeu.llMdpSuivan.performClick()
        assertEquals("2", jeu.txt_titremdp.text.toString())
        assertEquals("Rire", jeu.txtindice1.text.toString())
        assertEquals("", jeu.txt_mot.text.toString())
    }

    @Test
    fun lesIndicesCoutentTroisRestentALaReouvertureEtReduisentLesPoints() {
        // Buying the second clue costs 3 (20 -> 17) and is stored: a new instance shows that clue
        // and reveals the third clue slot.
        ouvrir<JeuMotdepasse>().txtindice2.performClick()
        assertEquals(17, aide())
        val jeu = ouvrir<JeuMotdepasse>()
        assertEquals("Récréation", jeu.txtindice2.text.toString())
        assertEquals(View.VISIBLE, jeu.txtindice3.visibility)
        taper(jeu, "ECOLE")
        // Solving after one bought clue adds 1: 17 + 1 = 18.
        assertEquals("one clue: +1", 18, aide())

        jeu.llMdpSuivan.performClick()
        // Buying two clues on word 2 costs 6 (18 -> 12); a further tap on the third clue charges
        // nothing.
        jeu.txtindice2.performClick()
        jeu.txtindice3.performClick()
        assertEquals("Toto", jeu.txtindice2.text.toString())
        assertEquals("Histoire drôle", jeu.txtindice3.text.toString())
        jeu.txtindice3.performClick()
        assertEquals("no third extra clue", 12, aide())
        taper(jeu, "BLAGUE")
        assertEquals("two clues: +0", 12, aide())
    }

    @Test
    fun uneLettreReveleeCouteQuatreEtResteApresEffacer() {
        val premier = ouvrir<JeuMotdepasse>()
        // btn_validerr reveals the next letter for 4 points (20 -> 16); the reveal and its hidden
        // tile persist across reopening.
        premier.btn_validerr.performClick()
        assertEquals("E", premier.txt_mot.text.toString())
        assertEquals(16, aide())

        val jeu = ouvrir<JeuMotdepasse>()
        assertEquals("E", jeu.txt_mot.text.toString())
        assertEquals(listOf("E"), cachees(jeu))
        taper(jeu, "CO")
        // btn_eff erases the typed letters but keeps the revealed E and its hidden tile.
        jeu.btn_eff.performClick()
        assertEquals("E", jeu.txt_mot.text.toString())
        assertEquals(listOf("E"), cachees(jeu))
    }

    @Test
    fun sansAssezDePointsLaVideoEnDonneVingt() {
        // 3 points is below the 4 a reveal costs, so nothing is revealed and a dialog offers a
        // video; accepting adds 20 (3 -> 23) and the shown balance updates.
        prefs("Aide").edit().putInt("aidemdp", 3).commit()
        val jeu = ouvrir<JeuMotdepasse>()
        jeu.btn_validerr.performClick()
        assertEquals("", jeu.txt_mot.text.toString())
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(23, aide())
        assertEquals("23", jeu.plusIndice.text.toString())

        // 2 points is below the clue cost of 3, so the clue stays hidden; the video again adds 20
        // (2 -> 22).
        prefs("Aide").edit().putInt("aidemdp", 2).commit()
        val autre = ouvrir<JeuMotdepasse>()
        autre.txtindice2.performClick()
        assertEquals("->> indice 2 <<-", autre.txtindice2.text.toString())
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(22, aide())
    }

    @Test
    fun lExplicationNeSAfficheQuUneFois() = explicationUneFois<JeuMotdepasse>("prmfoismdp")

    @Test
    fun laFlecheEtLaFinDesMotsRamenentALAccueil() {
        val jeu = ouvrir<JeuMotdepasse>()
        jeu.txt_flechemdp.performClick()
        assertEquals(Accueil::class.java.name, demarre(jeu).component!!.className)
        // A stored level of 4 makes a newly opened game start Accueil at once.
        prefs("Aide").edit().putInt("niveau", 4).commit()
        assertEquals(Accueil::class.java.name, demarre(ouvrir<JeuMotdepasse>()).component!!.className)
    }
}
