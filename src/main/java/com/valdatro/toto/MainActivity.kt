/*
 * Lists entries read from the database through helper, with a native ad row before every ninth
 * entry, and switches between two interstitial ads as the user opens entries. onCreate must open
 * the database before loadqissas fills listeofqissas, and the adapter shows that same list object.
 * Tapping an entry calls showGrand, which counts taps in clic, keeps clic in shared preferences and
 * may show an interstitial. It then starts Affichedroles with the entry's name and des. The ad
 * listeners reset clic and reload both ads.
 */
package com.valdatro.toto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.NativeExpressAdView

class MainActivity : AppCompatActivity() {
    lateinit var mInterstitialAd2: InterstitialAd
    internal var helper: Datahelper2 = Datahelper2(this)
    lateinit var mAdViewNative: NativeExpressAdView
    var adapter: BaseAdapter? = null
    var listeofqissas = ArrayList<Lqossas>()
    /**
     * Tap counter, restored from preferences key clic in onCreate and saved after every showGrand
     * call. Only the ad listeners set it back to 1.
     */
    var clic = 1
    /**
     * Counts how many times mInterstitialAd has been shown. It is not saved, so it starts at 1
     * again in each new activity instance.
     */
    var affichages = 1
    lateinit var mInterstitialAd: InterstitialAd




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        helper.openDatabase()
        loadqissas()
        clic = getSharedPreferences("KalInter", Context.MODE_PRIVATE).getInt("clic", 1)
        adapter = QissasAdapter(this,listeofqissas,this)
        findViewById<ListView>(R.id.lvqissas).adapter = adapter
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.jakhatr))

        mInterstitialAd2 = InterstitialAd(this)
        mInterstitialAd2.setAdUnitId(getString(R.string.jakhatr3))
        // Both interstitials are requested right away, so showGrand can usually find one already
        // loaded.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // Whether the user closes the ad or leaves the app through it, the tap count restarts, is
        // saved, and both ads are requested again for the next cycle.
        mInterstitialAd.setAdListener(object : AdListener() {
            override fun onAdLeftApplication() {
                clic = 1
                getSharedPreferences("KalInter", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                mInterstitialAd2.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClosed() {
                mInterstitialAd2.loadAd(AdRequest.Builder().build())
                clic = 1
                getSharedPreferences("KalInter", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        })

        mInterstitialAd2.loadAd(AdRequest.Builder().build())

        mInterstitialAd2.setAdListener(object : AdListener() {
            override fun onAdLeftApplication() {
                clic = 1
                getSharedPreferences("KalInter", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd2.loadAd(AdRequest.Builder().build())
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClosed() {
                clic = 1
                getSharedPreferences("KalInter", Context.MODE_PRIVATE).edit().putInt("clic", clic).apply()
                mInterstitialAd2.loadAd(AdRequest.Builder().build())
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        })


    }

    /**
     * Each call adds one to clic. From 5 on, every call tries to show an ad until a listener resets
     * clic. For example, if clic was saved as 4, the next tap makes it 5 and an ad is tried. If no
     * ad is loaded, clic stays at 5 or more, so the following tap tries again.
     */
    fun showGrand() {
        clic++
        if (clic >= 5) {

            // With affichages at 1, the first ad is shown and affichages becomes 2. The next show
            // makes affichages 3. After that the second ad is used and affichages goes back to 1.
            // The pattern is two shows of the first ad, then one of the second.
            if (affichages >= 3) {
                if (mInterstitialAd2.isLoaded) {
                    mInterstitialAd2.show()
                    affichages = 1
                } else {
                    // If the second ad is not ready, the first ad is used instead and affichages is
                    // left as it is, so the second ad is tried again on the next qualifying tap.
                    mInterstitialAd2.loadAd(AdRequest.Builder().build())
                    if(mInterstitialAd.isLoaded){
                        mInterstitialAd.show()
                    }else{
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                    }
                }
            } else {
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                    affichages++
                } else {
                    mInterstitialAd.loadAd(AdRequest.Builder().build())
                }
            }

        }
        // clic is saved on every call, shown or not, so the count carries over when the app
        // restarts.
        val prefs = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("clic", clic)
        editor.apply()
    }

    /**
     * Adds a placeholder before indexes 0, 9, 18 and so on. For example, 20 bodies give 3
     * placeholders and 23 entries in total. lesTitres must return at least as many items as
     * getlesCorps.
     */
    fun loadqissas() {
        var lescorps = helper.getlesCorps()
        var lestitre = helper.lesTitres()
        for (i in 0..lescorps.size - 1) {
            if (i % 9 == 0) {
                listeofqissas.add(Lqossas(1, "g", "g", 2))
            }
            listeofqissas.add(Lqossas(i, lestitre[i].toString(), lescorps[i].toString(), 1))
        }
    }

    /**
     * Gets the activity twice: once for showGrand and mAdViewNative, and once as the Context used
     * for inflating views and starting activities.
     */
    class QissasAdapter(
            private val mainActivity: MainActivity,
            listeofqissas: ArrayList<Lqossas>,
            context: Context
    ) : BaseAdapter() {
        var listeofqissasLocal: ArrayList<Lqossas> = listeofqissas
        var context: Context? = context

        override fun getCount(): Int {
            return listeofqissasLocal.size
        }

        override fun getItem(position: Int): Any {
            return listeofqissasLocal[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new view is inflated on every call. Rows whose grp is 2 use the ad layout and request
         * a new native ad, and that view is stored in the activity's mAdViewNative.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var qissa = listeofqissasLocal[position]
            var qissasView: View
            var inflator = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (qissa.grp == 2) {
                qissasView = inflator.inflate(R.layout.aexp_ads, null)
                mainActivity.mAdViewNative = qissasView.findViewById(R.id.adsNAtive)
                var adRequest = AdRequest.Builder().build()
                mainActivity.mAdViewNative.loadAd(adRequest)
            } else {
                qissasView = inflator.inflate(R.layout.qissas_ticket, null)
                // id starts at 0, so the label is numbered from 1, for example "1- " followed by
                // the name.
                qissasView.findViewById<TextView>(R.id.tvName).text = (qissa.id!! + 1).toString() + "- " + qissa.name!!
                // The image and the title run the same handler. showGrand runs first, so an
                // interstitial can open before the Affichedroles screen starts.
                qissasView.findViewById<ImageView>(R.id.imgVqissa).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View) {
                        mainActivity.showGrand()
                        var intent2 = Intent(context, Affichedroles::class.java)
                        intent2.putExtra("name", qissa.name!!)
                        intent2.putExtra("des", qissa.des!!)
                        context!!.startActivity(intent2)

                    }
                })

                qissasView.findViewById<TextView>(R.id.tvName).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View) {
                        mainActivity.showGrand()
                        var intent2 = Intent(context, Affichedroles::class.java)
                        intent2.putExtra("name", qissa.name!!)
                        intent2.putExtra("des", qissa.des!!)
                        context!!.startActivity(intent2)

                    }
                })
            }

            return qissasView
        }

    }
}
