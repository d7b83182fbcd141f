/*
 * Home screen that loads a banner ad and wires a set of text labels to destinations. Two labels
 * open other screens of this app, the joke list and the favourites; three open web or store pages
 * through ACTION_VIEW; one shares a promotional string through the system chooser. The options
 * menu repeats the joke list, favourites and share actions. A separate method builds an update
 * prompt whose positive button opens this app's store page. The handlers share no state beyond the
 * activity itself.
 */
package com.valdatro.toto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import android.content.DialogInterface

class Accueil : AppCompatActivity() {
    /**
     * Assigned in onCreate after setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accueil)
        // The ads SDK is initialized with the app id from resources before the first loadAd, so
        // the request is made for this app.
        MobileAds.initialize(applicationContext, getString(R.string.jwinadV))
        // This lookup, like the ones below, depends on setContentView having run first.
        mAdView= findViewById(R.id.adacceuil)
        val adRequest= AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val drl= findViewById<TextView>(R.id.txt_blagues)
        val fvr= findViewById<TextView>(R.id.txt_favories)
        val shr= findViewById<TextView>(R.id.txt_shareapp)
        val enigme= findViewById<TextView>(R.id.txt_enigme)
        val noter= findViewById<TextView>(R.id.txt_noter)
        val policy= findViewById<TextView>(R.id.txt_privcy)
        val brain= findViewById<TextView>(R.id.txt_brain)
        policy.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View) {
                // ACTION_VIEW with a web URI lets the system pick a handling app; if none is
                // installed, startActivity throws ActivityNotFoundException.
                val i= Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"))
                startActivity(i)
            }
        })
        brain.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View) {
                // Opens the store listing of another app.
                val i= Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.gamesmath"))
                startActivity(i)
            }
        })
        noter.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View) {
                // Opens this app's own store listing so the user can rate it.
                val i= Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.toto"))
                startActivity(i)
            }
        })
        enigme.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View) {
                val i= Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.enigmes"))
                startActivity(i)
            }
        })
        drl.setOnClickListener(object : View.OnClickListener{
            override fun onClick(it: View) {
                // An explicit intent starts a screen of this app; Accueil stays on the back stack,
                // so Back returns here.
                val intent= Intent(this@Accueil, MainActivity::class.java)
                startActivity(intent)
            }
        })
        fvr.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View) {
                val intent= Intent(this@Accueil, Favoriclss::class.java)
                startActivity(intent)

            }
        })
       shr.setOnClickListener(object : View.OnClickListener{
           override fun onClick(it: View) {
               // ACTION_SEND with text/plain carries the share string in EXTRA_TEXT; wrapping it
               // in createChooser shows the picker every time instead of using a remembered
               // default.
               val sharingIntent = Intent(Intent.ACTION_SEND)
               sharingIntent.type = "text/plain"
               sharingIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies))
               startActivity(Intent.createChooser(sharingIntent, "Share via"))
           }

       })
    }
    /**
     * Positive opens the store listing and negative only shows a short toast; AlertDialog buttons
     * dismiss the dialog in both cases.
     */
    fun miseajour(){
        val builder= AlertDialog.Builder(this)
        builder.setTitle("Mise à jour de l'application")
        builder.setMessage("vous pouvez mettre à jour l'application, pour avoir des nouvelles blagues")
        builder.setPositiveButton("Mise à jour", object : DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface, which: Int) {
                val i= Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.toto"))
                startActivity(i)
            }
        })
        builder.setNegativeButton("Prochainement", object :DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface, which: Int) {
                Toast.makeText(applicationContext,"Ok, Merci",Toast.LENGTH_SHORT).show()
            }
        })
        val dialog= builder.create()
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_accueil, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each id is checked by its own if rather than else-if; since ids differ, at most one
        // branch runs, and the method always returns the superclass result, even after a branch
        // has started an activity.
        val id= item.itemId
        if (id== R.id.blagues){
            val intent= Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        if (id== R.id.favoris){

            val intent= Intent(this, Favoriclss::class.java)
            startActivity(intent)
        }
        if (id== R.id.sendm){

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies))
            startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }
        return super.onOptionsItemSelected(item)
    }
}
