/*
 * Runs a letter-puzzle riddle screen: each riddle's question, ten scrambled letters, answer and
 * point value come from a database helper, and the player builds the answer by tapping letter
 * buttons. Progress lives in default shared preferences: the current riddle number ("question"),
 * the point balance ("talmih") and how many hint letters have been revealed ("nbreclic").
 * commencer loads a riddle and restores hinted letters, buSelect and foundbtn disable buttons
 * while recording the order they were used, and effacerC and activer_btn undo the latest one.
 * gagne checks every change of the answer, and on a match it saves progress and shows the
 * next-riddle panel. Hints cost 5 points, a rewarded ad gives 15, and interstitials are paced by a
 * counter that persists across launches.
 */
package com.valdatro.toto

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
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
import kotlinx.android.synthetic.main.activity_quiz.*
import java.util.Random

class Quiz : AppCompatActivity() {
    /**
     * In-memory copy of the "talmih" point balance; aide_car reloads it from storage before
     * deciding whether a hint is allowed.
     */
    var aide_medail = 0
    lateinit  var mAdView : AdView
    /**
     * Needs openDatabase (called in onCreate) before commencer can query questions, letters,
     * answers and points.
     */
    internal var helper = Datahelper2(this@Quiz)
    var vraireponse = ""
    /**
     * Number of answer letters revealed by hints for the current riddle; the next hint reveals
     * clic_aide + 1 letters from the start of the answer.
     */
    var clic_aide = 0
    /**
     * Running count of letter uses; each button press or hint match takes the next value, and
     * activer_btn steps it back after an undo.
     */
    var clicwis = 0
    /**
     * cbtn1 to cbtn10 hold the clicwis value at which each button was used, or 0 while the button
     * is free, so the most recent use can be found and undone.
     */
    var cbtn1=0
    var cbtn2=0
    var cbtn3=0
    var cbtn4=0
    var cbtn5=0
    var cbtn6=0
    var cbtn7=0
    var cbtn8=0
    var cbtn9=0
    var cbtn10=0
    var total = 0
    var quest = 1
    /**
     * Points this riddle adds to the balance when solved.
     */
    var points_aide =0
    var himz = 0
    /**
     * Cleared by gagne so hints stop once the riddle is solved; commencer sets it again for the
     * next riddle.
     */
    var btntalmih = true
    var clic2 = 1
    private var mRewardedAd : RewardedAd?  = null
    private var mInterstitialAd : InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        val sharedPreferences = getSharedPreferences("KalInter", MODE_PRIVATE)
        // Restored before commencer runs, because commencer calls showGrand, which increments and
        // saves this counter.
        clic2 = sharedPreferences.getInt("clic2", 1)

