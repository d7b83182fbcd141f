/*
 * Gives typed access to the activity_synonimes layout. inflate creates the view tree, bind looks
 * up 39 child views by id, and the private constructor keeps them and the root in final fields.
 * The ids fall into numbered groups: four llq containers, four txtQ and four txtRep text views,
 * and fifteen txtsgs text views, alongside an AdView and other controls. bind can also be called
 * on a tree inflated elsewhere. A missing id ends bind with a NullPointerException naming it, and
 * the root must be a RelativeLayout because bind casts it.
 */
package com.valdatro.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.toto.R;

/**
 * Holds nothing but view references, all set once by bind and all inside the same tree as getRoot.
 */
public final class ActivitySynonimesBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout to match the cast that bind applies before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field of an ads library type. Like every other field, it must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final AdView adsJeuSin;

  /**
   * Typed TextView despite its btn prefix, like btnsupp below, so any click handling on it uses
   * the View methods TextView inherits.
   */
  @NonNull
  public final TextView btnhlp;

  @NonNull
  public final TextView btnsupp;

  @NonNull
  public final LinearLayout linVerifier;

  @NonNull
  public final LinearLayout linsuuivant;

  @NonNull
  public final LinearLayout llq1;

  @NonNull
  public final LinearLayout llq2;

  @NonNull
  public final LinearLayout llq3;

  @NonNull
  public final LinearLayout llq4;

  @NonNull
  public final TextView txtAuSuive;

  @NonNull
  public final TextView txtFleche;

  /**
   * txtQ1 to txtQ4 share their numbers with llq1 to llq4 and txtRep1 to txtRep4. This class keeps
   * no link between matching numbers; each is an independent field.
   */
  @NonNull
  public final TextView txtQ1;

  @NonNull
  public final TextView txtQ2;

  @NonNull
  public final TextView txtQ3;

  @NonNull
  public final TextView txtQ4;

  /**
   * A separate view from the txtRep fields, looked up under its own id, txt_re00.
   */
  @NonNull
  public final TextView txtRe00;

  @NonNull
  public final TextView txtRep1;

  @NonNull
  public final TextView txtRep2;

  @NonNull
  public final TextView txtRep3;

  @NonNull
  public final TextView txtRep4;

  @NonNull
  public final TextView txtTitre;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txtnbreaide;

  /**
   * txtsgs1 through txtsgs15 are separate fields, not an array, so code that loops over them must
   * list all fifteen. The field order is lexical, which puts txtsgs10 to txtsgs15 before txtsgs2.
   */
  @NonNull
  public final TextView txtsgs1;

  @NonNull
  public final TextView txtsgs10;

  @NonNull
  public final TextView txtsgs11;

  @NonNull
  public final TextView txtsgs12;

  @NonNull
  public final TextView txtsgs13;

  @NonNull
  public final TextView txtsgs14;

  @NonNull
  public final TextView txtsgs15;

  @NonNull
  public final TextView txtsgs2;

  @NonNull
  public final TextView txtsgs3;

  @NonNull
  public final TextView txtsgs4;

  @NonNull
  public final TextView txtsgs5;

  @NonNull
  public final TextView txtsgs6;

  @NonNull
  public final TextView txtsgs7;

  @NonNull
  public final TextView txtsgs8;

  @NonNull
  public final TextView txtsgs9;

  @NonNull
  public final TextView txtvirif;

  /**
   * Forty arguments, nearly all TextView, so a reordering in bind's call would still compile and
   * silently put views in the wrong fields. The order must match the assignments below.
   */
  private ActivitySynonimesBinding(@NonNull RelativeLayout rootView, @NonNull AdView adsJeuSin,
      @NonNull TextView btnhlp, @NonNull TextView btnsupp, @NonNull LinearLayout linVerifier,
      @NonNull LinearLayout linsuuivant, @NonNull LinearLayout llq1, @NonNull LinearLayout llq2,
      @NonNull LinearLayout llq3, @NonNull LinearLayout llq4, @NonNull TextView txtAuSuive,
      @NonNull TextView txtFleche, @NonNull TextView txtQ1, @NonNull TextView txtQ2,
      @NonNull TextView txtQ3, @NonNull TextView txtQ4, @NonNull TextView txtRe00,
      @NonNull TextView txtRep1, @NonNull TextView txtRep2, @NonNull TextView txtRep3,
      @NonNull TextView txtRep4, @NonNull TextView txtTitre, @NonNull TextView txtVideo,
      @NonNull TextView txtnbreaide, @NonNull TextView txtsgs1, @NonNull TextView txtsgs10,
      @NonNull TextView txtsgs11, @NonNull TextView txtsgs12, @NonNull TextView txtsgs13,
      @NonNull TextView txtsgs14, @NonNull TextView txtsgs15, @NonNull TextView txtsgs2,
      @NonNull TextView txtsgs3, @NonNull TextView txtsgs4, @NonNull TextView txtsgs5,
      @NonNull TextView txtsgs6, @NonNull TextView txtsgs7, @NonNull TextView txtsgs8,
      @NonNull TextView txtsgs9, @NonNull TextView txtvirif) {
    this.rootView = rootView;
    this.adsJeuSin = adsJeuSin;
    this.btnhlp = btnhlp;
    this.btnsupp = btnsupp;
    this.linVerifier = linVerifier;
    this.linsuuivant = linsuuivant;
    this.llq1 = llq1;
    this.llq2 = llq2;
    this.llq3 = llq3;
    this.llq4 = llq4;
    this.txtAuSuive = txtAuSuive;
    this.txtFleche = txtFleche;
    this.txtQ1 = txtQ1;
    this.txtQ2 = txtQ2;
    this.txtQ3 = txtQ3;
    this.txtQ4 = txtQ4;
    this.txtRe00 = txtRe00;
    this.txtRep1 = txtRep1;
    this.txtRep2 = txtRep2;
    this.txtRep3 = txtRep3;
    this.txtRep4 = txtRep4;
    this.txtTitre = txtTitre;
    this.txtVideo = txtVideo;
    this.txtnbreaide = txtnbreaide;
    this.txtsgs1 = txtsgs1;
    this.txtsgs10 = txtsgs10;
    this.txtsgs11 = txtsgs11;
    this.txtsgs12 = txtsgs12;
    this.txtsgs13 = txtsgs13;
    this.txtsgs14 = txtsgs14;
    this.txtsgs15 = txtsgs15;
    this.txtsgs2 = txtsgs2;
    this.txtsgs3 = txtsgs3;
    this.txtsgs4 = txtsgs4;
    this.txtsgs5 = txtsgs5;
    this.txtsgs6 = txtsgs6;
    this.txtsgs7 = txtsgs7;
    this.txtsgs8 = txtsgs8;
    this.txtsgs9 = txtsgs9;
    this.txtvirif = txtvirif;
  }

  /**
   * Returns the root given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from its layout attributes and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivitySynonimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivitySynonimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which bind must receive; the parent
    // only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_synonimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so bind works on any tree
   * containing these 39 ids, not only one made by inflate.
   */
  @NonNull
  public static ActivitySynonimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the first missing view.
    int id;
    // Checks run in the listed order and stop at the first null. If txtsgs2 and txtsgs12 were both
    // absent, only txtsgs12 is reported, since it is checked earlier. Views after the failing one
    // are never looked up.
    missingId: {
      id = R.id.adsJeuSin;
      AdView adsJeuSin = rootView.findViewById(R.id.adsJeuSin);
      if (adsJeuSin == null) {
        break missingId;
      }

      id = R.id.btnhlp;
      TextView btnhlp = rootView.findViewById(R.id.btnhlp);
      if (btnhlp == null) {
        break missingId;
      }

      id = R.id.btnsupp;
      TextView btnsupp = rootView.findViewById(R.id.btnsupp);
      if (btnsupp == null) {
        break missingId;
      }

      id = R.id.linVerifier;
      LinearLayout linVerifier = rootView.findViewById(R.id.linVerifier);
      if (linVerifier == null) {
        break missingId;
      }

      id = R.id.linsuuivant;
      LinearLayout linsuuivant = rootView.findViewById(R.id.linsuuivant);
      if (linsuuivant == null) {
        break missingId;
      }

      id = R.id.llq1;
      LinearLayout llq1 = rootView.findViewById(R.id.llq1);
      if (llq1 == null) {
        break missingId;
      }

      id = R.id.llq2;
      LinearLayout llq2 = rootView.findViewById(R.id.llq2);
      if (llq2 == null) {
        break missingId;
      }

      id = R.id.llq3;
      LinearLayout llq3 = rootView.findViewById(R.id.llq3);
      if (llq3 == null) {
        break missingId;
      }

      id = R.id.llq4;
      LinearLayout llq4 = rootView.findViewById(R.id.llq4);
      if (llq4 == null) {
        break missingId;
      }

      // The id has a double underscore, txt_au__suive, while the field is txtAuSuive; a renamed id
      // in the layout has to be matched here as well.
      id = R.id.txt_au__suive;
      TextView txtAuSuive = rootView.findViewById(R.id.txt_au__suive);
      if (txtAuSuive == null) {
        break missingId;
      }

      id = R.id.txt_fleche;
      TextView txtFleche = rootView.findViewById(R.id.txt_fleche);
      if (txtFleche == null) {
        break missingId;
      }

      id = R.id.txtQ1;
      TextView txtQ1 = rootView.findViewById(R.id.txtQ1);
      if (txtQ1 == null) {
        break missingId;
      }

      id = R.id.txtQ2;
      TextView txtQ2 = rootView.findViewById(R.id.txtQ2);
      if (txtQ2 == null) {
        break missingId;
      }

      id = R.id.txtQ3;
      TextView txtQ3 = rootView.findViewById(R.id.txtQ3);
      if (txtQ3 == null) {
        break missingId;
      }

      id = R.id.txtQ4;
      TextView txtQ4 = rootView.findViewById(R.id.txtQ4);
      if (txtQ4 == null) {
        break missingId;
      }

      id = R.id.txt_re00;
      TextView txtRe00 = rootView.findViewById(R.id.txt_re00);
      if (txtRe00 == null) {
        break missingId;
      }

      id = R.id.txtRep1;
      TextView txtRep1 = rootView.findViewById(R.id.txtRep1);
      if (txtRep1 == null) {
        break missingId;
      }

      id = R.id.txtRep2;
      TextView txtRep2 = rootView.findViewById(R.id.txtRep2);
      if (txtRep2 == null) {
        break missingId;
      }

      id = R.id.txtRep3;
      TextView txtRep3 = rootView.findViewById(R.id.txtRep3);
      if (txtRep3 == null) {
        break missingId;
      }

      id = R.id.txtRep4;
      TextView txtRep4 = rootView.findViewById(R.id.txtRep4);
      if (txtRep4 == null) {
        break missingId;
      }

      id = R.id.txt_titre;
      TextView txtTitre = rootView.findViewById(R.id.txt_titre);
      if (txtTitre == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = rootView.findViewById(R.id.txt_video);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txt_nbreaide;
      TextView txtnbreaide = rootView.findViewById(R.id.txt_nbreaide);
      if (txtnbreaide == null) {
        break missingId;
      }

      id = R.id.txtsgs1;
      TextView txtsgs1 = rootView.findViewById(R.id.txtsgs1);
      if (txtsgs1 == null) {
        break missingId;
      }

      id = R.id.txtsgs10;
      TextView txtsgs10 = rootView.findViewById(R.id.txtsgs10);
      if (txtsgs10 == null) {
        break missingId;
      }

      id = R.id.txtsgs11;
      TextView txtsgs11 = rootView.findViewById(R.id.txtsgs11);
      if (txtsgs11 == null) {
        break missingId;
      }

      id = R.id.txtsgs12;
      TextView txtsgs12 = rootView.findViewById(R.id.txtsgs12);
      if (txtsgs12 == null) {
        break missingId;
      }

      id = R.id.txtsgs13;
      TextView txtsgs13 = rootView.findViewById(R.id.txtsgs13);
      if (txtsgs13 == null) {
        break missingId;
      }

      id = R.id.txtsgs14;
      TextView txtsgs14 = rootView.findViewById(R.id.txtsgs14);
      if (txtsgs14 == null) {
        break missingId;
      }

      id = R.id.txtsgs15;
      TextView txtsgs15 = rootView.findViewById(R.id.txtsgs15);
      if (txtsgs15 == null) {
        break missingId;
      }

      id = R.id.txtsgs2;
      TextView txtsgs2 = rootView.findViewById(R.id.txtsgs2);
      if (txtsgs2 == null) {
        break missingId;
      }

      id = R.id.txtsgs3;
      TextView txtsgs3 = rootView.findViewById(R.id.txtsgs3);
      if (txtsgs3 == null) {
        break missingId;
      }

      id = R.id.txtsgs4;
      TextView txtsgs4 = rootView.findViewById(R.id.txtsgs4);
      if (txtsgs4 == null) {
        break missingId;
      }

      id = R.id.txtsgs5;
      TextView txtsgs5 = rootView.findViewById(R.id.txtsgs5);
      if (txtsgs5 == null) {
        break missingId;
      }

      id = R.id.txtsgs6;
      TextView txtsgs6 = rootView.findViewById(R.id.txtsgs6);
      if (txtsgs6 == null) {
        break missingId;
      }

      id = R.id.txtsgs7;
      TextView txtsgs7 = rootView.findViewById(R.id.txtsgs7);
      if (txtsgs7 == null) {
        break missingId;
      }

      id = R.id.txtsgs8;
      TextView txtsgs8 = rootView.findViewById(R.id.txtsgs8);
      if (txtsgs8 == null) {
        break missingId;
      }

      id = R.id.txtsgs9;
      TextView txtsgs9 = rootView.findViewById(R.id.txtsgs9);
      if (txtsgs9 == null) {
        break missingId;
      }

      id = R.id.txtvirif;
      TextView txtvirif = rootView.findViewById(R.id.txtvirif);
      if (txtvirif == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed. The RelativeLayout cast then throws
      // ClassCastException for any other root type, even though every id was found.
      return new ActivitySynonimesBinding((RelativeLayout) rootView, adsJeuSin, btnhlp, btnsupp,
          linVerifier, linsuuivant, llq1, llq2, llq3, llq4, txtAuSuive, txtFleche, txtQ1, txtQ2,
          txtQ3, txtQ4, txtRe00, txtRep1, txtRep2, txtRep3, txtRep4, txtTitre, txtVideo, txtnbreaide,
          txtsgs1, txtsgs10, txtsgs11, txtsgs12, txtsgs13, txtsgs14, txtsgs15, txtsgs2, txtsgs3,
          txtsgs4, txtsgs5, txtsgs6, txtsgs7, txtsgs8, txtsgs9, txtvirif);
    }
    // Converts the integer id to its full resource name in package:id/entry form, so the message
    // names the view, for instance ending in id/txtsgs12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
