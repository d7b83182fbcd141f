/*
 * Checks the jokes list MainActivity, whose listeofqissas mixes joke rows (grp 1) with ad rows
 * (grp 2). Touching a joke row starts Affichedroles with the joke's title and body. Touches are
 * counted under "clic" in the "KalInter" prefs, and the fifth touch shows an interstitial.
 */
package com.valdatro.toto

import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : Hote() {
    @Test
    fun toucherUneBlagueOuvreSonDetail() {
        val liste = ouvrir<MainActivity>()
        val vue = liste.findViewById<ListView>(R.id.lvqissas)
        // Position 1 is used because position 0 is an ad row; joke titles are numbered from 1.
        val ligne = vue.adapter.getView(1, null, vue)
        assertEquals("1- Le réveil", ligne.findViewById<TextView>(R.id.tvName).text.toString())
        ligne.findViewById<ImageView>(R.id.imgVqissa).performClick()
        val detail = demarre(liste)
        assertEquals(Affichedroles::class.java.name, detail.component!!.className)
        assertEquals("Le réveil", detail.getStringExtra("name"))
        // Row 1 holds the first joke, index 0 of getlesCorps.
        assertEquals(Datahelper2(app).getlesCorps()[0], detail.getStringExtra("des"))
        ligne.findViewById<TextView>(R.id.tvName).performClick()
        assertEquals("Le réveil", demarre(liste).getStringExtra("name"))
    }

    @Test
    fun toutesLesBlaguesDeLaPlusRecenteAvecUnePubToutesLesNeuf() {
        val liste = ouvrir<MainActivity>().listeofqissas
        // Ad rows sit at 0 and 10, one before the first joke and one after nine jokes, so 12 jokes
        // plus 2 ads make 14 rows.
        assertEquals(listOf(0, 10), liste.indices.filter { liste[it].grp == 2 })
        val blagues = liste.filter { it.grp == 1 }
        assertEquals(Datahelper2(app).lesTitres(), blagues.map { it.name })
        // Joke ids run 0 to 11 in the same order as lesTitres.
        assertEquals((0..11).toList(), blagues.map { it.id })
        assertEquals("Le devoir de calcul", blagues.last().name)
    }

    private fun toucher(liste: MainActivity) {
        val vue = liste.findViewById<ListView>(R.id.lvqissas)
        vue.adapter.getView(1, null, vue).findViewById<ImageView>(R.id.imgVqissa).performClick()
    }

    @Test
    fun lesTapsSontGardesEtUneInterstitielleToutesLesCinq() {
        val premiere = ouvrir<MainActivity>()
        // Three taps on a fresh install store 4.
        repeat(3) { toucher(premiere) }
        assertEquals(4, prefs("KalInter").getInt("clic", 0))

        val seconde = ouvrir<MainActivity>()
        // The new instance reads the stored count back into clic.
        assertEquals(4, seconde.clic)
        toucher(seconde)
        // Here the fifth tap shows the interstitial, recorded by affichages reaching 2, and the
        // stored count restarts at 1.
        assertEquals("the interstitial was shown", 2, seconde.affichages)
        assertEquals(1, prefs("KalInter").getInt("clic", 0))
    }
}
