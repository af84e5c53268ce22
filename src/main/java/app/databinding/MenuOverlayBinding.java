/*
 * Inflates menu_overlay and holds its seven ImageView controls under a ConstraintLayout root,
 * which is also published as contentLayout. Besides the three-argument inflate, a one-argument
 * form inflates with no parent and skips attaching. bind casts the root before any lookup, then
 * resolves each ov id and throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

public final class MenuOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The fields drop the ov prefix of their ids: overlayClose comes from ovClose, overlayDrag from
   * ovDrag, and so on.
   */
  @NonNull
  public final ImageView overlayClose;

  @NonNull
  public final ImageView overlayDrag;

  @NonNull
  public final ImageView overlayRemove;

  @NonNull
  public final ImageView overlaySettings;

  @NonNull
  public final ImageView overlayStart;

  @NonNull
  public final ImageView overlaySwipe;

  @NonNull
  public final ImageView overlayTouch;

  private MenuOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView overlayClose,
      @NonNull ImageView overlayDrag, @NonNull ImageView overlayRemove,
      @NonNull ImageView overlaySettings, @NonNull ImageView overlayStart,
      @NonNull ImageView overlaySwipe, @NonNull ImageView overlayTouch) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.overlayClose = overlayClose;
    this.overlayDrag = overlayDrag;
    this.overlayRemove = overlayRemove;
    this.overlaySettings = overlaySettings;
    this.overlayStart = overlayStart;
    this.overlaySwipe = overlaySwipe;
    this.overlayTouch = overlayTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from. Because
    // attachToParent is false, the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.menu_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOverlayBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // The root cast comes before id is ever set, so a root of another type throws
      // ClassCastException rather than the missing-view error. No break can precede this line, so
      // id is assigned before any break leaves the block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ovClose;
      ImageView overlayClose = ViewBindings.findChildViewById(rootView, id);
      if (overlayClose == null) {
        break missingId;
      }

      id = R.id.ovDrag;
      ImageView overlayDrag = ViewBindings.findChildViewById(rootView, id);
      if (overlayDrag == null) {
        break missingId;
      }

      id = R.id.ovRemove;
      ImageView overlayRemove = ViewBindings.findChildViewById(rootView, id);
      if (overlayRemove == null) {
        break missingId;
      }

      id = R.id.ovSettings;
      ImageView overlaySettings = ViewBindings.findChildViewById(rootView, id);
      if (overlaySettings == null) {
        break missingId;
      }

      id = R.id.ovStart;
      ImageView overlayStart = ViewBindings.findChildViewById(rootView, id);
      if (overlayStart == null) {
        break missingId;
      }

      id = R.id.ovSwipe;
      ImageView overlaySwipe = ViewBindings.findChildViewById(rootView, id);
      if (overlaySwipe == null) {
        break missingId;
      }

      id = R.id.ovTouch;
      ImageView overlayTouch = ViewBindings.findChildViewById(rootView, id);
      if (overlayTouch == null) {
        break missingId;
      }

      // Seven ImageView arguments of one type follow contentLayout. Their order must match the
      // constructor parameters, or controls are bound to the wrong fields.
      return new MenuOverlayBinding((ConstraintLayout) rootView, contentLayout, overlayClose,
          overlayDrag, overlayRemove, overlaySettings, overlayStart, overlaySwipe, overlayTouch);
    }
    // Worked example: if ovSettings is absent, ovClose, ovDrag and ovRemove resolve. id then
    // becomes R.id.ovSettings, and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
