/*
 * Turns the activity_quiz layout into a typed handle. inflate builds the view tree and hands its
 * root to bind, bind finds each of 29 child views by id, and the private constructor stores them
 * with the root in final fields. Callers can also call bind directly on a tree inflated elsewhere.
 * The instance holds only these view references, which never change after construction. bind stops
 * with a NullPointerException naming the first absent id, and it needs the root to be a
 * RelativeLayout because it casts it.
 */
package com.valdatro.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.toto.R;

/**
 * Each public field below is set once by bind and points into the same view tree as getRoot, so
 * changing a view through a field changes what the root shows.
 */
public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the RelativeLayout type
   * that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Effacer;

  @NonNull
  public final AdView adsQuiz;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnAider;

  @NonNull
  public final Button btnEspace;

  /**
   * Typed ImageView rather than Button like its neighbours, so calls on it are limited to
   * ImageView and View methods.
   */
  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final Button delCar;

  @NonNull
  public final LinearLayout linAfficherep;

  @NonNull
  public final LinearLayout linVerifierEnigmes;

  @NonNull
  public final LinearLayout lineligne1;

  @NonNull
  public final LinearLayout lineligne2;

  @NonNull
  public final LinearLayout lineligne3;

  @NonNull
  public final LinearLayout linsuuivantEnigme;

  @NonNull
  public final Button shreQuest;

  @NonNull
  public final TextView txtAuSuiveEnigmes;

  @NonNull
  public final TextView txtEcrirereponses;

  @NonNull
  public final TextView txtNbreaideq;

  @NonNull
  public final TextView txtQueNum;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtReponse;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The argument order must match the call in bind exactly: most arguments share the type Button
   * or TextView, so a swap would still compile and put views in the wrong fields.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull Button Effacer,
      @NonNull AdView adsQuiz, @NonNull Button btn1, @NonNull Button btn10, @NonNull Button btn2,
      @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6,
      @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9, @NonNull Button btnAider,
      @NonNull Button btnEspace, @NonNull ImageView btnVideo, @NonNull Button delCar,
      @NonNull LinearLayout linAfficherep, @NonNull LinearLayout linVerifierEnigmes,
      @NonNull LinearLayout lineligne1, @NonNull LinearLayout lineligne2,
      @NonNull LinearLayout lineligne3, @NonNull LinearLayout linsuuivantEnigme,
      @NonNull Button shreQuest, @NonNull TextView txtAuSuiveEnigmes,
      @NonNull TextView txtEcrirereponses, @NonNull TextView txtNbreaideq,
      @NonNull TextView txtQueNum, @NonNull TextView txtQuestion, @NonNull TextView txtReponse) {
    this.rootView = rootView;
    this.Effacer = Effacer;
    this.adsQuiz = adsQuiz;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAider = btnAider;
    this.btnEspace = btnEspace;
    this.btnVideo = btnVideo;
    this.delCar = delCar;
    this.linAfficherep = linAfficherep;
    this.linVerifierEnigmes = linVerifierEnigmes;
    this.lineligne1 = lineligne1;
    this.lineligne2 = lineligne2;
    this.lineligne3 = lineligne3;
    this.linsuuivantEnigme = linsuuivantEnigme;
    this.shreQuest = shreQuest;
    this.txtAuSuiveEnigmes = txtAuSuiveEnigmes;
    this.txtEcrirereponses = txtEcrirereponses;
    this.txtNbreaideq = txtNbreaideq;
    this.txtQueNum = txtQueNum;
    this.txtQuestion = txtQuestion;
    this.txtReponse = txtReponse;
  }

  /**
   * Returns the root passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout attributes are not
   * turned into LayoutParams; the caller must place it.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a null parent and true, parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself rather than the parent,
    // which bind needs. The parent is still passed so the root's layout attributes become
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation so the value given to bind is the layout's
      // own root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, since findViewById searches the view and its
   * descendants. Every id is required, and one absent view stops the whole bind.
   */
  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one id is ever reported. If
    // btn1 and txt_reponse were both absent, the message names btn1 because it is checked earlier.
    // btn10 sits between btn1 and btn2 in this order, and views after the failing one are never
    // looked up.
    missingId: {
      id = R.id.Effacer;
      Button Effacer = rootView.findViewById(R.id.Effacer);
      if (Effacer == null) {
        break missingId;
      }

      id = R.id.adsQuiz;
      AdView adsQuiz = rootView.findViewById(R.id.adsQuiz);
      if (adsQuiz == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = rootView.findViewById(R.id.btn10);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = rootView.findViewById(R.id.btn3);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = rootView.findViewById(R.id.btn4);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = rootView.findViewById(R.id.btn5);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = rootView.findViewById(R.id.btn6);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = rootView.findViewById(R.id.btn7);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = rootView.findViewById(R.id.btn8);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = rootView.findViewById(R.id.btn9);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_aider;
      Button btnAider = rootView.findViewById(R.id.btn_aider);
      if (btnAider == null) {
        break missingId;
      }

      id = R.id.btn_espace;
      Button btnEspace = rootView.findViewById(R.id.btn_espace);
      if (btnEspace == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = rootView.findViewById(R.id.btn_video);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.delCar;
      Button delCar = rootView.findViewById(R.id.delCar);
      if (delCar == null) {
        break missingId;
      }

      id = R.id.linAfficherep;
      LinearLayout linAfficherep = rootView.findViewById(R.id.linAfficherep);
      if (linAfficherep == null) {
        break missingId;
      }

      id = R.id.linVerifierEnigmes;
      LinearLayout linVerifierEnigmes = rootView.findViewById(R.id.linVerifierEnigmes);
      if (linVerifierEnigmes == null) {
        break missingId;
      }

      id = R.id.lineligne1;
      LinearLayout lineligne1 = rootView.findViewById(R.id.lineligne1);
      if (lineligne1 == null) {
        break missingId;
      }

      id = R.id.lineligne2;
      LinearLayout lineligne2 = rootView.findViewById(R.id.lineligne2);
      if (lineligne2 == null) {
        break missingId;
      }

      id = R.id.lineligne3;
      LinearLayout lineligne3 = rootView.findViewById(R.id.lineligne3);
      if (lineligne3 == null) {
        break missingId;
      }

      id = R.id.linsuuivantEnigme;
      LinearLayout linsuuivantEnigme = rootView.findViewById(R.id.linsuuivantEnigme);
      if (linsuuivantEnigme == null) {
        break missingId;
      }

      id = R.id.shreQuest;
      Button shreQuest = rootView.findViewById(R.id.shreQuest);
      if (shreQuest == null) {
        break missingId;
      }

      id = R.id.txt_au__suiveEnigmes;
      TextView txtAuSuiveEnigmes = rootView.findViewById(R.id.txt_au__suiveEnigmes);
      if (txtAuSuiveEnigmes == null) {
        break missingId;
      }

      id = R.id.txt_ecrirereponses;
      TextView txtEcrirereponses = rootView.findViewById(R.id.txt_ecrirereponses);
      if (txtEcrirereponses == null) {
        break missingId;
      }

      id = R.id.txt_nbreaideq;
      TextView txtNbreaideq = rootView.findViewById(R.id.txt_nbreaideq);
      if (txtNbreaideq == null) {
        break missingId;
      }

      id = R.id.txt_quenum;
      TextView txtQueNum = rootView.findViewById(R.id.txt_quenum);
      if (txtQueNum == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(R.id.txt_question);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_reponse;
      TextView txtReponse = rootView.findViewById(R.id.txt_reponse);
      if (txtReponse == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast then throws ClassCastException if the
      // root is some other view type, even though every id was found.
      return new ActivityQuizBinding((RelativeLayout) rootView, Effacer, adsQuiz, btn1, btn10, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAider, btnEspace, btnVideo, delCar,
          linAfficherep, linVerifierEnigmes, lineligne1, lineligne2, lineligne3, linsuuivantEnigme,
          shreQuest, txtAuSuiveEnigmes, txtEcrirereponses, txtNbreaideq, txtQueNum, txtQuestion,
          txtReponse);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message ends in a readable name such as id/btn1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
