/*
 * Wraps a layout whose root LinearLayout holds an image and two text views, and exposes them as
 * final fields. The root itself is also exposed as aaa. Both inflate overloads end in bind, which
 * resolves the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.valdatro.toto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdatro.toto.R;

/**
 * Inflates the layout "R.layout.qissas_ticket" and exposes its views through this binding
 * instance.
 */
public final class QissasTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final ImageView imgVqissa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtDescrip;

  private QissasTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull ImageView imgVqissa, @NonNull TextView tvName, @NonNull TextView txtDescrip) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.imgVqissa = imgVqissa;
    this.tvName = tvName;
    this.txtDescrip = txtDescrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QissasTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QissasTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; addView does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qissas_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QissasTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root doubles as the aaa field, so it is never looked up and cannot be reported
      // missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout aaa = (LinearLayout) rootView;

      // Lookups run in field order, so when several views are absent the error names the image
      // first, then tv_name, then txt_descrip.
      id = R.id.img_vqissa;
      ImageView imgVqissa = rootView.findViewById(id);
      if (imgVqissa == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_descrip;
      TextView txtDescrip = rootView.findViewById(id);
      if (txtDescrip == null) {
        break missingId;
      }

      return new QissasTicketBinding((LinearLayout) rootView, aaa, imgVqissa, tvName,
          txtDescrip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
