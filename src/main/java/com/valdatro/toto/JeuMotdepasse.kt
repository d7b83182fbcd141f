/*
 * Runs one level of a guess-the-word game: each level's answer, three clues and a 15-letter pool
 * come from helper, the letters are dealt in random order onto fifteen tap views, and the player
 * spells the answer by tapping them into txt_mot. Each tap goes through buSelect, which hides the
 * tapped view, records its name in btnchoisi so effacer can restore it, and calls verifier; a
 * match awards points, advances quest and shows the answer, after which suivant loads the next
 * word through commencer. Points in etoile pay for extra clues (3 each) and revealed answer
 * letters (4 each), and a rewarded video adds 20. Points, level, clues bought and letters revealed
 * are saved in the "Aide" preferences after each change, so onCreate and commencer can rebuild a
 * half-played level. A counter in the "Grangads" preferences decides when showGrand displays an
 * interstitial, and the same preferences record whether the intro dialog was acknowledged.
 */
package com.valdatro.toto

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Random

class JeuMotdepasse : AppCompatActivity() {


    /**
     * Point balance, stored under "aidemdp" with 20 as the default for a new player; it is spent
     * in afficherautreindice and aideCaract, raised by verifier and voirVideo, and shown in
     * plusIndice.
     */
    var etoile: Int = 0 //maposanidry point

    /**
     * Banner view bound in onCreate; being lateinit, it must not be touched before that.
     */
    lateinit var mAdView: AdView
    /**
     * Holds the last loaded interstitial, or null while none is loaded or after a failed load;
     * showGrand checks it before showing.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Rewarded ad from loadvideo, null until loaded or after a failure, in which case voirVideo
     * shows a toast instead.
     */
    private var mRewardedAd: RewardedAd? = null




