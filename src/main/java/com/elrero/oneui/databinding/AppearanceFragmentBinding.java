/*
 * Holds typed references to the views of appearance_fragment, including a nested AppBarBinding for
 * the included app bar. inflate creates the layout unattached, adds it to parent only on request,
 * and calls bind. bind looks up the views by id in a fixed order and binds the include as soon as
 * it is found. Any missing view, or a missing toolbar inside the include, ends in a
 * NullPointerException naming the id.
 */
package com.elrero.oneui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.AppBarBinding;

import com.elrero.autoclicker.R;

/**
 * Binds appearance_fragment: two seek bars with their percentages, and the previews whose sizes
 * follow them.
 */
public final class AppearanceFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding of its own, not a view; the toolbar is reached as appBarCollapse.toolbar.
   */
  @NonNull
  public final AppBarBinding appBarCollapse;

  /**
   * A plain View, so callers can set its size or background without a cast.
   */
  @NonNull
  public final View menuOverlay;

  @NonNull
  public final TextView menuPercent;

  @NonNull
  public final SeekBar menuSeekbar;

  @NonNull
  public final TextView pointPercent;

  @NonNull
  public final SeekBar pointSeekbar;

  @NonNull
  public final View pointView;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has found.
   */
  private AppearanceFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding appBarCollapse, @NonNull View menuOverlay,
      @NonNull TextView menuPercent, @NonNull SeekBar menuSeekbar, @NonNull TextView pointPercent,
      @NonNull SeekBar pointSeekbar, @NonNull View pointView) {
    this.rootView = rootView;
    this.appBarCollapse = appBarCollapse;
    this.menuOverlay = menuOverlay;
    this.menuPercent = menuPercent;
    this.menuSeekbar = menuSeekbar;
    this.pointPercent = pointPercent;
    this.pointSeekbar = pointSeekbar;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, not parent.
    View root = inflater.inflate(R.layout.appearance_fragment, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; the included app bar gets its own nested binding.
   */
  @NonNull
  public static AppearanceFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarCollapse;
      // Looked up as a plain View because AppBarBinding.bind takes any view and does its own cast
      // to AppBarLayout.
      View appBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapse == null) {
        break missingId;
      }
      // This runs before the later lookups, so a missing toolbar throws from AppBarBinding.bind
      // even if menuOverlay or the seek bars are also missing.
      AppBarBinding binding_appBarCollapse = AppBarBinding.bind(appBarCollapse);

      // The remaining lookups follow a fixed order, so menuOverlay is reported before pointView
      // when both are missing.
      id = R.id.menuOverlay;
      View menuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlay == null) {
        break missingId;
      }

      id = R.id.menuPercent;
      TextView menuPercent = ViewBindings.findChildViewById(rootView, id);
      if (menuPercent == null) {
        break missingId;
      }

      id = R.id.menuSeekbar;
      SeekBar menuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (menuSeekbar == null) {
        break missingId;
      }

      id = R.id.pointPercent;
      TextView pointPercent = ViewBindings.findChildViewById(rootView, id);
      if (pointPercent == null) {
        break missingId;
      }

      id = R.id.pointSeekbar;
      SeekBar pointSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (pointSeekbar == null) {
        break missingId;
      }

      id = R.id.pointView;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root that is not a
      // CoordinatorLayout.
      return new AppearanceFragmentBinding((CoordinatorLayout) rootView, binding_appBarCollapse,
          menuOverlay, menuPercent, menuSeekbar, pointPercent, pointSeekbar, pointView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
