/*
 * Gives typed access to the views of the setup_swipe_overlay layout, using the same field names
 * and types as SetupClickOverlayBinding but reading them from a different layout. Because of that,
 * renaming an id in one layout leaves the other binding untouched. inflate builds the tree and
 * hands the root to bind, which searches for each id in a fixed order. bind returns a binding only
 * if all of them are present, and otherwise throws with the first missing id.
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

public final class SetupSwipeOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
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
   * Uses the id outsize_layout, whose spelling differs from the field name, so the lookup in bind
   * must follow any rename.
   */
  @NonNull
  public final FrameLayout outsizeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after all lookups have produced views, so no field is ever left null.
   */
  private SetupSwipeOverlayBinding(@NonNull FrameLayout rootView,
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
   * Skips the parent, so the root's layout_ attributes are not turned into layout params, and
   * whoever adds the view must supply them.
   */
  @NonNull
  public static SetupSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static SetupSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every path, so bind always sees the inflated root; an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.setup_swipe_overlay, parent, false);
    // Attaching is done here by hand, after inflation, and dereferences parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupSwipeOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed null check breaks out to the throw below, with id still naming the lookup that
    // failed.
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

      // The root is cast to FrameLayout last; any other root type passes the lookups above and
      // then fails with ClassCastException.
      return new SetupSwipeOverlayBinding((FrameLayout) rootView, btnCancel, btnOk, clickDurationET,
          delayTimeET, deleteAction, durationTitle, homeAction, messageError, numberOfCyclesET,
          outsizeLayout, titleLayout);
    }
    // Example: if homeAction is missing, the six views before it are found and id is
    // R.id.homeAction at the break. The thrown message names that id, and messageError and later
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
