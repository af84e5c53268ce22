/*
 * Holds typed references to the views of one row_donate row. inflate creates the row unattached,
 * adds it to parent only on request, and calls bind. bind takes the root as container and then
 * finds the description, icon, status and title by id, in that order. The first one it can't find
 * is reported in a NullPointerException.
 */
package com.elrero.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

/**
 * Binds one row_donate row. The root LinearLayout is also exposed as container.
 */
public final class RowDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind with all its views found.
   */
  private RowDonateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView status, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the row's root; the row is added
    // to parent separately below.
    View root = inflater.inflate(R.layout.row_donate, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static RowDonateBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout container = (LinearLayout) rootView;

      // When several views are missing, this order decides which is reported: description first,
      // title last.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowDonateBinding((LinearLayout) rootView, container, description, icon, status,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
