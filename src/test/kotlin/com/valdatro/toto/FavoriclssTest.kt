/*
 * Checks the favourites screen Favoriclss. Only jokes marked through Datahelper2 are listed,
 * numbered from 1, and each part of a row opens the joke detail. Row touches are counted under
 * "clic" in the "lesadsD" prefs, and the fifth touch goes through the interstitial and restarts
 * the count.
 */
package com.valdatro.toto

import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriclssTest : Hote() {
    @Test
    fun seulesLesFavoritesNumeroteesEtOuvertesAuToucher() {
        val helper = Datahelper2(app)
        helper.openDatabase().close()
        val corps = helper.getlesCorps()
        // Marked in the order 5 then 2, yet row 0 is joke 2, so the list follows getlesCorps
        // order, not marking order.
        helper.toggleFavorite(corps[5].toString())
        helper.toggleFavorite(corps[2].toString())

        val favoris = ouvrir<Favoriclss>()
        val vue = favoris.findViewById<ListView>(R.id.listfavorie)
        assertEquals(2, vue.adapter.count)
        val ligne = vue.adapter.getView(0, null, vue)
        assertEquals("1- " + helper.lesTitres()[2], ligne.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("2- " + helper.lesTitres()[5], vue.adapter.getView(1, null, vue).findViewById<TextView>(R.id.tvName).text.toString())

        // Image, title and description each start the detail with the body as "des"; each started
        // intent is read before the next click.
        for (id in listOf(R.id.imgVqissa, R.id.tvName, R.id.txt_descrip)) {
            ligne.findViewById<android.view.View>(id).performClick()
            val detail = demarre(favoris)
            assertEquals(Affichedroles::class.java.name, detail.component!!.className)
            assertEquals(corps[2], detail.getStringExtra("des"))
        }
        // Three touches on a fresh install leave 4 stored under clic.
        assertEquals(4, prefs("lesadsD").getInt("clic", 0))
    }

    @Test
    fun sansFavoriLaListeEstVide() {
        assertEquals(0, ouvrir<Favoriclss>().findViewById<ListView>(R.id.listfavorie).adapter.count)
    }

    @Test
    fun laCinquiemeTouchePasseParLInterstitielle() {
        // A stored 4 makes the next touch the fifth: it passes through the interstitial and the
        // count restarts at 1.
        prefs("lesadsD").edit().putInt("clic", 4).commit()
        val helper = Datahelper2(app)
        helper.openDatabase().close()
        helper.toggleFavorite(helper.getlesCorps()[0].toString())
        val vue = ouvrir<Favoriclss>().findViewById<ListView>(R.id.listfavorie)
        vue.adapter.getView(0, null, vue).findViewById<TextView>(R.id.tvName).performClick()
        assertEquals(1, prefs("lesadsD").getInt("clic", 0))
    }

    @Test
    fun leMenuOuvreLesBlaguesLesFavorisEtLePartage() = menuAccueil(ouvrir<Favoriclss>())
}
