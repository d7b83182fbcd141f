/*
 * Shows the splatch layout, then a background thread waits two seconds, starts Accueil and
 * finishes this activity, so pressing Back does not return to the splash screen. A splash that
 * was left or recreated meanwhile opens nothing; the one that replaces it opens Accueil.
 */
package com.valdatro.toto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SpashScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splatch)

        val background1 = object : Thread() {
            override fun run() {

                try {

                    // Sleeping on a separate thread keeps the main thread free, so the layout can
                    // draw while it waits.
                    Thread.sleep(2000)
                    // A splash left with Back, or destroyed to be recreated, opens nothing.
                    if (isFinishing || isDestroyed) return

                    val i = Intent(baseContext, Accueil::class.java)
                    startActivity(i)
                    finish()
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }
        }

        background1.start()


    }
}
