/*
 * Holds typed references to the views of add_text_dialog_fragment. inflate creates the layout
 * without attaching it, adds it to parent only on request, and then calls bind. bind looks up the
 * four required views by id in a fixed order and throws NullPointerException naming the first one
 * it can't find.
 */
package com.elrero.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

/**
 * Binds add_text_dialog_fragment: a title, one text field and the two buttons of the input dialog.
 */
public final class AddTextDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatEditText dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private AddTextDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatEditText dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.add_text_dialog_fragment, parent, false);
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
  public static AddTextDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id the error names when several are missing: btnCancel is
      // checked first and dialogTitle last.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      AppCompatEditText dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new AddTextDialogFragmentBinding((LinearLayout) rootView, btnCancel, btnOk,
          dialogMessage, dialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