        loadvideo()
        loadAdsIntert()

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adsQuiz)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Must come before commencer, which reads the riddle count and the riddle data through the
        // helper.
        helper.openDatabase()
        commencer()

        val txt_que_num = findViewById<TextView>(R.id.txt_que_num)
        txt_que_num.text = "Enigme :$quest"
    }

    fun loadAdsIntert(){
        val adRequest = AdRequest.Builder().build()
        // On failure the field is nulled, so showGrand skips the interstitial until a later load
        // succeeds.
        InterstitialAd.load( this,getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }
    fun loadvideo(){
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this, getString(R.string.video), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })
    }
    fun voirVideo(){
        if (mRewardedAd != null) {
            // The reward adds 15 to the balance in memory and in storage, so a later win or hint
            // counts from it.
            mRewardedAd!!.show(this) {
                val pref = PreferenceManager.getDefaultSharedPreferences(this)
                val editor = pref.edit()
                aide_medail += 15
                editor.putInt("talmih", aide_medail)
                editor.commit()
                val txt_nbreaideq = findViewById<TextView>(R.id.txt_nbreaideq)
                txt_nbreaideq.text = aide_medail.toString()
            }
        } else {
            Toast.makeText(this, "Vous avez besoin d'internet ", Toast.LENGTH_SHORT).show()
        }
        // Starts a new load whether or not an ad was shown, so the next request can find a ready
        // ad.
        loadvideo()
    }
    /**
     * Confirmation dialog in front of the rewarded ad; only the positive button goes on to
     * voirVideo.
     */
    fun questionVideo() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("!!")
        builder.setMessage("vous devez regarder l'annonce pour gagner 15 points")
        builder.setPositiveButton("Voir l'annonce") { dialog, which ->
            voirVideo()
        }
        builder.setNegativeButton("Non"
        ) { dialog, which ->
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showGrand(){
        // clic2 counts screens across launches through "clic2" in "KalInter"; from 5 onward an
        // interstitial is tried each time, and clic2 resets to 0 only when one was ready.
        clic2++
        if (clic2>=5){
           if(mInterstitialAd != null){
               mInterstitialAd!!.show(this)

               clic2=0
               himz=0
           }
           loadAdsIntert()
       }
        val sharedPreferences = getSharedPreferences("KalInter", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Saved on every call, including the increments that show no ad, so the pacing carries
        // over to the next launch.
        editor.putInt("clic2", clic2)
        editor.apply()
    }
    /**
     * Undo of the last typed character: x collects every character except the last one.
     */
    fun effacerC(view: View) {
        var x = ""
        if (txt_reponse.text != "") {

            // When the answer is exactly the hinted prefix, deleting its last letter lowers the
            // hint count, so the next hint reveals that letter again.
            if (clic_aide == txt_reponse.text.length) clic_aide--
            var ddebut = 0
            while (ddebut < txt_reponse.text.length - 1) {
                x += txt_reponse.text[ddebut]
                ddebut++
            }
            // Spaces from buEspace never disable a button, so only a letter gives a button back
            // through activer_btn, using the latest use number.
            if (txt_reponse.text[txt_reponse.text.length - 1].toString() != " ") {
                activer_btn(clicwis)
            }
            txt_reponse.text = x
        }
    }

    fun sharequest(view: View) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, txt_question.text)
        startActivity(Intent.createChooser(share, "Share via"))
    }

    /**
     * Clears the whole answer and makes all buttons usable again; clic_aide returns to 0 in
     * memory, so the next hint reveals only the first letter and stores 1 as "nbreclic".
     */
    fun buRetour(view: View) {
        txt_reponse.setText("")
        clic_aide = 0
        retourEtatbtn()

        himz++
        showGrand()
    }

    fun buEspace(view: View) {
        txt_reponse.setText(txt_reponse.text.toString() + " ")
    }

    /**
     * Loads the riddle whose number is saved in "question" and resets the answer area and the
     * button state; also runs for "next riddle" after gagne has saved the next number.
     */
    fun commencer() {
        showGrand()
        var x = 0
        retourEtatbtn()
        txt_reponse.setText("")
        clic_aide = 0
        btntalmih = true
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        quest = pref.getInt("question", 1)

        // A new player starts with 20 points.
        aide_medail = pref.getInt("talmih", 20)
        val vuVedio3 = pref.getInt("vuVedio3", 0)
            val imgvideo = findViewById<ImageView>(R.id.btn_video)
        // The video button stays hidden only while the balance is at least 5 and it has never been
        // shown; once it appears the flag is saved as 1, so it stays visible afterwards. Example:
        // balance 3 with flag 0 shows it and stores 1.
        if (aide_medail >=5 && vuVedio3==0) {
            imgvideo.visibility = View.INVISIBLE
        }else{
            imgvideo.visibility = View.VISIBLE
            val editor = pref.edit()
            editor.putInt("vuVedio3", 1)
            editor.commit()
        }
        total = helper.numbrequestion().size
        // Question numbers start at 1, so a stored number past the row count means every riddle is
        // done and the player is sent to Accueil.
        if (total >= quest) {
            linsuuivantEnigme.visibility = View.GONE
            linAfficherep.visibility = View.GONE
            linVerifierEnigmes.visibility = View.VISIBLE
            lineligne1.visibility = View.VISIBLE
            lineligne2.visibility = View.VISIBLE
            lineligne3.visibility = View.VISIBLE
            val txt_nbreaideq = findViewById<TextView>(R.id.txt_nbreaideq)
            txt_nbreaideq.text = "Signe($aide_medail)"
            shre_quest.isEnabled = true
            btn_aider.isEnabled = true
            val txt_question = findViewById<TextView>(R.id.txt_question)
            txt_question.text = helper.question(quest)
            val lettres = helper.lettres(quest)
            vraireponse = helper.reponse(quest)
            points_aide = helper.points(quest)
            val nbreClic = pref.getInt("nbreclic", 0)
            // The first ten characters of the letters string fill the pool; fewer than ten would
            // throw on lettres[i].
            val list: MutableList<String> = ArrayList()
            list.clear()
            for (i in 0..9) {
                list.add(lettres[i].toString())
            }
            for (k in 1..10) {
                // Pick and remove randomly, so each pool entry lands on exactly one button; remove
                // drops only one copy, so a letter that appears twice goes on two buttons.
                val lettre = list[Random().nextInt(list.size)]
                when (k) {
                    1 -> btn1.text = lettre
                    2 -> btn2.text = lettre
                    3 -> btn3.text = lettre
                    4 -> btn4.text = lettre
                    5 -> btn5.text = lettre
                    6 -> btn6.text = lettre
                    7 -> btn7.text = lettre
                    8 -> btn8.text = lettre
                    9 -> btn9.text = lettre
                    10 -> btn10.text = lettre
                }
                list.remove(lettre)
            }
            // Replays saved hints after a restart: with nbreclic 3, the first 3 answer letters are
            // typed, their buttons are disabled and clic_aide ends at 3.
            if (nbreClic > 0) {
                x = 0
                while (x <= nbreClic - 1) {
                    txt_reponse.text = txt_reponse.text.toString() + vraireponse[x]
                    foundbtn(vraireponse[x].toString())
                    clic_aide++
                    x++
                }
            }
        } else {
            val intent = Intent(baseContext, Accueil::class.java)
            startActivity(intent)
        }
    }

    /**
     * Solved state: hides the answer-entry rows and shows the next-riddle row and the revealed
     * answer.
     */
    fun showlinesuivant() {
        linsuuivantEnigme.visibility = View.VISIBLE
        linAfficherep.visibility = View.VISIBLE
        linVerifierEnigmes.visibility = View.GONE
        lineligne1.visibility = View.GONE
        lineligne2.visibility = View.GONE
        lineligne3.visibility = View.GONE
    }

    /**
     * Frees all ten buttons and zeroes the use counters; callers clear or rebuild the answer text
     * to match.
     */
    fun retourEtatbtn() {
        clicwis = 0
        cbtn1=0
        cbtn2=0
        cbtn3=0
        cbtn4=0
        cbtn5=0
        cbtn6=0
        cbtn7=0
        cbtn8=0
        cbtn9=0
        cbtn10=0
        btn1.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn2.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn3.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn4.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn5.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn6.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn7.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn8.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn9.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn10.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        btn1.isEnabled = true
        btn2.isEnabled = true
        btn3.isEnabled = true
        btn4.isEnabled = true
        btn5.isEnabled = true
        btn6.isEnabled = true
        btn7.isEnabled = true
        btn8.isEnabled = true
        btn9.isEnabled=true
        btn10.isEnabled=true
    }

    fun buSelect(view: View) {
        clicwis++
        val btn_s = view as Button
        when (btn_s.id) {
            R.id.btn1 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn1.text
                cbtn1=clicwis;
            }
            R.id.btn2 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn2.text
                cbtn2=clicwis;
            }
            R.id.btn3 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn3.text
                cbtn3=clicwis;
            }
            R.id.btn4 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn4.text
                cbtn4=clicwis;
            }
            R.id.btn5 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn5.text
                cbtn5=clicwis;
            }
            R.id.btn6 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn6.text
                cbtn6=clicwis;
            }
            R.id.btn7 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn7.text
                cbtn7=clicwis;
            }
            R.id.btn8 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn8.text
                cbtn8=clicwis;
            }
            R.id.btn9 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn9.text
                cbtn9=clicwis;
            }
            R.id.btn10 -> {
                txt_reponse.text = txt_reponse.text.toString() + btn10.text
                cbtn10=clicwis;
            }
        }
        // An empty button adds nothing, so it stays enabled and no answer check runs.
        if (btn_s.text != "") {
            btn_s.isEnabled = false
            btn_s.setTextColor(resources.getColor(R.color.colorAccent))
            gagne(txt_reponse.text.toString())
        }
    }

    // هنا يتم تفعيل دالة الربح
    fun gagne(string: String) {
        // Exact string match, including any spaces the player typed.
        if (string == vraireponse) {
            btntalmih = false
            txt_ecrirereponses.text = vraireponse
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            ////debut de sauvgarde
            val editor = pref.edit()
            // Saved at once, so after a restart commencer loads the next riddle even if "next" is
            // never pressed.
            editor.putInt("question", quest + 1)
            editor.commit()
            // Hints belong to the solved riddle, so the next riddle starts with none.
            editor.putInt("nbreclic", 0)
            editor.commit()
            // Adds this riddle's points to the balance in memory too, so a hint that wins still
            // takes its cost from the new balance.
            aide_medail += points_aide
            editor.putInt("talmih", aide_medail)
            editor.commit()
            ////fin de sauvgarde
            showlinesuivant()
        }
    }

    fun aide_car(view: View) {
        if (btntalmih) {
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            aide_medail = pref.getInt("talmih", 20)
            // A hint takes 5 points, so it needs at least 5.
            if (aide_medail >= 5) {
                // The answer is rebuilt from scratch: all buttons are freed, then the revealed
                // prefix is marked again through foundbtn.
                retourEtatbtn()
                val editor = pref.edit()
                // The count is saved first, so a restart replays this hint through commencer.
                editor.putInt("nbreclic", clic_aide + 1)
                editor.commit()
                txt_reponse.text = ""
                var x = 0
                // Reveals clic_aide + 1 letters and checks for a win after each one, so a hint
                // that completes the answer solves the riddle. Example: clic_aide 2 reveals
                // letters 0 to 2, and a balance of 20 drops to 15.
                while (x <= clic_aide) {
                    txt_reponse.text = txt_reponse.text.toString() + vraireponse[x]
                    gagne(txt_reponse.text.toString())
                    foundbtn(vraireponse[x].toString())
                    x++
                }
                aide_medail = aide_medail - 5
                editor.putInt("talmih", aide_medail)
                editor.commit()
                val txt_nbreaideq = findViewById<TextView>(R.id.txt_nbreaideq)
                txt_nbreaideq.text="Signe($aide_medail)"
                // Only a granted hint counts, so the next one reveals one more letter.
                clic_aide++
            }else{
                // With fewer than 5 points the player is offered the rewarded ad instead.
                questionVideo()
            }
        }
    }

    /**
     * Frees the first button whose use number equals j; unused buttons hold 0, so only a positive
     * j points at a used button.
     */
    fun activer_btn(j: Int) {
        if (j==cbtn1){
            btn1.isEnabled=true;
            btn1.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn1=0;
        }else
            if (j==cbtn2){
            btn2.isEnabled=true;
            btn2.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn2=0;
        }
        else
            if (j==cbtn3){
            btn3.isEnabled=true;
            btn3.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn3=0;
        }
        else
            if (j==cbtn4){
            btn4.isEnabled=true;
            btn4.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn4=0;
        }
        else
            if (j==cbtn5){
            btn5.isEnabled=true;
            btn5.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn5=0;
        }
        else
            if (j==cbtn6){
            btn6.isEnabled=true;
            btn6.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn6=0;
        }
        else
            if (j==cbtn7){
            btn7.isEnabled=true;
            btn7.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn7=0;
        }
        else
            if (j==cbtn8){
            btn8.isEnabled=true;
            btn8.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn8=0;
        }else
            if (j==cbtn9){
            btn9.isEnabled=true;
            btn9.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn9=0;
        }else
            if (j==cbtn10){
            btn10.isEnabled=true;
            btn10.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn10=0;
        }
        // Lowered even when no button matched, so the count follows the number of letters in the
        // answer.
        clicwis--
    }

    // إذا كان الزر موجود  في الكلمة المكتوبة....
    fun foundbtn(ii: String) {

        // Increases even when no button matches, keeping the count equal to the number of typed
        // letters.
        clicwis++
        if (ii == btn1.text && btn1.isEnabled) {
            cbtn1=clicwis;
            btn1.isEnabled = false
            btn1.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn2.text && btn2.isEnabled) {
            cbtn2=clicwis;
            btn2.isEnabled = false
            btn2.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn3.text && btn3.isEnabled) {
            cbtn3=clicwis;
            btn3.isEnabled = false
            btn3.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn4.text && btn4.isEnabled) {
            cbtn4=clicwis;
            btn4.isEnabled = false
            btn4.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn5.text && btn5.isEnabled) {
            cbtn5=clicwis;
            btn5.isEnabled = false
            btn5.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn6.text && btn6.isEnabled) {
            cbtn6=clicwis;
            btn6.isEnabled = false
            btn6.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn7.text && btn7.isEnabled) {
            cbtn7=clicwis;
            btn7.isEnabled = false
            btn7.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn8.text && btn8.isEnabled) {
            cbtn8 = clicwis;
            btn8.isEnabled = false
            btn8.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn9.text && btn9.isEnabled) {
            cbtn9 = clicwis;
            btn9.isEnabled = false
            btn9.setTextColor(resources.getColor(R.color.colorAccent))
        } else if (ii == btn10.text && btn10.isEnabled) {
            cbtn10 = clicwis;
            btn10.isEnabled = false
            btn10.setTextColor(resources.getColor(R.color.colorAccent))
        }
    }

    fun gagnerUnpoint(view: View) {
        // Opens the same rewarded-ad dialog as a hint attempt with too few points.
        questionVideo();
    }

    fun passerSuivant(view: View) {
        // commencer reads the riddle number that gagne saved, so the label below shows the new
        // number.
        commencer();
        txt_que_num.text = "Enigme :$quest"
    }
}
