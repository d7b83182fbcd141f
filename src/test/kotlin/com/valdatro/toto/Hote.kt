package com.valdatro.toto

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Shared by the screen tests: starts a screen as the host does, tells the host how long the app's
 * sounds last (without it MediaPlayer.create returns null under Robolectric), and reads what a
 * screen started, stored or showed.
 */
abstract class Hote {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun sons() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    fun prefs(nom: String? = null): SharedPreferences =
        if (nom == null) PreferenceManager.getDefaultSharedPreferences(app) else app.getSharedPreferences(nom, 0)

    inline fun <reified T : Activity> ouvrir(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** The views whose ids are [prefixe]1 to [prefixe][nombre]: a game's letter buttons or tiles. */
    fun numerotees(activite: Activity, prefixe: String, nombre: Int): List<TextView> =
        (1..nombre).map { activite.findViewById<TextView>(app.resources.getIdentifier("$prefixe$it", "id", app.packageName)) }

    fun demarre(activite: Activity): Intent = shadowOf(activite).nextStartedActivity

    /** The text a chooser started by the screen offers to share. */
    fun partage(activite: Activity): String? {
        val choix = demarre(activite)
        return (choix.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    fun dialogue(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The options menu of Accueil and Favoriclss: jokes list, favourites and sharing the app. */
    fun menuAccueil(activite: Activity) {
        shadowOf(activite).clickMenuItem(R.id.blagues)
        assertEquals(MainActivity::class.java.name, demarre(activite).component!!.className)
        shadowOf(activite).clickMenuItem(R.id.favoris)
        assertEquals(Favoriclss::class.java.name, demarre(activite).component!!.className)
        shadowOf(activite).clickMenuItem(R.id.sendm)
        assertEquals(app.getString(R.string.envoies), partage(activite))
    }

    /** A game's explanation shows on first use; OK stores [cle] in prefs Grangads so it shows once. */
    inline fun <reified T : Activity> explicationUneFois(cle: String) {
        prefs("Grangads").edit().clear().commit()
        ouvrir<T>()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, prefs("Grangads").getInt(cle, 0))
        ouvrir<T>()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    /** Presses a button of the dialog shown last; the dialog runs its listener through the looper. */
    fun repondre(bouton: Int) {
        dialogue().getButton(bouton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
