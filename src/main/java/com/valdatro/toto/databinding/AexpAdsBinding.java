/*
 * Binds the aexp_ads layout, whose LinearLayout root holds one AdView. bind casts the root, looks
 * up the ad view, and throws a NullPointerException naming the id if it is absent.
 */
package com.valdatro.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.toto.R;

public final class AexpAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child; both come from the one cast in bind.
   */
  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final AdView adsaNative;

  private AexpAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull AdView adsaNative) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.adsaNative = adsaNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AexpAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. With a null parent and
    // attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.aexp_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before the ad lookup, so a root of another type throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static AexpAdsBinding bind(@NonNull View rootView) {
    // The root layout itself is the "aaa" view.
    LinearLayout aaa = (LinearLayout) rootView;

    int id = R.id.adsaNative;
    AdView adsaNative = rootView.findViewById(R.id.adsaNative);
    if (adsaNative == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AexpAdsBinding((LinearLayout) rootView, aaa, adsaNative);
  }
}