    /**
     * Number of extra clues bought for the current word, 0 to 2, mirrored in the
     * "nmbreindiAffiche" preference; it sets the reward in verifier and decides which clues
     * commencer re-shows.
     */
    var nmbreindiAffiche: Int = 0
    /**
     * Which clue the next purchase reveals: 1 reveals clue 2, 2 reveals clue 3, and 3 means none
     * are left.
     */
    var clicindice: Int = 1
    /**
     * Answer for the current level as read from helper; verifier compares the typed word with it
     * and aideString takes revealed letters from it.
     */
    var rep = ""
    /**
     * Clues 3 and 2, kept off screen until bought or restored by commencer.
     */
    var ind3 = ""
    var ind2 = ""
    /**
     * Bound to this activity; onCreate opens its database before the first commencer call reads a
     * level from it.
     */
    internal var helper = Datahelper2(this)
    /**
     * Current level number, read from the "niveau" preference (default 1); verifier increments and
     * saves it on a correct answer.
     */
    var quest: Int = 1
    /**
     * Working pool for distribuerlette; each dealt letter is removed so no pool entry is dealt
     * twice.
     */
    var listofchar = ArrayList<String>()
    /**
     * Names of the letter views hidden since the last effacer, in tap order; effacer uses it to
     * make them visible again and texte_debtn to skip views already used. An entry can be an empty
     * string when no view matched.
     */
    var btnchoisi = ArrayList<String>()
    /**
     * Interstitial counter, persisted as "clicgrandmdp"; showGrand raises it and shows an ad once
     * it reaches 5.
     */
    var adsg = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jeu_motdepasse)

        val sharedPrefAds = getSharedPreferences("Grangads", Context.MODE_PRIVATE)

        adsg = sharedPrefAds.getInt("clicgrandmdp", 1)
        // The database is opened here, before commencer at the end of this setup reads the level
        // from helper.
        helper.openDatabase()

        // The intro dialog appears on each launch until its OK button stores prmfoismdp = 1.
        val priemFois = sharedPrefAds.getInt("prmfoismdp", 0)
        if (priemFois == 0) {
            explication()
        }

        val sharedPref2 = getSharedPreferences("Aide", Context.MODE_PRIVATE)
        etoile = sharedPref2.getInt("aidemdp", 20)
        nmbreindiAffiche = sharedPref2.getInt("nmbreindiAffiche", 0)
        quest = sharedPref2.getInt("niveau", 1)



        // Resumes clue buying where it stopped: with one clue already bought, nmbreindiAffiche 1
        // gives clicindice 2, so the next purchase reveals clue 3.
        clicindice = nmbreindiAffiche + 1

        commencer(quest)

        // Both full-screen ads are requested up front so that voirVideo and showGrand can find one
        // ready.
        loadvideo()
        loadAdsIntert()

        MobileAds.initialize(this) {}


        mAdView = findViewById(R.id.adViewJMDP)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    /**
     * Requests an interstitial with the unit ID from resources; the callback stores it in
     * mInterstitialAd on success or clears the field on failure. showGrand calls this again after
     * each display attempt.
     */
    fun loadAdsIntert() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,this.getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd

            }
        })

    }


    /**
     * Requests a rewarded ad into mRewardedAd the same way, clearing the field when loading fails.
     */
    fun loadvideo(){

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(this, this.getString(R.string.video), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })

    }

    /**
     * Shows the rewarded ad if one is loaded, otherwise a toast asking for an internet connection.
     * Either way a new ad is requested afterwards, so a later attempt can find one ready.
     */
    fun voirVideo() {
        val rewardedAd = mRewardedAd
        if (rewardedAd != null) {
            // Runs only when the reward is earned: 20 points are committed to "aidemdp", read
            // back, and copied to both the counter view and etoile. For example, etoile 2 becomes
            // 22.
            rewardedAd.show(this) {
                val sharedPref = getSharedPreferences("Aide", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putInt("aidemdp", etoile+20)
                editor.commit()
                val mot = sharedPref.getInt("aidemdp", 20)
                (findViewById(R.id.plusIndice) as TextView).text = mot.toString()
                etoile = mot


            }
        } else {
            Toast.makeText(this,"Vous avez besoin d'internet ",Toast.LENGTH_SHORT).show()
        }

        loadvideo()
    }





    /**
     * Confirmation dialog shown when the player lacks points or taps a video button; only the
     * positive choice goes on to voirVideo, and "Non" just closes it.
     */
    fun questionVideo(){

        val adb = AlertDialog.Builder(this)
        adb.setTitle("!!")
        adb.setMessage("vous devez regarder l'annonce pour gagner  20  points")
        adb.setPositiveButton("Voir l'annonce") { _, _ -> voirVideo() }
        adb.setNegativeButton("Non") { _, _ ->

        }
        val ad = adb.create()

        ad.show()
    }


    /**
     * Counts user actions toward an interstitial. Starting from the default 1, four calls bring
     * adsg to 5 and show the ad; after a shown ad it restarts at 0, so the next one needs five
     * calls. If no ad is loaded the counter stays at 5 or more, so each later call tries again and
     * requests a new ad. The count is saved each time so it carries over between sessions.
     */
    fun showGrand() {

        adsg++
        if(adsg >= 5){
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
                adsg = 0
            }

            loadAdsIntert()
        }

        val edit = getSharedPreferences("Grangads", Context.MODE_PRIVATE).edit()
        edit.putInt("clicgrandmdp", adsg)
        edit.apply()
    }

    /**
     * Shows the rules; only tapping OK sets prmfoismdp to 1, so closing the dialog any other way
     * leaves the flag at 0 and the dialog reappears the next time onCreate runs.
     */
    fun explication() {
        val adb = AlertDialog.Builder(this)
        adb.setTitle("explication")
        adb.setMessage("Jeu du mot de passe:\n Un mot de passe est un mot qui a la relation avec les 3 indices")
        adb.setPositiveButton("OK") { _, _ ->
            val edit = getSharedPreferences("Grangads", Context.MODE_PRIVATE).edit()
            edit.putInt("prmfoismdp", 1)
            edit.commit()
            Toast.makeText(applicationContext, "On commence....", Toast.LENGTH_SHORT).show()
        }
        val ad = adb.create()
        ad.show()

    }


    /**
     * Moves to the next word. quest was already increased and saved by verifier, so
     * commencer(quest) loads the following level; the clue and revealed-letter counts are reset
     * first so commencer and remembreAide restore nothing from the solved word.
     */
    fun suivant(v: View) {
        clicindice = 1
        val sharedPref = getSharedPreferences("Aide", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putInt("nmbreindiAffiche", 0)
        editor.commit()
        editor.putInt("quelcarac", 0)
        editor.commit()

        nmbreindiAffiche = 0
        //supprimer les anciens resuultat du zonne restitution
        (findViewById(R.id.txt_mot) as TextView).text = ""

        commencer(quest)

        showGrand()

    }


    /**
     * Sets up the level numbered quest: answer and clues come from helper, letters are dealt, clue
     * 1 is shown with clues 2 and 3 as placeholders, then clues and letters bought earlier are
     * re-applied from preferences.
     */
    fun commencer(quest: Int) {

        // A level number beyond the stored word count sends the player to Accueil instead of
        // loading a word.
        if (quest <= helper.gettoutmdp().size) {

            (findViewById(R.id.plusIndice) as TextView).text = etoile.toString()
            // Only the first clue is displayed straight away; ind2 and ind3 wait for
            // afficherautreindice or the restore below.
            rep = helper.getmotdp(quest)
            (findViewById(R.id.txt_titremdp) as TextView).text = quest.toString()
            (findViewById(R.id.txtindice1) as TextView).text = helper.getindic1(quest)
            ind2 = helper.getindic2(quest)
            ind3 = helper.getindic3(quest)

            // The letter pool must hold at least 15 characters, as distribuerlette reads indices 0
            // to 14.
            distribuerlette(helper.getlettremdp(quest))

            (findViewById(R.id.txtindice2) as TextView).text = "->> indice 2 <<-"
            (findViewById(R.id.txtindice3) as TextView).text = "--> indice 3 <--"
            // The shown clue gets the bundled font and accent color, while the placeholders use
            // the default font and primary color; the third placeholder stays hidden until clue 2
            // is revealed.
            val typeface = Typeface.createFromAsset(assets, "font/FredokaOneRegular.ttf")
            (findViewById(R.id.txtindice1) as TextView).typeface = typeface
            (findViewById(R.id.txtindice2) as TextView).typeface = Typeface.DEFAULT
            (findViewById(R.id.txtindice3) as TextView).typeface = Typeface.DEFAULT

            (findViewById(R.id.txtindice1) as TextView).setTextColor(resources.getColor(R.color.colorAccent))
            (findViewById(R.id.txtindice2) as TextView).setTextColor(resources.getColor(R.color.colorPrimary))
            (findViewById(R.id.txtindice3) as TextView).setTextColor(resources.getColor(R.color.colorPrimary))

            (findViewById(R.id.llMdpSuivan) as TextView).visibility = View.GONE
            (findViewById(R.id.btn_validerr) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.ll_listes1) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.ll_listes2) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.ll_listes3) as LinearLayout).visibility = View.VISIBLE
            (findViewById(R.id.btn_eff) as TextView).visibility = View.VISIBLE
            (findViewById(R.id.txtindice3) as TextView).visibility = View.INVISIBLE

            //Son pour afficher indice
            val mediaPlayer = MediaPlayer.create(this, R.raw.indicesound)
            // Each player releases itself when playback completes.
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()

            //pour afficher les indices ki existe en memoire
            if (nmbreindiAffiche > 0) {
                (findViewById(R.id.txtindice2) as TextView).text = ind2

                (findViewById(R.id.txtindice3) as TextView).visibility = View.VISIBLE
                (findViewById(R.id.txtindice2) as TextView).typeface = typeface

                (findViewById(R.id.txtindice2) as TextView).setTextColor(resources.getColor(R.color.colorAccent))
            }
            // With the block above, re-applies bought clues on re-entry: nmbreindiAffiche 1 shows
            // clue 2 and the third placeholder, and 2 also fills in clue 3.
            if (nmbreindiAffiche > 1) {
                (findViewById(R.id.txtindice3) as TextView).text = ind3

                (findViewById(R.id.txtindice3) as TextView).typeface = typeface
                (findViewById(R.id.txtindice3) as TextView).setTextColor(resources.getColor(R.color.colorAccent))
            }

            // Re-hides the letter views and refills txt_mot for any answer letters bought earlier
            // for this level.
            remembreAide()
        } else {
            val intent1 = Intent(baseContext, Accueil::class.java)
            startActivity(intent1)
        }

    }


    //pour afficher les lettres du mot par ordre aleatoire
    fun distribuerlette(lett: String) {
        // Deals the letters without reusing a pool entry: each pass draws a random remaining
        // entry, puts it on the view for position, then removes one equal entry, so a pool with
        // two copies of a letter puts one copy on each of two views. Characters past index 14 are
        // ignored.
        var position: Int
        listofchar.clear()

        for (i in 0..14) {
            listofchar.add(lett.toCharArray()[i].toString())
        }
        position = 1
        // position is compared before it is increased, so the body runs for positions 1 through 15
        // and stops when 15 < 15 fails.
        do {
            var Letchois = listofchar[Random().nextInt(listofchar.size)]
            when (position) {
                1 -> (findViewById(R.id.txt_lettre_i1) as TextView).text = Letchois
                2 -> (findViewById(R.id.txt_lettre_i2) as TextView).text = Letchois
                3 -> (findViewById(R.id.txt_lettre_i3) as TextView).text = Letchois
                4 -> (findViewById(R.id.txt_lettre_i4) as TextView).text = Letchois
                5 -> (findViewById(R.id.txt_lettre_i5) as TextView).text = Letchois
                6 -> (findViewById(R.id.txt_lettre_i6) as TextView).text = Letchois
                7 -> (findViewById(R.id.txt_lettre_i7) as TextView).text = Letchois
                8 -> (findViewById(R.id.txt_lettre_i8) as TextView).text = Letchois
                9 -> (findViewById(R.id.txt_lettre_i9) as TextView).text = Letchois
                10 -> (findViewById(R.id.txt_lettre_i10) as TextView).text = Letchois
                11 -> (findViewById(R.id.txt_lettre_i11) as TextView).text = Letchois
                12 -> (findViewById(R.id.txt_lettre_i12) as TextView).text = Letchois
                13 -> (findViewById(R.id.txt_lettre_i13) as TextView).text = Letchois
                14 -> (findViewById(R.id.txt_lettre_i14) as TextView).text = Letchois
                15 -> (findViewById(R.id.txt_lettre_i15) as TextView).text = Letchois
            }
            // remove deletes only the first matching string, which keeps any second copy of the
            // same letter in the pool.
            listofchar.remove(Letchois)
        } while (position++ < 15)

    }


    //button effacer
    fun supp(v: View) {
        // Erase clears the typed letters, then remembreAide puts back the letters that were
        // bought, so paid help survives an erase; the action also counts toward the interstitial.
        effacer()
        remembreAide()
        showGrand()

    }

    /**
     * Shows the solved word in txt_mot, slides in the next-level panel with the stb animation, and
     * hides the validate button, letter rows and erase button so no more letters can be entered.
     */
    fun showlinesuivant() {

        (findViewById(R.id.txt_mot) as TextView).text = rep
        (findViewById(R.id.llMdpSuivan) as TextView).visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(
                applicationContext, R.anim.stb
        )
        (findViewById(R.id.llMdpSuivan) as TextView).startAnimation(anim)
        (findViewById(R.id.btn_validerr) as TextView).visibility = View.INVISIBLE
        (findViewById(R.id.ll_listes1) as LinearLayout).visibility = View.GONE
        (findViewById(R.id.ll_listes2) as LinearLayout).visibility = View.GONE
        (findViewById(R.id.ll_listes3) as LinearLayout).visibility = View.GONE
        (findViewById(R.id.btn_eff) as TextView).visibility = View.INVISIBLE

    }

    //button acceuil
    fun versACtion(v: View) {

        // Routes the shared click handler by view id: the arrow returns to Accueil, both video
        // views open the reward dialog, and other ids do nothing.
        when (v.id) {

            R.id.txt_flechemdp -> {
                val intent = Intent(baseContext, Accueil::class.java)
                startActivity(intent)
            }

            R.id.txt_videomdp -> {
                questionVideo()
            }

            R.id.add ->{
                questionVideo()

            }
        }

    }

    //button effacer,
    fun effacer() {
        //supprimer les anciens resuultat du zonne restitution
        (findViewById(R.id.txt_mot) as TextView).text = ""

        // Makes every letter view recorded in btnchoisi visible again; empty entries left by
        // texte_debtn or buSelect match no branch and are skipped.
        val taille = btnchoisi.size
        if (btnchoisi.size - 1 >= 0) {
            for (i in 0..taille - 1) {

                var valeur = btnchoisi[i]
                when (valeur) {
                    "txt_lettre_i1" -> {
                        (findViewById(R.id.txt_lettre_i1) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i2" -> {
                        (findViewById(R.id.txt_lettre_i2) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i3" -> {
                        (findViewById(R.id.txt_lettre_i3) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i4" -> {
                        (findViewById(R.id.txt_lettre_i4) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i5" -> {
                        (findViewById(R.id.txt_lettre_i5) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i6" -> {
                        (findViewById(R.id.txt_lettre_i6) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i7" -> {
                        (findViewById(R.id.txt_lettre_i7) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i8" -> {
                        (findViewById(R.id.txt_lettre_i8) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i9" -> {
                        (findViewById(R.id.txt_lettre_i9) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i10" -> {
                        (findViewById(R.id.txt_lettre_i10) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i11" -> {
                        (findViewById(R.id.txt_lettre_i11) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i12" -> {
                        (findViewById(R.id.txt_lettre_i12) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i13" -> {
                        (findViewById(R.id.txt_lettre_i13) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i14" -> {
                        (findViewById(R.id.txt_lettre_i14) as TextView).visibility = View.VISIBLE
                    }
                    "txt_lettre_i15" -> {
                        (findViewById(R.id.txt_lettre_i15) as TextView).visibility = View.VISIBLE
                    }
                }

            }
        }
        // Clearing keeps btnchoisi in step with the views that are actually hidden.
        btnchoisi.clear()

    }

    //verification du reponse
    fun verifier() {


        // Runs after every letter tap or bought letter; nothing happens until the typed text
        // equals rep.
        if (rep == (findViewById(R.id.txt_mot) as TextView).text) {
            clicindice = 1

            // effacer shows the tapped letter views again and empties btnchoisi before
            // showlinesuivant hides their rows and writes the answer back into txt_mot.
            effacer()
            Toast.makeText(this, "Bon travail", Toast.LENGTH_SHORT).show()

            val sharedPref2 = getSharedPreferences("Aide", Context.MODE_PRIVATE)
            val editor2 = sharedPref2.edit()

            // Reward depends on clues bought: 0 gives 2 points, 1 gives 1, and 2 matches no branch
            // and gives 0.
            var point = 0
            when (nmbreindiAffiche) {
                0 -> point = 2
                1 -> point = 1

            }


            etoile = etoile + point
            editor2.putInt("aidemdp", etoile)
            editor2.commit()

            (findViewById(R.id.plusIndice) as TextView).text = etoile.toString()

            // Clearing the clue and letter counts here means a restart after a solved word
            // restores nothing.
            editor2.putInt("nmbreindiAffiche", 0)
            editor2.commit()

            editor2.putInt("quelcarac", 0)
            editor2.commit()
            nmbreindiAffiche = 0

            // The level is increased in memory and saved in one step, so suivant and a later
            // onCreate both load the next word.
            editor2.putInt("niveau", ++quest)
            editor2.commit()

            val mediaPlayer = MediaPlayer.create(this, R.raw.howa)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()

            showlinesuivant()
        }
    }

    /////fonction indice*******
    fun afficherautreindice(v: View) {

        // Spends 3 points to reveal the next clue. With etoile 10 and clicindice 1, the first call
        // shows clue 2, leaving 7 points, clicindice 2 and nmbreindiAffiche 1; a second call shows
        // clue 3, leaving 4 points. Once clicindice is 3, a call does nothing unless points are
        // below 3, in which case the video dialog opens.
        if (etoile >= 3 && clicindice < 3) {
            etoile -= 3
            val typeface = Typeface.createFromAsset(assets, "font/FredokaOneRegular.ttf")

            //Son pour afficher indice

            val mediaPlayer = MediaPlayer.create(this, R.raw.indicesound)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()

            when (clicindice) {
                // Clue 2 replaces its placeholder and the third placeholder becomes visible.
                1 -> {
                    (findViewById(R.id.txtindice2) as TextView).text = ind2
                    (findViewById(R.id.txtindice3) as TextView).visibility = View.VISIBLE
                    (findViewById(R.id.txtindice2) as TextView).typeface = typeface

                    (findViewById(R.id.txtindice2) as TextView).setTextColor(resources.getColor(R.color.colorAccent))
                }
                2 -> {
                    (findViewById(R.id.txtindice3) as TextView).typeface = typeface

                    (findViewById(R.id.txtindice3) as TextView).setTextColor(resources.getColor(R.color.colorAccent))

                    (findViewById(R.id.txtindice3) as TextView).text = ind3
                }
            }
            // Points and the clue count are saved so commencer can re-show these clues after the
            // activity is recreated.
            clicindice++

            val sharedPref2 = getSharedPreferences("Aide", Context.MODE_PRIVATE)
            val editor2 = sharedPref2.edit()
            editor2.putInt("aidemdp", etoile)
            editor2.commit()

            editor2.putInt("nmbreindiAffiche", ++nmbreindiAffiche)
            editor2.commit()

            (findViewById(R.id.plusIndice) as TextView).text = etoile.toString()
        } else if (etoile < 3) {
            questionVideo()
        }

    }

    ///////butons///////


    fun buSelect(v: View) {

        //ajouter la lettre selectionne
        var valeur = ""

        // Hiding the tapped view stops the same letter being used twice; btnchoisi below records
        // which view to restore on erase.
        v.visibility = View.INVISIBLE

        // Each branch appends that view's letter to txt_mot and names the view; an id outside the
        // fifteen letters leaves valeur empty.
        when (v.id) {

            R.id.txt_lettre_i1 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i1) as TextView).text
                valeur = "txt_lettre_i1"
            }
            R.id.txt_lettre_i2 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i2) as TextView).text
                valeur = "txt_lettre_i2"
            }
            R.id.txt_lettre_i3 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i3) as TextView).text
                valeur = "txt_lettre_i3"
            }
            R.id.txt_lettre_i4 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i4) as TextView).text
                valeur = "txt_lettre_i4"
            }
            R.id.txt_lettre_i5 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i5) as TextView).text
                valeur = "txt_lettre_i5"
            }
            R.id.txt_lettre_i6 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i6) as TextView).text
                valeur = "txt_lettre_i6"
            }
            R.id.txt_lettre_i7 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i7) as TextView).text
                valeur = "txt_lettre_i7"
            }
            R.id.txt_lettre_i8 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i8) as TextView).text
                valeur = "txt_lettre_i8"
            }
            R.id.txt_lettre_i9 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i9) as TextView).text
                valeur = "txt_lettre_i9"
            }
            R.id.txt_lettre_i10 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i10) as TextView).text
                valeur = "txt_lettre_i10"
            }
            R.id.txt_lettre_i11 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i11) as TextView).text
                valeur = "txt_lettre_i11"
            }
            R.id.txt_lettre_i12 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i12) as TextView).text
                valeur = "txt_lettre_i12"
            }
            R.id.txt_lettre_i13 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i13) as TextView).text
                valeur = "txt_lettre_i13"
            }
            R.id.txt_lettre_i14 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i14) as TextView).text
                valeur = "txt_lettre_i14"
            }
            R.id.txt_lettre_i15 -> {
                (findViewById(R.id.txt_mot) as TextView).text = (findViewById(R.id.txt_mot) as TextView).text.toString() + (findViewById(R.id.txt_lettre_i15) as TextView).text
                valeur = "txt_lettre_i15"
            }
        }

        btnchoisi.add(valeur)

        // Every tap is checked at once, so the level ends as soon as the last right letter is
        // placed.
        verifier()
    }

    ///fonction pour button aide caractere*********
    fun texte_debtn(lettre: String) {
        // Hides the first letter view, in order from position 1 to 15, that shows lettre and is
        // not already in btnchoisi, and records its name. With two views showing the same letter,
        // one call takes the lower position and the next call the other. If none matches, an empty
        // string is added, which effacer ignores.
        var nombutton = ""
        if (lettre == (findViewById(R.id.txt_lettre_i1) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i1")) {
            (findViewById(R.id.txt_lettre_i1) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i1"
        } else if (lettre == (findViewById(R.id.txt_lettre_i2) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i2")) {
            (findViewById(R.id.txt_lettre_i2) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i2"
        } else if (lettre == (findViewById(R.id.txt_lettre_i3) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i3")) {
            (findViewById(R.id.txt_lettre_i3) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i3"
        } else if (lettre == (findViewById(R.id.txt_lettre_i4) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i4")) {
            (findViewById(R.id.txt_lettre_i4) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i4"
        } else if (lettre == (findViewById(R.id.txt_lettre_i5) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i5")) {
            (findViewById(R.id.txt_lettre_i5) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i5"
        } else if (lettre == (findViewById(R.id.txt_lettre_i6) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i6")) {
            (findViewById(R.id.txt_lettre_i6) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i6"
        } else if (lettre == (findViewById(R.id.txt_lettre_i7) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i7")) {
            (findViewById(R.id.txt_lettre_i7) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i7"
        } else if (lettre == (findViewById(R.id.txt_lettre_i8) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i8")) {
            (findViewById(R.id.txt_lettre_i8) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i8"
        } else if (lettre == (findViewById(R.id.txt_lettre_i9) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i9")) {
            (findViewById(R.id.txt_lettre_i9) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i9"
        } else if (lettre == (findViewById(R.id.txt_lettre_i10) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i10")) {
            (findViewById(R.id.txt_lettre_i10) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i10"
        } else if (lettre == (findViewById(R.id.txt_lettre_i11) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i11")) {
            (findViewById(R.id.txt_lettre_i11) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i11"
        } else if (lettre == (findViewById(R.id.txt_lettre_i12) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i12")) {
            (findViewById(R.id.txt_lettre_i12) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i12"
        } else if (lettre == (findViewById(R.id.txt_lettre_i13) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i13")) {
            (findViewById(R.id.txt_lettre_i13) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i13"
        } else if (lettre == (findViewById(R.id.txt_lettre_i14) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i14")) {
            (findViewById(R.id.txt_lettre_i14) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i14"
        } else if (lettre == (findViewById(R.id.txt_lettre_i15) as TextView).text.toString() && !btnchoisi.contains("txt_lettre_i15")) {
            (findViewById(R.id.txt_lettre_i15) as TextView).visibility = View.INVISIBLE
            nombutton = "txt_lettre_i15"
        }

        btnchoisi.add(nombutton)
    }

    ////fonction pour aide caractere/////
    fun aideCaract(v: View) {
        // Spends 4 points to reveal the next answer letter. The saved count quelcarac is the index
        // of that letter: for quelcarac 0, txt_mot becomes the first letter of rep and the count
        // becomes 1. Letters the player typed are replaced by the revealed prefix.
        if (etoile >= 4) {
            val sharedPref2 = getSharedPreferences("Aide", Context.MODE_PRIVATE)
            var caracAfficher = sharedPref2.getInt("quelcarac", 0)

            (findViewById(R.id.txt_mot) as TextView).text = ""//supprimer les anciens resuultat du zonne restitution
            (findViewById(R.id.txt_mot) as TextView).text = aideString(caracAfficher)//afficher partie stocké
            texte_debtn(rep[caracAfficher].toString())//masquer le button qui contient la lettre affichee et le memoriser dans btnchoisi

            etoile = etoile - 4

            val editor2 = sharedPref2.edit()
            editor2.putInt("aidemdp", etoile)

            (findViewById(R.id.plusIndice) as TextView).text = etoile.toString()
            editor2.commit()

            editor2.putInt("quelcarac", ++caracAfficher)
            editor2.commit()

            // remembreAide calls effacer, which undoes the hiding above along with the player's
            // own taps, then rebuilds the prefix and hidden views from the new saved count.
            remembreAide()
            // Revealing the last missing letter completes the word, so verifier can end the level
            // here.
            verifier()//verifier si le mot est correcte ou non
        } else {
            //montant ajout
            questionVideo()
        }
    }

    //Quand on appuis sur le button effacer ou indice
    fun remembreAide() {
        // Restores bought letters after an erase, a hint or level setup. effacer first shows every
        // hidden view; then, for a saved count k above 0, txt_mot gets the first k letters of rep
        // and one matching view per letter is hidden. For k 3, caracAfficher drops to 2,
        // aideString(2) gives 3 letters and the loop hides views for rep[0] to rep[2].
        effacer()

        val sharedPref = getSharedPreferences("Aide", Context.MODE_PRIVATE)
        var caracAfficher = sharedPref.getInt("quelcarac", 0)
        if (caracAfficher > 0) {
            (findViewById(R.id.txt_mot) as TextView).text = ""
            (findViewById(R.id.txt_mot) as TextView).text = aideString(--caracAfficher)

            for (i in 0..caracAfficher) {
                texte_debtn(rep[i].toString())
            }
        }
    }

    ////fonction pour aide caractere
    fun aideString(n: Int): String {
        // Returns the first n + 1 characters of rep, so n is a last index rather than a count:
        // aideString(0) is one letter. n must be below the length of rep.
        var aide = ""
        for (i in 0..n) {
            aide += rep[i]
        }
        return aide
    }


}
