/*
 * Gives typed access to the views of the setup_click_overlay layout: three edit texts, ok and
 * cancel texts, delete and home images, a duration title, an error text and two inner layouts.
 * Either inflate overload builds the tree and passes the root to bind. bind looks up each id in a
 * fixed order and either builds the binding or throws with the first id it could not find. An
 * instance exists only after every lookup has succeeded, so each public field refers to a view in
 * the tree under getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

public final class SetupClickOverlayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is filled by casting the view bind received to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatEditText clickDurationET;

  @NonNull
  public final AppCompatEditText delayTimeET;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final ImageView homeAction;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final AppCompatEditText numberOfCyclesET;

  /**
   * Looked up under outsize_layout, which is spelled differently from this field, so renaming
   * either side also requires changing bind.
   */
  @NonNull
  public final FrameLayout outsizeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private SetupClickOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatEditText clickDurationET, @NonNull AppCompatEditText delayTimeET,
      @NonNull ImageView deleteAction, @NonNull TextView durationTitle,
      @NonNull ImageView homeAction, @NonNull TextView messageError,
      @NonNull AppCompatEditText numberOfCyclesET, @NonNull FrameLayout outsizeLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clickDurationET = clickDurationET;
    this.delayTimeET = delayTimeET;
    this.deleteAction = deleteAction;
    this.durationTitle = durationTitle;
    this.homeAction = homeAction;
    this.messageError = messageError;
    this.numberOfCyclesET = numberOfCyclesET;
    this.outsizeLayout = outsizeLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, so the code that later adds the
   * root must give it layout params.
   */
  @NonNull
  public static SetupClickOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static SetupClickOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root and not the parent;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.setup_click_overlay, parent, false);
    if (attachToParent) {
      // Called directly on parent, which is why attaching with a null parent cannot work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupClickOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check jumps past the return to the throw below, carrying the id of the
    // lookup that failed.
    missingId: {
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

      id = R.id.clickDurationET;
      AppCompatEditText clickDurationET = ViewBindings.findChildViewById(rootView, id);
      if (clickDurationET == null) {
        break missingId;
      }

      id = R.id.delayTimeET;
      AppCompatEditText delayTimeET = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeET == null) {
        break missingId;
      }

      id = R.id.deleteAction;
      ImageView deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.homeAction;
      ImageView homeAction = ViewBindings.findChildViewById(rootView, id);
      if (homeAction == null) {
        break missingId;
      }

      id = R.id.messageError;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.numberOfCyclesET;
      AppCompatEditText numberOfCyclesET = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCyclesET == null) {
        break missingId;
      }

      id = R.id.outsize_layout;
      FrameLayout outsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outsizeLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast comes only after all lookups; a root that is not a FrameLayout fails here with
      // ClassCastException, even though every id was found.
      return new SetupClickOverlayBinding((FrameLayout) rootView, btnCancel, btnOk, clickDurationET,
          delayTimeET, deleteAction, durationTitle, homeAction, messageError, numberOfCyclesET,
          outsizeLayout, titleLayout);
    }
    // Example: if delayTimeET is missing, btnCancel, btnOk and clickDurationET are found first,
    // and id is R.id.delayTimeET at the break. The message then ends with that id's resource name,
    // and deleteAction and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
