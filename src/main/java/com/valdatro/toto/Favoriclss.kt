/*
 * Shows the favourite entries from Datahelper2 as a numbered list, and opens Affichedroles with an
 * entry's title and body when any part of its row is tapped. onCreate opens the database before
 * loadqissas fills listeofqissas, which QissasAdapter then renders. Each row tap goes through
 * showGrand, which raises the counter clic, shows the interstitial once clic reaches 5 and saves
 * clic so the count carries across launches. The ad listener sets clic back to 1 and saves it.
 */
package com.valdatro.toto

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.qissas_ticket.view.*

class Favoriclss : AppCompatActivity() {

    internal var helper = Datahelper2(this)
    var adapter : BaseAdapter? = null
    var listeofqissas  = ArrayList<Lqossas>()
    lateinit var mAdView : AdView
    lateinit var mInterstitialAd: InterstitialAd
    // Tap counter toward the next interstitial. onCreate restores it from the "clic" preference,
    // and the ad listener resets it to 1.
    var clic = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.favories)

        val settings = getSharedPreferences("lesadsD", Context.MODE_PRIVATE)
        clic = settings.getInt("clic",1)

        // The database must be open before loadqissas queries it, and the list must be filled
        // before the adapter is attached.
        helper.openDatabase()
        loadqissas()
       adapter = QissasAdapter(favoriclss = this, listeofqissasLocal = listeofqissas, context = this)
        findViewById<ListView>(R.id.listfavorie).adapter = adapter

        MobileAds.initialize(applicationContext, getString(R.string.jwinadV))
        mAdView = findViewById(R.id.favads)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.jakhatr)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Both callbacks reset and save the counter and request a fresh ad, so the next
        // interstitial needs four more taps (clic goes 2, 3, 4, 5), after a restart too.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLeftApplication() {
                clic = 1
                getSharedPreferences("lesadsD", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClosed() {
                clic = 1
                getSharedPreferences("lesadsD", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }

    }

    // Example: with a stored value of 3, a tap makes clic 4 and shows nothing. The next tap makes
    // clic 5 and shows the ad if it is loaded. If it is not loaded, a load is requested and clic
    // keeps rising, so every later tap tries again. The new value is saved on every call.
    fun showGrand(){
        clic++
        if(clic>=5) {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        val prefs: SharedPreferences = getSharedPreferences("lesadsD", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = prefs.edit()
        edit.putInt("clic", clic)
        edit.apply()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_accueil, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.blagues) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

        // Starts another instance of this same screen.
        if (id == R.id.favoris) {
            val intent = Intent(this, Favoriclss::class.java)
            startActivity(intent)
        }

        if (id == R.id.sendm) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.envoies))
            startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }
        // Every branch falls through to the superclass, so the result is whatever it returns.
        return super.onOptionsItemSelected(item)
    }

    // Bodies and titles are paired by index, so the titles list needs at least as many entries as
    // the bodies list. Ids count down: three entries get 2, 1 and 0. grp is always 1.
    fun loadqissas(){
        val lescorps = helper.getlesCorpsFav()
        val lestitre = helper.lesTitresFav()
        for (i in 0..lescorps.size - 1){
            listeofqissas.add(Lqossas((lescorps.size - 1) -i,lestitre[i].toString(),lescorps[i].toString(),1))
        }
    }
    // Keeps the activity so row taps can call showGrand, and reads the same ArrayList that the
    // activity filled.
    class QissasAdapter : BaseAdapter {
        private val favoriclss : Favoriclss
        var listeofqissasLocal  = ArrayList<Lqossas>()
        var context: Context? = null
        constructor(favoriclss: Favoriclss, listeofqissasLocal : ArrayList<Lqossas>, context: Context) : super(){
            this.favoriclss = favoriclss
            this.listeofqissasLocal = listeofqissasLocal
            this.context = context
        }

        /**
         * Builds a new row on each call and numbers it from 1. The icon, title and description all
         * do the same thing: count the tap, then open Affichedroles with the entry's name and des
         * as extras.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val qissa = listeofqissasLocal[position]
            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val qissasView = inflater.inflate(R.layout.qissas_ticket,null)

            qissasView.tvName.text = (position+1).toString() + "- " + qissa.name!!

            qissasView.imgVqissa.setOnClickListener {
                favoriclss.showGrand()
                val intent = Intent(context, Affichedroles::class.java)
                intent.putExtra("name", qissa.name!!)
                intent.putExtra("des", qissa.des!!)
                context!!.startActivity(intent)
            }
            qissasView.tvName.setOnClickListener {
                favoriclss.showGrand()
                val intent = Intent(context, Affichedroles::class.java)
                intent.putExtra("name", qissa.name!!)
                intent.putExtra("des", qissa.des!!)
                context!!.startActivity(intent)
            }
            qissasView.txt_descrip.setOnClickListener {
                favoriclss.showGrand()
                val intent = Intent(context, Affichedroles::class.java)
                intent.putExtra("name", qissa.name!!)
                intent.putExtra("des", qissa.des!!)
                context!!.startActivity(intent)
            }


            return qissasView

        }


        override fun getItem(position: Int): Any {
            return listeofqissasLocal[position]
        }

        /**
         * Ids are just list positions.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return listeofqissasLocal.size
        }


    }
}
