/*
 * Gives typed access to the views of the row_script layout: a menu image, an icon, title and value
 * texts, a right-side container and a divider, with the root ConstraintLayout also exposed as
 * container. inflate builds the tree and passes its root to bind. bind looks up each child by id
 * in a fixed order and throws with the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

public final class RowScriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuAction;

  /**
   * Same object as rootView; bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed only as View, so callers need a cast before they can use any subclass method.
   */
  @NonNull
  public final View oneUiRowDivider;

  @NonNull
  public final AppCompatImageView oneUiRowIcon;

  @NonNull
  public final LinearLayout oneUiRowRightContainer;

  @NonNull
  public final AppCompatTextView oneUiRowTitle;

  @NonNull
  public final AppCompatTextView oneUiRowValue;

  private RowScriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuAction, @NonNull ConstraintLayout container,
      @NonNull View oneUiRowDivider, @NonNull AppCompatImageView oneUiRowIcon,
      @NonNull LinearLayout oneUiRowRightContainer, @NonNull AppCompatTextView oneUiRowTitle,
      @NonNull AppCompatTextView oneUiRowValue) {
    this.rootView = rootView;
    this.menuAction = menuAction;
    this.container = container;
    this.oneUiRowDivider = oneUiRowDivider;
    this.oneUiRowIcon = oneUiRowIcon;
    this.oneUiRowRightContainer = oneUiRowRightContainer;
    this.oneUiRowTitle = oneUiRowTitle;
    this.oneUiRowValue = oneUiRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the row's own root, while passing parent still
    // lets the root's layout_ attributes become its layout params.
    View root = inflater.inflate(R.layout.row_script, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menuAction;
      AppCompatImageView menuAction = ViewBindings.findChildViewById(rootView, id);
      if (menuAction == null) {
        break missingId;
      }

      // The root is cast between the menuAction and divider lookups; a root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining ids are
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.oneUiRowDivider;
      View oneUiRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowDivider == null) {
        break missingId;
      }

      id = R.id.oneUiRowIcon;
      AppCompatImageView oneUiRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowIcon == null) {
        break missingId;
      }

      id = R.id.oneUiRowRightContainer;
      LinearLayout oneUiRowRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowRightContainer == null) {
        break missingId;
      }

      id = R.id.oneUiRowTitle;
      AppCompatTextView oneUiRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowTitle == null) {
        break missingId;
      }

      id = R.id.oneUiRowValue;
      AppCompatTextView oneUiRowValue = ViewBindings.findChildViewById(rootView, id);
      if (oneUiRowValue == null) {
        break missingId;
      }

      return new RowScriptBinding((ConstraintLayout) rootView, menuAction, container,
          oneUiRowDivider, oneUiRowIcon, oneUiRowRightContainer, oneUiRowTitle, oneUiRowValue);
    }
    // Example: with menuAction present and oneUiRowTitle missing, the divider, icon and right
    // container are found first. id is then R.id.oneUiRowTitle at the break, and oneUiRowValue is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
