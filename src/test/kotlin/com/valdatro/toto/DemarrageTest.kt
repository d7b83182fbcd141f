/*
 * Follows the app from its launcher entry. The manifest query must resolve to exactly one
 * activity, which is built and then waited on in real time. The wait ends once it has both started
 * Accueil and finished. Accueil's visible labels are then collected by walking its view tree.
 */
package com.valdatro.toto

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: the launcher entry of the manifest opens the splash, which starts Accueil
 * after 2 s; the labels Accueil shows are printed.
 */
@RunWith(RobolectricTestRunner::class)
class DemarrageTest : Hote() {
    @Test
    fun leSplashOuvreLAccueil() {
        val lanceur = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the launcher query matches zero or several activities.
        val nom = app.packageManager.queryIntentActivities(lanceur, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(nom) as Class<Activity>, lanceur).setup().get()
        assertEquals(SpashScreen::class.java, splash.javaClass)

        var suivant: Intent? = null
        // Polls every 100 ms for at most 5 s, above the splash's 2 s delay. The intent is kept
        // once seen because nextStartedActivity removes it, and the loop keeps waiting until
        // isFinishing is also true.
        val limite = System.currentTimeMillis() + 5000
        while ((suivant == null || !splash.isFinishing) && System.currentTimeMillis() < limite) {
            Thread.sleep(100)
            if (suivant == null) suivant = shadowOf(splash).nextStartedActivity
        }
        assertEquals(Accueil::class.java.name, suivant!!.component!!.className)
        assertTrue(splash.isFinishing)

        // Accueil is built from the very intent the splash started.
        val accueil = Robolectric.buildActivity(Accueil::class.java, suivant).setup().get()
        val etiquettes = textes(accueil.window.decorView)
        assertTrue(etiquettes.containsAll(listOf("Blagues de Toto", "Mes favoris", "Partager l'application")))
        println("Accueil montre : " + etiquettes.joinToString(" | "))
    }

    /**
     * Depth-first collection of the text of visible TextViews; a hidden ViewGroup drops its whole
     * subtree, and Buttons count because they extend TextView.
     */
    private fun textes(vue: View): List<String> = when {
        vue.visibility != View.VISIBLE -> emptyList()
        vue is TextView -> listOf(vue.text.toString())
        vue is ViewGroup -> (0 until vue.childCount).flatMap { textes(vue.getChildAt(it)) }
        else -> emptyList()
    }
}
