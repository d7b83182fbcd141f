package com.valdatro.toto

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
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

    fun demarre(activite: Activity): Intent = shadowOf(activite).nextStartedActivity

    /** The text a chooser started by the screen offers to share. */
    fun partage(activite: Activity): String? {
        val choix = demarre(activite)
        return (choix.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    fun dialogue(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
}
