/*
 * Runs a synonym word game screen: each set shows four prompts, and the player builds each answer
 * by tapping up to fifteen letter buttons. Progress lives in default shared preferences: the set
 * index type, the four solved flags quest1 to quest4, and the star balance etoile. commencer reads
 * these values, fetches prompts, answers and letter pieces from helper, and places the pieces on
 * buttons using the order string for that set. Taps go through buSelect into verifietext, which
 * records a solved answer; once four are solved, it advances type and shows the next-set panel.
 * Hints cost five stars, a rewarded ad adds twenty, and an interstitial is shown when a tap
 * counter reaches five.
 */
package com.valdatro.toto

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.android.synthetic.main.activity_synonimes.*

class Synonimes : AppCompatActivity() {

    lateinit var mAdView: AdView
    // Null until a load succeeds, and set back to null when a load fails; showGrand shows it only
    // when it is non-null.
    private var mInterstitialAd: InterstitialAd? = null
    // Null until a load succeeds, and set back to null when a load fails; voirVideo shows it only
    // when it is non-null.
    private var mRewardedAd: RewardedAd? = null
    internal var helper = Datahelper2(this)
    // Expected answers for the four prompts of the current set; commencer sets them and
    // verifietext compares the whole guess against them.
    var rep1 = ""
    var rep2 = ""
    var rep3 = ""
    var rep4 = ""
    // Count of answers solved in the current set. commencer resets it to 0, then dejatrouver adds
    // back the stored flags, so resuming a set with quest1 and quest3 set starts at 2. Reaching 4
    // ends the set.
    var quuestvrai = 0
    // Letter pieces for the set in prompt order, one entry per piece or a "walo" placeholder.
    // remplircar fills it, commencer reads it by index against the order string, and it is then
    // cleared.
    var touslestext = ArrayList<String>()
    // Names of the buttons used by the guess in progress, so supp can show them again. It may hold
    // "" when texte_debtn finds no button.
    var btnchoisi = ArrayList<String>()
    // Buttons used up by solved answers, which texte_debtn skips. It is cleared on restart and
    // when a set completes.
    var btnchosifini = ArrayList<String>()
    // Hints given for the current guess. aideString reveals nbreaide+1 pieces, and a value of 0
    // means the next hint first clears the guess.
    var nbreaide = 0
    // Tap counter for interstitials, saved as clicgrand in the Grangads file; it starts at 1 when
    // nothing is saved.
    var adsg=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_synonimes)

        // The first-run flag and the ad counter live in the private Grangads file, separate from
        // the default preferences that hold game progress.
        val prefsp: SharedPreferences = getSharedPreferences("Grangads", Context.MODE_PRIVATE)
        adsg = prefsp.getInt("clicgrand", 1);
        // prmfois stays 0 until OK is pressed in explication, so the dialog comes back on each
        // start until then.
        val mprm = prefsp.getInt("prmfois", 0)
        if ( mprm== 0) {

            explication()
        }

        // The database must be open before commencer, which reads prompts and pieces from helper.
        helper.openDatabase()

        commencer()

        // Both ad types are requested up front, so one may already be loaded by the time it is
        // shown.
        loadvideo()

        loadAdsIntert()
        MobileAds.initialize(this) {  }

        mAdView = findViewById(R.id.adsJeuSin)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Next-set button: verifietext has already advanced type, so commencer draws the following
        // set, and the tap also counts toward an interstitial.
        txt_au__suive.setOnClickListener {

            commencer()
            showGrand()

        }

        // This restarts the current set by clearing all four solved flags and the guess in
        // progress. type is kept, so the same four questions are drawn again.
        txt_re00.setOnClickListener {
            btnchosifini.clear()
            btnchoisi.clear()
            txtvirif.setText("")
            nbreaide = 0

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()

            editor.putInt("quest1", 0)
            editor.commit()
            editor.putInt("quest2", 0)
            editor.commit()
            editor.putInt("quest3", 0)
            editor.commit()
            editor.putInt("quest4", 0)
            editor.commit()
            commencer()
        }

        // Starts Accueil; no finish call follows, so this activity stays on the back stack.
        txt_fleche.setOnClickListener {
            val i = Intent(baseContext, Accueil::class.java)
            startActivity(i)

        }

        // The video button and the stars label both open the same rewarded-ad dialog.
        txt_video.setOnClickListener {

            questionVideo()

        }
        txthenemoins1.setOnClickListener {

            questionVideo()


        }

        // Delete button: clears the guess text and the hint count, then supp shows the used
        // buttons again.
        btnsupp.setOnClickListener {

            txtvirif.setText("")
            nbreaide = 0
            showGrand()
            supp()


        }

    }

    // Requests an interstitial with the ad unit id from R.string.akhatar; the callback either
    // stores the loaded ad or sets the field to null.
    fun loadAdsIntert() {
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this, getString(R.string.akhatar), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                }


            })
    }

    // Requests a rewarded ad with the ad unit id from R.string.video; the callback either stores
    // it or sets the field to null.
    fun loadvideo() {
        var adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            this, getString(R.string.video), adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    mRewardedAd = null


                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                }
            }
        )


    }


    // Shows the rewarded ad if one is loaded. The reward callback adds 20 to etoile (default 20,
    // so a first reward gives 40), commits, and refreshes the label. Without a loaded ad only a
    // toast appears, and a new ad is requested in both cases.
    fun voirVideo(){
        if (mRewardedAd != null) {
            mRewardedAd?.show(this, OnUserEarnedRewardListener() {


                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                val editor = sharedPreferences.edit()

                var etoil = sharedPreferences.getInt("etoile", 20)

                etoil+=20
                editor.putInt("etoile", etoil)

                editor.commit()
                // Read back after the commit, so the label shows the stored value.
                etoil = sharedPreferences.getInt("etoile", 20)

                txtnbreaide.text="+"+etoil


            })


        } else {
            Toast.makeText(this, "Vous avez besoin d'internet ", Toast.LENGTH_SHORT).show()

        }
        loadvideo()
    }

    // Asks before showing a rewarded ad; only the positive button calls voirVideo, and the
    // negative button just closes the dialog.
    fun questionVideo(){

        var builder = AlertDialog.Builder(this)
        builder.setTitle("!!")
        builder.setMessage(" vous devez regarder l'annonce pour gagner 20 points")



        builder.setPositiveButton("Voir l'annonce"){
                _: DialogInterface,_: Int ->


            voirVideo()

        }
        builder.setNegativeButton("Non") { dialog, which ->

        }
        val aler1: AlertDialog = builder.create()
        aler1.show()

    }

    // Counts a tap and shows the interstitial once the counter reaches 5; from the default of 1,
    // the fourth call reaches 5. The counter resets to 0 only when an ad was actually shown, so
    // every later call retries until one loads. A reload is requested either way, and the counter
    // is saved on each call.
    fun showGrand() {

            adsg += 1
            if (adsg >= 5) {

                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(this)
                    adsg = 0
                }

                loadAdsIntert()


            }
        val prefs: SharedPreferences = getSharedPreferences("Grangads", Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putInt("clicgrand", adsg)
        edit.apply()


    }




    // Undo for the guess in progress: each button named in btnchoisi becomes visible again and the
    // list is emptied. Names outside the when, such as "", are ignored, and buttons of solved
    // answers stay hidden because they were moved to btnchosifini.
    fun supp(){
        btnchoisi.forEachIndexed { index, ctxt ->

            when (ctxt)

            {

                "txtsgs1" -> txtsgs1.visibility = View.VISIBLE

                "txtsgs2" -> txtsgs2.visibility = View.VISIBLE

                "txtsgs3" -> txtsgs3.visibility = View.VISIBLE

                "txtsgs4" -> txtsgs4.visibility = View.VISIBLE

                "txtsgs5" -> txtsgs5.visibility = View.VISIBLE

                "txtsgs6" -> txtsgs6.visibility = View.VISIBLE

                "txtsgs7" -> txtsgs7.visibility = View.VISIBLE

                "txtsgs8" -> txtsgs8.visibility = View.VISIBLE

                "txtsgs9" -> txtsgs9.visibility = View.VISIBLE

                "txtsgs10" -> txtsgs10.visibility = View.VISIBLE

                "txtsgs11" -> txtsgs11.visibility = View.VISIBLE

                "txtsgs12" -> txtsgs12.visibility = View.VISIBLE

                "txtsgs13" -> txtsgs13.visibility = View.VISIBLE

                "txtsgs14" -> txtsgs14.visibility = View.VISIBLE

                "txtsgs15" -> txtsgs15.visibility = View.VISIBLE

            }
        }
        btnchoisi.clear()
    }


    // Click handler for the fifteen letter buttons. It hides the tapped button, appends its text
    // to the guess, records its name and checks the guess at once, so an answer is accepted the
    // moment the text matches. A view id outside the list adds an empty name.
    fun buSelect(view: View) {

        view.visibility = View.INVISIBLE

        var mchoix = ""


        when (view.id) {

            R.id.txtsgs1 -> {
                mchoix="txtsgs1"
                txtvirif.text = "${txtvirif.text}${txtsgs1.text}"
            }
            R.id.txtsgs2 -> {
                mchoix="txtsgs2"
                txtvirif.text = "${txtvirif.text}${txtsgs2.text}"
            }
            R.id.txtsgs3 -> {
                mchoix="txtsgs3"
                txtvirif.text = "${txtvirif.text}${txtsgs3.text}"
            }
            R.id.txtsgs4 -> {
                mchoix="txtsgs4"
                txtvirif.text = "${txtvirif.text}${txtsgs4.text}"
            }
            R.id.txtsgs5 -> {
                mchoix="txtsgs5"
                txtvirif.text = "${txtvirif.text}${txtsgs5.text}"
            }
            R.id.txtsgs6 -> {
                mchoix="txtsgs6"
                txtvirif.text = "${txtvirif.text}${txtsgs6.text}"
            }
            R.id.txtsgs7 -> {
                mchoix="txtsgs7"
                txtvirif.text = "${txtvirif.text}${txtsgs7.text}"
            }
            R.id.txtsgs8 -> {
                mchoix="txtsgs8"
                txtvirif.text = "${txtvirif.text}${txtsgs8.text}"
            }
            R.id.txtsgs9 -> {
                mchoix="txtsgs9"
                txtvirif.text = "${txtvirif.text}${txtsgs9.text}"
            }
            R.id.txtsgs10 -> {
                mchoix="txtsgs10"
                txtvirif.text = "${txtvirif.text}${txtsgs10.text}"
            }
            R.id.txtsgs11 -> {
                mchoix="txtsgs11"
                txtvirif.text = "${txtvirif.text}${txtsgs11.text}"
            }
            R.id.txtsgs12 -> {
                mchoix="txtsgs12"
                txtvirif.text = "${txtvirif.text}${txtsgs12.text}"
            }
            R.id.txtsgs13 -> {
                mchoix="txtsgs13"
                txtvirif.text = "${txtvirif.text}${txtsgs13.text}"
            }
            R.id.txtsgs14 -> {
                mchoix="txtsgs14"
                txtvirif.text = "${txtvirif.text}${txtsgs14.text}"
            }
            R.id.txtsgs15 -> {
                mchoix="txtsgs15"
                txtvirif.text = "${txtvirif.text}${txtsgs15.text}"
            }


        }
        btnchoisi.add(mchoix)
        verifietext(txtvirif.text.toString())


    }

    // Compares the whole guess with rep1 to rep4 in that order, and only the first match counts. A
    // match shows the answer, stores its quest flag as 1 with commit, and animates its row.
    fun verifietext(text: String){
        var vrio = 0



        if (text == rep1){
            txt_rep1.setText(text)


            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()

            editor.putInt("quest1", 1)
            editor.commit()
            helper.annnima(llq1)


            vrio = 1

        }
        else if (text == rep2){
            txt_rep2.setText(text)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()

            editor.putInt("quest2", 1)
            editor.commit()
            helper.annnima(llq2)

            vrio = 1

        }
        else if (text == rep3){
            txt_rep3.setText(text)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()

            editor.putInt("quest3", 1)
            editor.commit()
            helper.annnima(llq3)

            vrio = 1

        }
        else if (text == rep4){
            txt_rep4.setText(text)
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()

            editor.putInt("quest4", 1)
            editor.commit()
            helper.annnima(llq4)

            vrio = 1

        }


        // On a match, the guess is reset and its buttons move from btnchoisi to btnchosifini, so
        // supp and hints leave them hidden; the hint count also restarts.
        if (vrio==1)
        {


            txtvirif.setText("")
            btnchoisi.forEachIndexed { index, ctxt ->

               btnchosifini.add(ctxt)
            }




            btnchoisi.clear()


            quuestvrai++

            nbreaide = 0

            // The player releases itself when playback ends.
            MediaPlayer.create(this,R.raw.howa).apply { setOnCompletionListener { it.release() } }.start()
        }

        // After the fourth solved answer, type moves to the next set and all four flags are
        // cleared, so the next commencer starts fresh. For example, type 3 (question ids 9 to 12)
        // becomes 4 (ids 13 to 16).
        if (quuestvrai == 4) {
            btnchosifini.clear()

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sharedPreferences.edit()


            var type = sharedPreferences.getInt("type",1)


            type+=1

            editor.putInt("type",type)
            editor.commit()



            editor.putInt("quest1", 0)
            editor.commit()
            editor.putInt("quest2", 0)
            editor.commit()
            editor.putInt("quest3", 0)
            editor.commit()
            editor.putInt("quest4", 0)
            editor.commit()

            // Finishing a set adds one star.
            var etoil = sharedPreferences.getInt("etoile", 20)
            etoil +=1

            editor.putInt("etoile", etoil)

            editor.commit()

            showlinesuivant()

        }


    }

    // Explains the rules; OK stores prmfois = 1 in Grangads, so onCreate skips this dialog
    // afterwards.
    fun explication() {

        var builder = AlertDialog.Builder(this)
        builder.setTitle("explication")
        builder.setMessage("les synonymes sont des mots ayant le même sens.\n Dans ce jeu le nombre de points(...) signifie le nombre de lettres de la réponse")



        builder.setPositiveButton("OK,Compris"){
                _: DialogInterface,_: Int ->


                val prefs: SharedPreferences = getSharedPreferences("Grangads", Context.MODE_PRIVATE)
                val edit = prefs.edit()
                edit.putInt("prmfois", 1)
                edit.commit()

            Toast.makeText(applicationContext, "On commence....", Toast.LENGTH_SHORT).show()
        }

        val aler: AlertDialog = builder.create()

        aler.show()

    }




    // Restores a prompt solved earlier: a flag of 1 counts toward quuestvrai and puts the full
    // answer in place of the dots. This is why commencer calls it after drawing the dots. i picks
    // the row, 1 to 4.
    fun dejatrouver(q1: Int, i: Int) {

        if (q1==1){
            quuestvrai++
            when(i)
            {
                1 ->txt_rep1.setText(rep1)
                2 ->txt_rep2.setText(rep2)
                3 ->txt_rep3.setText(rep3)
                4 ->txt_rep4.setText(rep4)
            }

        }

    }


    // Appends the entries for question idques so that touslestext stays aligned with the order
    // string. A solved question (flag 1) gives lesnombre placeholders, which keep its positions
    // without buttons. Otherwise it adds the pieces lespro1 onward up to lesnombre, with at most
    // five read.
    fun remplircar(idques : Int, typeques : Int) {

        if (typeques == 1) {

            // "walo" marks the letters of an answer already found, so no button shows them
            for (i in 1..helper.lesnombre(idques)) {
                touslestext.add("walo")

            }


        } else {

            for (i in 1..helper.lesnombre(idques)) {

                when(i){

                    1-> touslestext.add(helper.lespro1(idques))
                    2-> touslestext.add(helper.lespro2(idques))
                    3-> touslestext.add(helper.lespro3(idques))
                    4-> touslestext.add(helper.lespro4(idques))
                    5-> touslestext.add(helper.lespro5(idques))
                }

            }


        }

    }


    // Builds the screen for the stored set type and the four quest flags. Question ids for a set
    // run from type*4-3 to type*4; for type 2 that is 5, 6, 7 and 8.
    fun commencer(){
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)


        var type = sharedPreferences.getInt("type",1)
        var quest1 = sharedPreferences.getInt("quest1",0)
        var quest2 = sharedPreferences.getInt("quest2",0)
        var quest3 = sharedPreferences.getInt("quest3",0)
        var quest4 = sharedPreferences.getInt("quest4",0)
        var etoil = sharedPreferences.getInt("etoile", 20)

        // The label shows the star balance with a leading +, or 20 when nothing is stored.
        txtnbreaide.text="+"+etoil

        val nbredequext = helper.gettout().size


        // All buttons are hidden and row animations reset first, so only the pieces placed below
        // become visible.
        toutinvisible()
        helper.annnima2(llq1)
        helper.annnima2(llq2)
        helper.annnima2(llq3)
        helper.annnima2(llq4)



        val typeface: Typeface =
            Typeface.createFromAsset(
                assets,
                "font/FredokaOneRegular.ttf"
            )

        txtvirif.typeface = typeface

        txt_rep1.typeface = typeface
        txt_rep2.typeface = typeface
        txt_rep3.typeface = typeface
        txt_rep4.typeface = typeface

        // type counts up by one for every completed set of four. Once it passes the number of rows
        // from gettout, the game returns to Accueil instead of drawing a set.
        if ( type <=nbredequext)
        {
            
            linsuuivant.visibility = View.GONE
            linVerifier.visibility = View.VISIBLE

            quuestvrai = 0


            touslestext.clear()

            // Summed over all four prompts, solved or not, using the same lesnombre count that
            // remplircar uses for its entries.
            var nbrelettres = 0


        for (i in (1..4)) {

            val nbreQ: Int = (type*4-4)+i
            when (i) {

                1 -> {
                    txt_q1.setText(helper.getlesmotar(nbreQ))

                    txt_q1.typeface = typeface
                    rep1 = helper.lesmofr(nbreQ)


                    nbrelettres+=helper.lesnombre(nbreQ)


                    remplircar(nbreQ,quest1)

                }
                2 -> {
                    txt_q2.setText(helper.getlesmotar(nbreQ))
                    rep2 = helper.lesmofr(nbreQ)

                    txt_q2.typeface = typeface
                    nbrelettres+=helper.lesnombre(nbreQ)
                    remplircar(nbreQ,quest2)


                }
                3 -> {
                    txt_q3.setText(helper.getlesmotar(nbreQ))

                    txt_q3.typeface = typeface

                    rep3 = helper.lesmofr(nbreQ)


                    nbrelettres+=helper.lesnombre(nbreQ)
                    remplircar(nbreQ,quest3)



                }
                4 -> {
                    txt_q4.setText(helper.getlesmotar(nbreQ))

                    txt_q4.typeface = typeface
                    rep4 = helper.lesmofr(nbreQ)


                    nbrelettres+=helper.lesnombre(nbreQ)


                    remplircar(nbreQ,quest4)


                }



            }
            
        }
        txt_rep1.text = ""
        txt_rep2.text = ""
        txt_rep3.text = ""
        txt_rep4.text = ""

            // One order string per set; every index below nbrelettres is read, so it needs at
            // least that many characters.
            val ordre = helper.lesordes(type)

        txt_titre.text="synonyme de : "+helper.lestyps(type)




        // each character of the order string picks the letter button (0-9, a-e) for that letter
        for (index in 0 until nbrelettres) {
            // Example: an order string starting with "3a" puts the first piece on txtsgs4 and the
            // second on txtsgs11. Characters outside 0-9 and a-e leave that piece without a
            // button.
            val d = ordre[index].toString()


            // Placeholders of solved prompts are skipped, so their buttons stay hidden.
            if (touslestext[index]!=("walo")) {
                when (d) {

                    "0" -> {

                        txtsgs1.text = touslestext[index]
                        txtsgs1.visibility = View.VISIBLE
                    }
                    "1" -> {

                        txtsgs2.text = touslestext[index]
                        txtsgs2.visibility = View.VISIBLE
                    }
                    "2" -> {

                        txtsgs3.text = touslestext[index]
                        txtsgs3.visibility = View.VISIBLE
                    }
                    "3" -> {

                        txtsgs4.text = touslestext[index]
                        txtsgs4.visibility = View.VISIBLE
                    }
                    "4" -> {

                        txtsgs5.text = touslestext[index]
                        txtsgs5.visibility = View.VISIBLE
                    }
                    "5" -> {

                        txtsgs6.text = touslestext[index]
                        txtsgs6.visibility = View.VISIBLE
                    }
                    "6" -> {

                        txtsgs7.text = touslestext[index]
                        txtsgs7.visibility = View.VISIBLE
                    }
                    "7" -> {

                        txtsgs8.text = touslestext[index]
                        txtsgs8.visibility = View.VISIBLE
                    }
                    "8" -> {

                        txtsgs9.text = touslestext[index]
                        txtsgs9.visibility = View.VISIBLE
                    }
                    "9" -> {

                        txtsgs10.text = touslestext[index]
                        txtsgs10.visibility = View.VISIBLE
                    }
                    "a" -> {

                        txtsgs11.text = touslestext[index]
                        txtsgs11.visibility = View.VISIBLE
                    }
                    "b" -> {

                        txtsgs12.text = touslestext[index]
                        txtsgs12.visibility = View.VISIBLE
                    }
                    "c" -> {

                        txtsgs13.text = touslestext[index]
                        txtsgs13.visibility = View.VISIBLE
                    }
                    "d" -> {

                        txtsgs14.text = touslestext[index]
                        txtsgs14.visibility = View.VISIBLE
                    }
                    "e" -> {

                        txtsgs15.text = touslestext[index]
                        txtsgs15.visibility = View.VISIBLE
                    }
                }
            }

        }


            // One dot per answer character, so a five-letter answer shows as five dots.
            for (i in 0..rep1.length - 1) {
                txt_rep1.text = "${txt_rep1.text}."
            }
            for (i in 0..rep2.length - 1) {
                txt_rep2.text = "${txt_rep2.text}."
            }
            for (i in 0..rep3.length - 1) {
                txt_rep3.text = "${txt_rep3.text}."
            }
            for (i in 0..rep4.length - 1) {
                txt_rep4.text = "${txt_rep4.text}."
            }


            // The pieces are only needed for the layout above.
            touslestext.clear()
        dejatrouver(quest1,1)
        dejatrouver(quest2,2)
        dejatrouver(quest3,3)
        dejatrouver(quest4,4)

        }
        else{
            val i = Intent(baseContext, Accueil::class.java)
            startActivity(i)
            }


    }




    // Swaps the check panel for the next-set panel; commencer swaps them back.
    fun showlinesuivant(){

            linsuuivant.visibility=View.VISIBLE
            linVerifier.visibility=View.GONE

    }



    // INVISIBLE rather than GONE, so hidden buttons keep their place in the layout.
    fun toutinvisible()
    {
        txtsgs1.visibility = View.INVISIBLE
        txtsgs2.visibility = View.INVISIBLE
        txtsgs3.visibility = View.INVISIBLE
        txtsgs4.visibility = View.INVISIBLE
        txtsgs5.visibility = View.INVISIBLE
        txtsgs6.visibility = View.INVISIBLE
        txtsgs7.visibility = View.INVISIBLE
        txtsgs8.visibility = View.INVISIBLE
        txtsgs9.visibility = View.INVISIBLE
        txtsgs10.visibility = View.INVISIBLE
        txtsgs11.visibility = View.INVISIBLE
        txtsgs12.visibility = View.INVISIBLE
        txtsgs13.visibility = View.INVISIBLE
        txtsgs14.visibility = View.INVISIBLE
        txtsgs15.visibility = View.INVISIBLE
    }

    // Returns the first unsolved prompt, 1 to 4, by checking the flags in order. Flags 1,1,0,0
    // give 3; when all four are set, iii keeps its starting value of 1.
    fun aidequoi():Int{

        var iii = 1

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val quest1 = sharedPreferences.getInt("quest1", 0)
        val quest2 = sharedPreferences.getInt("quest2", 0)
        val quest3 = sharedPreferences.getInt("quest3", 0)
        val quest4 = sharedPreferences.getInt("quest4", 0)


        if ( quest1!=0)
        {
            if (quest2==0) {
                iii =2
            }
            else{
                if (quest3==0) {
                    iii =3
                }
                else{
                    if (quest4==0) {
                        iii =4
                    }

                }

            }

        }

        return iii

    }

    // Hint: the first hint for a guess clears it and restores its buttons. Each hint costs 5
    // stars, and with fewer stars the rewarded-ad dialog opens instead; for example, 12 stars give
    // a hint and leave 7, while 4 stars open the dialog. The hint targets the first unsolved
    // prompt, shows its first nbreaide+1 pieces, hides matching buttons, then runs verifietext, so
    // a hint that reveals every piece can solve the prompt.
    fun aide(view: View) {


        if (nbreaide==0) {


            txtvirif.text = ""
            supp()


        }
        
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        var etoil = sharedPreferences.getInt("etoile", 20)




       if (etoil>=5)
       {
           val editor = sharedPreferences.edit()
           etoil-=5
           editor.putInt("etoile",etoil)
           editor.commit()

           etoil = sharedPreferences.getInt("etoile", 20)


           txtnbreaide.text="+"+etoil





           val questionquest = aidequoi()

           val type = sharedPreferences.getInt("type",1)

           // Same id formula as commencer: type 2 and prompt 3 give id 7.
           val nbq : Int = (type*4-4)+(questionquest)

           val aideqs = aideString(nbreaide,nbq)
           txtvirif.text=aideqs


           nbreaide+=1

           verifietext(txtvirif.text.toString())
       }
        else{
            questionVideo()
       }



    }


    // Builds the hint text from the first q+1 pieces of question i and hides one button per piece
    // through texte_debtn. For example, q 2 gives lespro1+lespro2+lespro3. A q outside 0 to 4
    // returns "" and hides nothing.
    fun aideString(q:Int,i:Int) : String{
        var aidetext = ""



        when (q) {

            0 -> {
                aidetext = helper.lespro1(i)

                texte_debtn(helper.lespro1(i))

            }
            1 -> {
                aidetext = "${helper.lespro1(i)}${helper.lespro2(i)}"


                texte_debtn(helper.lespro1(i))

                texte_debtn(helper.lespro2(i))


            }
            2 -> {
                aidetext = "${helper.lespro1(i)}${helper.lespro2(i)}${helper.lespro3(i)}"


                texte_debtn(helper.lespro1(i))

                texte_debtn(helper.lespro2(i))

                texte_debtn(helper.lespro3(i))

            }
            3 -> {
                aidetext = "${helper.lespro1(i)}${helper.lespro2(i)}${helper.lespro3(i)}${helper.lespro4(i)}"


                texte_debtn(helper.lespro1(i))

                texte_debtn(helper.lespro2(i))

                texte_debtn(helper.lespro3(i))
                texte_debtn(helper.lespro4(i))

            }
            4 -> {
                aidetext = "${helper.lespro1(i)}${helper.lespro2(i)}${helper.lespro3(i)}${helper.lespro4(i)}${helper.lespro5(i)}"


                texte_debtn(helper.lespro1(i))

                texte_debtn(helper.lespro2(i))

                texte_debtn(helper.lespro3(i))
                texte_debtn(helper.lespro4(i))
                texte_debtn(helper.lespro5(i))

            }
            else -> {

            }

        }
        return aidetext
    }


    // Finds the first button, from txtsgs1 to txtsgs15, whose text equals the piece and which is
    // not in btnchosifini. It hides that button and records its name in btnchoisi so supp can
    // restore it. Only btnchosifini excludes a button, since current visibility is not checked.
    fun texte_debtn(text:String) {



        var idbtn = ""
        if(text==txtsgs1.text.toString() && !btnchosifini.contains("txtsgs1"))
        {

            txtsgs1.visibility = View.INVISIBLE
            idbtn = "txtsgs1"
        }
        else{
            if(text==txtsgs2.text.toString() && !btnchosifini.contains("txtsgs2"))
            {

                txtsgs2.visibility = View.INVISIBLE
                idbtn = "txtsgs2"
            }
            else{
                if(text==txtsgs3.text.toString() && !btnchosifini.contains("txtsgs3"))
                {

                    txtsgs3.visibility = View.INVISIBLE
                    idbtn = "txtsgs3"
                }
                else{
                    if(text==txtsgs4.text.toString() && !btnchosifini.contains("txtsgs4"))
                    {

                        txtsgs4.visibility = View.INVISIBLE
                        idbtn = "txtsgs4"
                    }
                    else{
                        if(text==txtsgs5.text.toString() && !btnchosifini.contains("txtsgs5"))
                        {

                            txtsgs5.visibility = View.INVISIBLE
                            idbtn = "txtsgs5"
                        }
                        else{
                            if(text==txtsgs6.text.toString() && !btnchosifini.contains("txtsgs6"))
                            {

                                txtsgs6.visibility = View.INVISIBLE
                                idbtn = "txtsgs6"
                            }
                            else{
                                if(text==txtsgs7.text.toString() && !btnchosifini.contains("txtsgs7"))
                                {

                                    txtsgs7.visibility = View.INVISIBLE
                                    idbtn = "txtsgs7"
                                }
                                else{
                                    if(text==txtsgs8.text.toString() && !btnchosifini.contains("txtsgs8"))
                                    {

                                        txtsgs8.visibility = View.INVISIBLE
                                        idbtn = "txtsgs8"
                                    }
                                    else{
                                        if(text==txtsgs9.text.toString() && !btnchosifini.contains("txtsgs9"))
                                        {

                                            txtsgs9.visibility = View.INVISIBLE
                                            idbtn = "txtsgs9"
                                        }
                                        else{
                                            if(text==txtsgs10.text.toString() && !btnchosifini.contains("txtsgs10"))
                                            {

                                                txtsgs10.visibility = View.INVISIBLE
                                                idbtn = "txtsgs10"
                                            }
                                            else{
                                                if(text==txtsgs11.text.toString() && !btnchosifini.contains("txtsgs11"))
                                                {

                                                    txtsgs11.visibility = View.INVISIBLE
                                                    idbtn = "txtsgs11"
                                                }
                                                else{
                                                    if(text==txtsgs12.text.toString() && !btnchosifini.contains("txtsgs12"))
                                                    {

                                                        txtsgs12.visibility = View.INVISIBLE
                                                        idbtn = "txtsgs12"
                                                    }
                                                    else{
                                                        if(text==txtsgs13.text.toString() && !btnchosifini.contains("txtsgs13"))
                                                        {

                                                            txtsgs13.visibility = View.INVISIBLE
                                                            idbtn = "txtsgs13"
                                                        }
                                                        else{
                                                            if(text==txtsgs14.text.toString() && !btnchosifini.contains("txtsgs14"))
                                                            {

                                                                txtsgs14.visibility = View.INVISIBLE
                                                                idbtn = "txtsgs14"
                                                            }
                                                            else{
                                                                if(text==txtsgs15.text.toString() && !btnchosifini.contains("txtsgs15")) {
                                                                    txtsgs15.visibility = View.INVISIBLE
                                                                    idbtn = "txtsgs15"
                                                                }


                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // When no button matched, idbtn is still "" and that is what gets recorded.
        btnchoisi.add(idbtn)


    }



}
