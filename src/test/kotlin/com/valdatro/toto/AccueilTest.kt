/*
 * Checks the home screen Accueil under Robolectric. Each label click must start one of three
 * things: a view intent for a store or policy address, an activity, or a share chooser. The update
 * dialog must either open the store page or thank the user with a toast. Every assertion reads the
 * next started intent through demarre, which takes it off the queue, so each click is followed by
 * exactly one read; otherwise a later check sees an earlier intent.
 */
package com.valdatro.toto

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccueilTest : Hote() {
    /**
     * Prefix of every store address; the package id is appended, e.g. store + "com.valdatro.toto".
     */
    private val store = "https://play.google.com/store/apps/details?id="

    @Test
    fun chaqueEtiquetteOuvreSaPage() {
        val accueil = ouvrir<Accueil>()
        // Maps each label id to the exact dataString expected from the ACTION_VIEW intent that
        // label starts.
        val pages = mapOf(
            R.id.txt_noter to store + "com.valdatro.toto",
            R.id.txt_enigme to store + "com.valdatro.enigmes",
            R.id.txt_brain to store + "com.valdatro.gamesmath",
            R.id.txt_privcy to "https://privacy.example/policy"
        )
        for ((id, page) in pages) {
            accueil.findViewById<TextView>(id).performClick()
            // Pops the intent this click started; reading it right after each click keeps the
            // queue in step with the map.
            val vue = demarre(accueil)
            assertEquals(Intent.ACTION_VIEW, vue.action)
            assertEquals(page, vue.dataString)
        }
        accueil.findViewById<TextView>(R.id.txt_blagues).performClick()
        assertEquals(MainActivity::class.java.name, demarre(accueil).component!!.className)
        accueil.findViewById<TextView>(R.id.txt_favories).performClick()
        assertEquals(Favoriclss::class.java.name, demarre(accueil).component!!.className)
        accueil.findViewById<TextView>(R.id.txt_shareapp).performClick()
        // The share label opens a chooser; partage unwraps its EXTRA_INTENT and returns
        // EXTRA_TEXT, which must equal the envoies string.
        assertEquals(app.getString(R.string.envoies), partage(accueil))
    }

    @Test
    fun leMenuOuvreLesBlaguesLesFavorisEtLePartage() = menuAccueil(ouvrir<Accueil>())

    @Test
    fun laMiseAJourOuvreLeStoreOuRemercie() {
        val accueil = ouvrir<Accueil>()
        // miseajour shows a dialog; repondre presses a button and idles the main looper so the
        // listener has run before the assertion.
        accueil.miseajour()
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(store + "com.valdatro.toto", demarre(accueil).dataString)
        // Called again to raise a fresh dialog, since repondre acts on the latest dialog shown.
        accueil.miseajour()
        repondre(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Ok, Merci", ShadowToast.getTextOfLatestToast())
    }
}
