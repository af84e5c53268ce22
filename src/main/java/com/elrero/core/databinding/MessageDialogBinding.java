/*
 * Holds typed references to the views of message_dialog. inflate creates the layout unattached,
 * adds it to parent only on request, and passes the root to bind. bind looks up the two buttons
 * and the two texts in a fixed order and throws NullPointerException naming the first missing id.
 */
package com.elrero.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

/**
 * Binds message_dialog: a title, a message and a negative and a positive button.
 */
public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has found.
   */
  private MessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, not parent.
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id the error names when several are missing: btnNegative is
      // checked first and titleText last.
      id = R.id.btnNegative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a wrong root
      // type.
      return new MessageDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
          messageText, titleText);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
