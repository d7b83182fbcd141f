/*
 * Checks the joke detail screen Affichedroles, opened with the title and body as the "name" and
 * "des" extras. It must show both texts and share the body. Marking a joke favourite must not undo
 * it on a second press.
 */
package com.valdatro.toto

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AffichedrolesTest : Hote() {
    /**
     * Builds the screen from an explicit intent carrying the two extras it reads.
     */
    private fun detail(name: String, des: String) =
        ouvrir<Affichedroles>(Intent(app, Affichedroles::class.java).putExtra("name", name).putExtra("des", des))

    @Test
    fun leDetailMontreLaBlagueEtLaPartage() {
        val detail = detail("Le titre", "Le corps")
        assertEquals("Le titre", detail.findViewById<TextView>(R.id.titrearticles).text.toString())
        assertEquals("Le corps", detail.findViewById<TextView>(R.id.corpsrticles).text.toString())
        assertEquals(app.getString(R.string.app_name), detail.findViewById<Toolbar>(R.id.toolbar).title)
        detail.findViewById<android.view.View>(R.id.fab).performClick()
        assertEquals("Le corps", partage(detail))
    }

    @Test
    fun leFavoriEstMarqueUneFoisEtLeReste() {
        val helper = Datahelper2(app)
        // Opening once installs the database file, as Datahelper2Test checks, so the reads below
        // find rows.
        helper.openDatabase().close()
        val corps = helper.getlesCorps()[3].toString()
        val detail = detail(helper.lesTitres()[3].toString(), corps)
        // Two presses: after each, the joke is still favourite and the same toast shows, so fab2
        // adds rather than toggles; the last check proves the favourites hold it once.
        repeat(2) {
            detail.findViewById<android.view.View>(R.id.fab2).performClick()
            assertTrue(helper.testisFavorite(corps))
            assertEquals("ajoutée aux favories", ShadowToast.getTextOfLatestToast().trim())
        }
        assertEquals(listOf(corps), helper.getlesCorpsFav())
    }
}
