/*
 * Wraps a layout whose root is a ConstraintLayout and keeps its ad banner and two text views as
 * final fields, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * finds each view by id. The instance is built only once all three views are present; otherwise
 * bind throws a NullPointerException naming the absent id. Callers display getRoot and fill the
 * public fields.
 */
package com.valdatro.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.valdatro.toto.R;

/**
 * Inflates the layout "R.layout.content_affichedroles" and exposes its views through this binding
 * instance.
 */
public final class ContentAffichedrolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewlIRE;

  @NonNull
  public final TextView corpsrticles;

  @NonNull
  public final TextView titrearticles;

  private ContentAffichedrolesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewlIRE, @NonNull TextView corpsrticles, @NonNull TextView titrearticles) {
    this.rootView = rootView;
    this.adViewlIRE = adViewlIRE;
    this.corpsrticles = corpsrticles;
    this.titrearticles = titrearticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAffichedrolesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the root's layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAffichedrolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_affichedroles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAffichedrolesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.adViewlIRE;
      AdView adViewlIRE = rootView.findViewById(id);
      if (adViewlIRE == null) {
        break missingId;
      }

      id = R.id.corpsrticles;
      TextView corpsrticles = rootView.findViewById(id);
      if (corpsrticles == null) {
        break missingId;
      }

      id = R.id.titrearticles;
      TextView titrearticles = rootView.findViewById(id);
      if (titrearticles == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ContentAffichedrolesBinding((ConstraintLayout) rootView, adViewlIRE, corpsrticles,
          titrearticles);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
