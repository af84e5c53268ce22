/*
 * Inflates donate_fragment and keeps typed handles to its app bar, toolbar, four menu ImageViews,
 * a status TextView, a RecyclerView and its scroll view. inflate builds the tree unattached,
 * optionally adds it to parent, and calls bind. bind resolves ids in field order and throws a
 * NullPointerException naming the first one absent. The CoordinatorLayout root serves as both
 * getRoot and contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.elrero.autoclicker.R;

public final class DonateFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain AppBarLayout looked up directly, not a nested binding as in the config and
   * instructions screens.
   */
  @NonNull
  public final AppBarLayout appBarCollapse;

  /**
   * Bound from id donateNSV.
   */
  @NonNull
  public final NestedScrollView donateScrollView;

  @NonNull
  public final TextView donateStatus;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView menuAdd;

  @NonNull
  public final ImageView menuDelete;

  @NonNull
  public final ImageView menuDone;

  @NonNull
  public final ImageView menuSave;

  /**
   * Bound from id rvDonates.
   */
  @NonNull
  public final RecyclerView donatesList;

  @NonNull
  public final MaterialToolbar toolbar;

  private DonateFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarCollapse, @NonNull NestedScrollView donateScrollView,
      @NonNull TextView donateStatus, @NonNull CoordinatorLayout contentLayout,
      @NonNull ImageView menuAdd, @NonNull ImageView menuDelete, @NonNull ImageView menuDone,
      @NonNull ImageView menuSave, @NonNull RecyclerView donatesList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarCollapse = appBarCollapse;
    this.donateScrollView = donateScrollView;
    this.donateStatus = donateStatus;
    this.contentLayout = contentLayout;
    this.menuAdd = menuAdd;
    this.menuDelete = menuDelete;
    this.menuDone = menuDone;
    this.menuSave = menuSave;
    this.donatesList = donatesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplied only for layout params; the manual addView below
    // performs any attaching.
    View root = inflater.inflate(R.layout.donate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.appBarCollapse;
      AppBarLayout appBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapse == null) {
        break missingId;
      }

      id = R.id.donateNSV;
      NestedScrollView donateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (donateScrollView == null) {
        break missingId;
      }

      id = R.id.donateStatus;
      TextView donateStatus = ViewBindings.findChildViewById(rootView, id);
      if (donateStatus == null) {
        break missingId;
      }

      // The root cast happens after three lookups; a root of another type throws
      // ClassCastException here rather than a missing-view error.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.menuAdd;
      ImageView menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.menuDelete;
      ImageView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menuDone;
      ImageView menuDone = ViewBindings.findChildViewById(rootView, id);
      if (menuDone == null) {
        break missingId;
      }

      id = R.id.menuSave;
      ImageView menuSave = ViewBindings.findChildViewById(rootView, id);
      if (menuSave == null) {
        break missingId;
      }

      id = R.id.rvDonates;
      RecyclerView donatesList = ViewBindings.findChildViewById(rootView, id);
      if (donatesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Four ImageView arguments sit side by side, so swapping any two compiles silently. Their
      // order must follow the constructor parameters.
      return new DonateFragmentBinding((CoordinatorLayout) rootView, appBarCollapse,
          donateScrollView, donateStatus, contentLayout, menuAdd, menuDelete, menuDone, menuSave,
          donatesList, toolbar);
    }
    // Worked example: if menuDone is absent, the lookups for appBarCollapse, donateNSV,
    // donateStatus, menuAdd and menuDelete succeed and the cast passes. id becomes R.id.menuDone,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
