/*
 * Checks the riddle game Quiz, where answers are typed on 10 letter buttons that are disabled once
 * used. A hint reveals the next answer letter for 5 points. Progress lives in the default prefs
 * under "question" (current riddle), "talmih" (points) and "nbreclic". The helpers find buttons by
 * generated id, tap letters on enabled buttons and list the disabled ones sorted.
 */
package com.valdatro.toto

import android.content.DialogInterface
import android.view.View
import kotlinx.android.synthetic.main.activity_quiz.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizTest : Hote() {
    private fun boutons(quiz: Quiz) = numerotees(quiz, "btn", 10)

    private fun taper(quiz: Quiz, mot: String) =
        mot.forEach { l -> boutons(quiz).first { it.isEnabled && it.text == l.toString() }.performClick() }

    private fun inactifs(quiz: Quiz) = boutons(quiz).filter { !it.isEnabled }.map { it.text.toString() }.sorted()

    @Test
    fun resoudreUneEnigmeApresUnIndice() {
        val quiz = ouvrir<Quiz>()
        assertEquals("Enigme :1", quiz.txt_que_num.text.toString())
        // The points display starts at 20.
        assertEquals("Signe(20)", quiz.txt_nbreaideq.text.toString())
        assertEquals("PEIGNEARTS".toList().sorted(), boutons(quiz).map { it.text.single() }.sorted())

        // A hint types P and costs 5: 20 -> 15.
        quiz.btn_aider.performClick()
        assertEquals("P", quiz.txt_reponse.text.toString())
        assertEquals("Signe(15)", quiz.txt_nbreaideq.text.toString())
        taper(quiz, "EIGNE")
        // Completing the answer solves the riddle: riddle 2 is stored, nbreclic is reset to 0 and
        // 3 points are added (15 + 3 = 18).
        assertEquals("PEIGNE", quiz.txt_ecrirereponses.text.toString())
        assertEquals(View.VISIBLE, quiz.linsuuivantEnigme.visibility)
        assertEquals(2, prefs().getInt("question", 0))
        assertEquals(0, prefs().getInt("nbreclic", -1))
        assertEquals(15 + 3, prefs().getInt("talmih", 0))

        // The next button loads riddle 2, whose text must match Datahelper2.question(2), and hides
        // the next panel again.
        quiz.txt_au__suiveEnigmes.performClick()
        assertEquals(Datahelper2(app).question(2), quiz.txt_question.text.toString())
        assertEquals("Enigme :2", quiz.txt_que_num.text.toString())
        assertEquals(View.GONE, quiz.linsuuivantEnigme.visibility)
        quiz.shre_quest.performClick()
        assertEquals(Datahelper2(app).question(2), partage(quiz))
    }

    @Test
    fun lesIndicesCoutentCinqEtSeRejouentMemeAvecUneLettreRepetee() {
        // Starts at riddle 2, whose answer is SECRET, with 30 points.
        prefs().edit().putInt("question", 2).putInt("talmih", 30).commit()
        val quiz = ouvrir<Quiz>()
        // Five hints cost 25 (30 -> 5); the repeated E disables two separate buttons.
        repeat(5) { quiz.btn_aider.performClick() }
        assertEquals("SECRE", quiz.txt_reponse.text.toString())
        assertEquals(listOf("C", "E", "E", "R", "S"), inactifs(quiz))
        assertEquals(5, prefs().getInt("talmih", 0))

        // Reopening replays the stored hints, typing the same letters and disabling the same
        // buttons.
        val reouvert = ouvrir<Quiz>()
        assertEquals("SECRE", reouvert.txt_reponse.text.toString())
        assertEquals(listOf("C", "E", "E", "R", "S"), inactifs(reouvert))
        reouvert.btn_aider.performClick()
        assertEquals("SECRET", reouvert.txt_ecrirereponses.text.toString())
        // The sixth hint completes SECRET, and the balance ends at 5 + 4 - 5 = 4.
        assertEquals(5 + 4 - 5, prefs().getInt("talmih", 0))
    }

    @Test
    fun unIndiceRefuseNeComptePasPourLeSuivant() {
        // With 3 points a hint raises a dialog. Declining changes nothing, and accepting the video
        // adds 15 (3 -> 18). The next hint then types P for 5 (18 -> 13), so the declined request
        // left no pending hint.
        prefs().edit().putInt("talmih", 3).commit()
        val quiz = ouvrir<Quiz>()
        quiz.btn_aider.performClick()
        repondre(DialogInterface.BUTTON_NEGATIVE)
        quiz.btn_aider.performClick()
        repondre(DialogInterface.BUTTON_POSITIVE)
        quiz.btn_aider.performClick()
        assertEquals("P", quiz.txt_reponse.text.toString())
        assertEquals(18 - 5, prefs().getInt("talmih", 0))
    }

    @Test
    fun sansAssezDePointsLaVideoEnDonneQuinze() {
        // Below the cost of 5 the hint types nothing; the video adds 15 and the display shows the
        // bare number.
        prefs().edit().putInt("talmih", 3).commit()
        val quiz = ouvrir<Quiz>()
        quiz.btn_aider.performClick()
        assertEquals("", quiz.txt_reponse.text.toString())
        repondre(DialogInterface.BUTTON_POSITIVE)
        assertEquals(18, prefs().getInt("talmih", 0))
        assertEquals("18", quiz.txt_nbreaideq.text.toString())
        taper(quiz, "PEIGNE")
        // Solving riddle 1 then adds 3: 18 -> 21.
        assertEquals(18 + 3, prefs().getInt("talmih", 0))
    }

    @Test
    fun effacerLaDerniereLettreOuToutesLesLettres() {
        val quiz = ouvrir<Quiz>()
        taper(quiz, "PE")
        // btn_espace types a space without using any button.
        quiz.btn_espace.performClick()
        assertEquals("PE ", quiz.txt_reponse.text.toString())
        // delCar removes the last character: removing the space re-enables nothing, and removing E
        // re-enables only the E button.
        quiz.delCar.performClick()
        assertEquals(listOf("E", "P"), inactifs(quiz))
        quiz.delCar.performClick()
        assertEquals("P", quiz.txt_reponse.text.toString())
        assertEquals(listOf("P"), inactifs(quiz))
        // Effacer clears the whole answer and re-enables every button.
        quiz.Effacer.performClick()
        assertEquals("", quiz.txt_reponse.text.toString())
        assertTrue(inactifs(quiz).isEmpty())
    }

    @Test
    fun apresLaDerniereEnigmeLeJeuRetourneALAccueil() {
        // Riddle 4 lies past the last one, so opening the game starts Accueil.
        prefs().edit().putInt("question", 4).commit()
        assertEquals(Accueil::class.java.name, demarre(ouvrir<Quiz>()).component!!.className)
    }
}
