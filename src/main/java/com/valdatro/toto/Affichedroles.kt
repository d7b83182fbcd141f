/*
 * Detail screen for one entry whose title and body arrive as the "name" and "des" extras of the
 * launching intent. Besides a banner ad it has two buttons: one shares the body text, the other
 * asks Datahelper2 whether the body is already a favourite and, if not, sets the flag through its
 * toggle method. The body string is the key for both database calls.
 */
package com.valdatro.toto

import android.content.Intent
import android.os.Bundle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Affichedroles : AppCompatActivity() {

    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_affichedroles)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.app_name)

        val bandel = intent.extras
        // The extras bundle is required; launching without extras throws NullPointerException
        // here.
        val name = bandel!!.getString("name")
        val des = bandel.getString("des")

        val titre = findViewById<TextView>(R.id.titrearticles)
        titre.setText(name)

        val corps = findViewById<TextView>(R.id.corpsrticles)
        corps.setText(des)

        MobileAds.initialize(applicationContext, getString(R.string.jwinadV))
        mAdView = findViewById(R.id.adsArt)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        val fab = findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, des)
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            }
        })

        // One helper per screen, captured by the click listener; each helper call opens and closes
        // its own connection.
        val helper = Datahelper2(this)

        val fab2 = findViewById<FloatingActionButton>(R.id.fab2)
        fab2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // The toggle runs only when the flag is not yet set, so pressing again never
                // removes a favourite; both branches show nearly the same toast.
                if (helper.testisFavorite(des)) {
                    Toast.makeText(this@Affichedroles, "  ajoutée aux favories", Toast.LENGTH_SHORT).show()
                } else {
                    helper.toggleFavorite(des)
                    Toast.makeText(this@Affichedroles, "ajoutée aux favories", Toast.LENGTH_SHORT).show()
                }

            }
        })
    }
}
