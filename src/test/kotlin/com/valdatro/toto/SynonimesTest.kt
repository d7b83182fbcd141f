/*
 * Checks the synonyms game Synonimes, where each series of questions is answered with syllable
 * buttons txtsgs1 to txtsgs15. Found answers are stored per question under "quest1", "quest2" and
 * so on in the default prefs. The series is kept under "type" and the star balance under "etoile".
 * Tapped pieces hide their buttons, so the helpers count visible buttons and tap by exact text.
 */
package com.valdatro.toto

import android.content.DialogInterface
import android.view.View
import kotlinx.android.synthetic.main.activity_synonimes.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SynonimesTest : Hote() {
    private fun boutons(jeu: Synonimes) = numerotees(jeu, "txtsgs", 15)

    /**
     * Visible buttons are the pieces still unused; the first series starts with 9.
     */
    private fun visibles(jeu: Synonimes) = boutons(jeu).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun taper(jeu: Synonimes, vararg morceaux: String) =
        morceaux.forEach { m -> boutons(jeu).first { it.visibility == View.VISIBLE && it.text == m }.performClick() }

    private fun etoiles() = prefs().getInt("etoile", 0)

    @Before
    fun explicationDejaVue() {
        // Marks the explanation as seen so no first-use dialog is raised.
        prefs("Grangads").edit().putInt("prmfois", 1).commit()
    }

    @Test
    fun resoudreUneSerieRapporteUneEtoileEtOuvreLaSuivante() {
        val jeu = ouvrir<Synonimes>()
        assertEquals("synonyme de : la vie de tous les jours", jeu.txt_titre.text.toString())
        assertEquals("maison", jeu.txt_q1.text.toString())
        // An unfound answer shows one dot per letter: DEMEURE has 7.
        assertEquals(".......", jeu.txt_rep1.text.toString())
        // The balance starts at 20 stars, shown with a plus sign.
        assertEquals("+20", jeu.txtnbreaide.text.toString())
        assertEquals("DE", jeu.txtsgs5.text.toString())
        assertEquals("REUX", jeu.txtsgs12.text.toString())
        assertEquals(9, visibles(jeu).size)

        // DE + MEU + RE completes the first answer, which is stored as quest1 = 1 and animated.
        taper(jeu, "DE", "MEU", "RE")
        assertEquals("DEMEURE", jeu.txt_rep1.text.toString())
        assertEquals(1, prefs().getInt("quest1", 0))
        assertNotNull(jeu.llq1.animation)
        // The other six pieces complete the remaining answers: the finished series earns 1 star
        // (20 -> 21), sets type to 2 and shows the next panel.
        taper(jeu, "AU", "TO", "VI", "TE", "HEU", "REUX")
        assertEquals(2, prefs().getInt("type", 0))
        assertEquals(21, etoiles())
        assertEquals(View.VISIBLE, jeu.linsuuivant.visibility)

        jeu.txt_au__suive.performClick()
        // The next series starts with 10 pieces.
        assertEquals("élève", jeu.txt_q1.text.toString())
        assertEquals(10, visibles(jeu).size)
    }

    @Test
    fun lesReponsesTrouveesRestentEtRecommencerLesEfface() {
        // Tapping AU and TO on one instance stores the answer; a fresh instance shows AUTO with
        // those two buttons hidden (9 -> 7).
        taper(ouvrir(), "AU", "TO")
        val jeu = ouvrir<Synonimes>()
        assertEquals("AUTO", jeu.txt_rep2.text.toString())
        assertEquals(7, visibles(jeu).size)

        // txt_re00 restarts the series: answers return to dots, quest2 becomes 0 and all 9 pieces
        // show again.
        jeu.txt_re00.performClick()
        assertEquals("....", jeu.txt_rep2.text.toString())
        assertEquals(0, prefs().getInt("quest2", -1))
        assertEquals(9, visibles(jeu).size)
    }

    @Test
    fun effacerRendLesMorceauxTapesDepuisLaDerniereReponse() {
        val jeu = ouvrir<Synonimes>()
        // VI and TE complete an answer, so btnsupp only gives back HEU: the pending text clears
        // and 9 - 2 = 7 pieces stay visible.
        taper(jeu, "VI", "TE", "HEU")
        jeu.btnsupp.performClick()
        assertEquals("", jeu.txtvirif.text.toString())
        assertTrue("HEU" in visibles(jeu))
        assertEquals(7, visibles(jeu).size)
    }

    @Test
    fun lAideCouteCinqEtReveleLeMorceauSuivant() {
        // With the first answer already found, help works on the second: each press reveals one
        // piece for 5 stars (20 -> 15 -> 10).
        prefs().edit().putInt("quest1", 1).commit()
        val jeu = ouvrir<Synonimes>()
        jeu.btnhlp.performClick()
        assertEquals("AU", jeu.txtvirif.text.toString())
        assertEquals(15, etoiles())
        assertEquals("+15", jeu.txtnbreaide.text.toString())
        jeu.btnhlp.performClick()
        // The second press finishes AUTO, and both its buttons stay hidden.
        assertEquals("AUTO", jeu.txt_rep2.text.toString())
        assertEquals(10, etoiles())
        assertTrue(visibles(jeu).none { it == "AU" || it == "TO" })
    }

    @Test
    fun sansAssezDEtoilesLaVideoEnDonneVingt() {
        // 4 stars is under the cost of 5, so nothing is revealed; accepting the video adds 20 (4
        // -> 24).
        prefs().edit().putInt("etoile", 4).commit()
        val jeu = ouvrir<Synonimes>()
        jeu.btnhlp.performClick()
        assertEquals("", jeu.txtvirif.text.toString())
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(24, etoiles())
        assertEquals("+24", jeu.txtnbreaide.text.toString())
    }

    @Test
    fun lExplicationNeSAfficheQuUneFois() = explicationUneFois<Synonimes>("prmfois")

    @Test
    fun laFlecheEtLaFinDesSeriesRamenentALAccueil() {
        val jeu = ouvrir<Synonimes>()
        jeu.txt_fleche.performClick()
        assertEquals(Accueil::class.java.name, demarre(jeu).component!!.className)
        // type 3 lies past the last series, so opening the game starts Accueil.
        prefs().edit().putInt("type", 3).commit()
        assertEquals(Accueil::class.java.name, demarre(ouvrir<Synonimes>()).component!!.className)
    }
}
