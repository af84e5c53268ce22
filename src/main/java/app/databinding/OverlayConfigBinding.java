/*
 * Gives typed access to the views of the overlay_config layout, so callers use fields instead of
 * their own id lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind searches the tree for each required id in a fixed order, then either builds the binding or
 * throws with the first id it could not find. The constructor is private and bind calls it only
 * after every lookup has succeeded, so each public field of an instance refers to a view that
 * exists under getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

public final class OverlayConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat antiDetectionAction;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final TextView downtimeValue;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final AppCompatEditText numberOfCyclesET;

  @NonNull
  public final ImageView openAppAction;

  /**
   * Found under the id outsize_layout, which is spelled differently from this field, so renaming
   * either one also means changing the lookup in bind.
   */
  @NonNull
  public final FrameLayout outsizeLayout;

  @NonNull
  public final RadioButton repeatModeDowntime;

  @NonNull
  public final RadioGroup repeatModeGroup;

  @NonNull
  public final RadioButton repeatModeManual;

  @NonNull
  public final RadioButton repeatModeTimes;

  @NonNull
  public final SwitchCompat showViewsAction;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final LinearLayout titleLayout;

  private OverlayConfigBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat antiDetectionAction, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnOk, @NonNull ImageView deleteAction,
      @NonNull TextView downtimeValue, @NonNull TextView messageError,
      @NonNull AppCompatEditText numberOfCyclesET, @NonNull ImageView openAppAction,
      @NonNull FrameLayout outsizeLayout, @NonNull RadioButton repeatModeDowntime,
      @NonNull RadioGroup repeatModeGroup, @NonNull RadioButton repeatModeManual,
      @NonNull RadioButton repeatModeTimes, @NonNull SwitchCompat showViewsAction,
      @NonNull AppCompatEditText title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.antiDetectionAction = antiDetectionAction;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.deleteAction = deleteAction;
    this.downtimeValue = downtimeValue;
    this.messageError = messageError;
    this.numberOfCyclesET = numberOfCyclesET;
    this.openAppAction = openAppAction;
    this.outsizeLayout = outsizeLayout;
    this.repeatModeDowntime = repeatModeDowntime;
    this.repeatModeGroup = repeatModeGroup;
    this.repeatModeManual = repeatModeManual;
    this.repeatModeTimes = repeatModeTimes;
    this.showViewsAction = showViewsAction;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * are not turned into layout params, so whatever code adds the root somewhere must supply them.
   */
  @NonNull
  public static OverlayConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static OverlayConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and the
    // separate addView below does the attaching. That way bind always receives the inflated root
    // itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.overlay_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a FrameLayout and it holds
   * every id below; the lookups run in the written order and stop at the first miss.
   */
  @NonNull
  public static OverlayConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed; the only other exit is the return at the end of the block.
    missingId: {
      id = R.id.antiDetectionAction;
      SwitchCompat antiDetectionAction = ViewBindings.findChildViewById(rootView, id);
      if (antiDetectionAction == null) {
        break missingId;
      }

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

      id = R.id.deleteAction;
      ImageView deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.downtimeValue;
      TextView downtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (downtimeValue == null) {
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

      id = R.id.openAppAction;
      ImageView openAppAction = ViewBindings.findChildViewById(rootView, id);
      if (openAppAction == null) {
        break missingId;
      }

      id = R.id.outsize_layout;
      FrameLayout outsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (outsizeLayout == null) {
        break missingId;
      }

      id = R.id.repeatModeDowntime;
      RadioButton repeatModeDowntime = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeDowntime == null) {
        break missingId;
      }

      id = R.id.repeatModeGroup;
      RadioGroup repeatModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeGroup == null) {
        break missingId;
      }

      id = R.id.repeatModeManual;
      RadioButton repeatModeManual = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeManual == null) {
        break missingId;
      }

      id = R.id.repeatModeTimes;
      RadioButton repeatModeTimes = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeTimes == null) {
        break missingId;
      }

      id = R.id.showViewsAction;
      SwitchCompat showViewsAction = ViewBindings.findChildViewById(rootView, id);
      if (showViewsAction == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a layout whose root is not a FrameLayout
      // passes every check above and then fails with ClassCastException.
      return new OverlayConfigBinding((FrameLayout) rootView, antiDetectionAction, btnCancel, btnOk,
          deleteAction, downtimeValue, messageError, numberOfCyclesET, openAppAction, outsizeLayout,
          repeatModeDowntime, repeatModeGroup, repeatModeManual, repeatModeTimes, showViewsAction,
          title, titleLayout);
    }
    // Example: if btnOk is missing, antiDetectionAction and btnCancel are found and id is set to
    // R.id.btnOk. The null check then breaks out, and getResourceName yields the full resource
    // name ending in id/btnOk, which goes into the message. Views after btnOk are never checked,
    // so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
