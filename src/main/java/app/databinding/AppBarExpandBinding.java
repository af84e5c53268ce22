/*
 * Holds typed references to the views of app_bar_expand, so callers don't look them up again.
 * inflate creates the layout unattached, optionally adds it to parent, and hands the root to bind.
 * bind finds each required child by id in a fixed order and builds the binding only when all are
 * found. The first missing view stops the search and is reported by resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds app_bar_expand, the expanding app bar of the dashboard. The AppBarLayout root is also
 * exposed as appBar.
 */
public final class AppBarExpandBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView overflowButton;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TextView titleCollapse;

  @NonNull
  public final TextView titleExpand;

  @NonNull
  public final TextView upgradeButton;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has found.
   */
  private AppBarExpandBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout menuLayout, @NonNull TextView overflowButton,
      @NonNull FrameLayout searchContainer, @NonNull TextView titleCollapse,
      @NonNull TextView titleExpand, @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.menuLayout = menuLayout;
    this.overflowButton = overflowButton;
    this.searchContainer = searchContainer;
    this.titleCollapse = titleCollapse;
    this.titleExpand = titleExpand;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.app_bar_expand, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included AppBarLayout. When included, its own appBar id is replaced by the
   * include's id, so appBar is taken from the root rather than looked up.
   */
  @NonNull
  public static AppBarExpandBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // When several views are missing, the order of these lookups decides which id is reported:
      // menuLayout first, upgradeButton last.
      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.overflowButton;
      TextView overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.titleCollapse;
      TextView titleCollapse = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapse == null) {
        break missingId;
      }

      id = R.id.titleExpand;
      TextView titleExpand = ViewBindings.findChildViewById(rootView, id);
      if (titleExpand == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // This casts the same root that appBar already holds, so both fields point to one object.
      return new AppBarExpandBinding((AppBarLayout) rootView, appBar, menuLayout, overflowButton,
          searchContainer, titleCollapse, titleExpand, upgradeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
