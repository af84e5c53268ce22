/*
 * Inflates dashboard_fragment and exposes its views as final fields: seven OneUIRow entries, a
 * RecyclerView, a LoadingView, a FrameLayout named nativeAdContainer, a scroll view, an inner
 * LinearLayout and a nested expanded app bar binding. inflate creates the tree detached, adds it
 * to parent only on request, and delegates to bind. bind resolves each id in turn and throws on
 * the first missing one. The root must be a CoordinatorLayout, published as both getRoot and
 * dashContent. contentLayout here is a separate LinearLayout child looked up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;
import com.elrero.core.presentation.base.view.loading.LoadingView;
import com.elrero.core.presentation.base.view.row.OneUIRow;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of AppBarExpandBinding.bind applied to the view with id appBarExpand, not the
   * view itself.
   */
  @NonNull
  public final AppBarExpandBinding appBarExpand;

  @NonNull
  public final OneUIRow appearanceLayout;

  /**
   * Unlike the config, donate and instructions bindings, contentLayout here is a LinearLayout
   * found by its own id, not the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final OneUIRow createContainer;

  /**
   * The root itself, the same object getRoot returns; no id lookup backs it.
   */
  @NonNull
  public final CoordinatorLayout dashContent;

  @NonNull
  public final NestedScrollView homeNSV;

  @NonNull
  public final OneUIRow instructionsLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final OneUIRow privacyLayout;

  @NonNull
  public final OneUIRow problemsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OneUIRow setupConfigLayout;

  @NonNull
  public final OneUIRow versionLayout;

  private DashboardFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarExpandBinding appBarExpand, @NonNull OneUIRow appearanceLayout,
      @NonNull LinearLayout contentLayout, @NonNull OneUIRow createContainer,
      @NonNull CoordinatorLayout dashContent, @NonNull NestedScrollView homeNSV,
      @NonNull OneUIRow instructionsLayout, @NonNull LoadingView loadingView,
      @NonNull FrameLayout nativeAdContainer, @NonNull OneUIRow privacyLayout,
      @NonNull OneUIRow problemsLayout, @NonNull RecyclerView recyclerView,
      @NonNull OneUIRow setupConfigLayout, @NonNull OneUIRow versionLayout) {
    this.rootView = rootView;
    this.appBarExpand = appBarExpand;
    this.appearanceLayout = appearanceLayout;
    this.contentLayout = contentLayout;
    this.createContainer = createContainer;
    this.dashContent = dashContent;
    this.homeNSV = homeNSV;
    this.instructionsLayout = instructionsLayout;
    this.loadingView = loadingView;
    this.nativeAdContainer = nativeAdContainer;
    this.privacyLayout = privacyLayout;
    this.problemsLayout = problemsLayout;
    this.recyclerView = recyclerView;
    this.setupConfigLayout = setupConfigLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // The assignment to id always comes before its lookup, so the value used after the block names
    // the view whose lookup returned null.
    missingId: {
      id = R.id.appBarExpand;
      View appBarExpand = ViewBindings.findChildViewById(rootView, id);
      if (appBarExpand == null) {
        break missingId;
      }
      // The expanded app bar must exist before AppBarExpandBinding.bind wraps it; a null view
      // breaks out first.
      AppBarExpandBinding binding_appBarExpand = AppBarExpandBinding.bind(appBarExpand);

      id = R.id.appearanceLayout;
      OneUIRow appearanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (appearanceLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createContainer;
      OneUIRow createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after the first four lookups have passed.
      CoordinatorLayout dashContent = (CoordinatorLayout) rootView;

      id = R.id.homeNSV;
      NestedScrollView homeNSV = ViewBindings.findChildViewById(rootView, id);
      if (homeNSV == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      OneUIRow instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // findChildViewById is generic, so the assignment casts to LoadingView. A view of another
      // type under this id throws ClassCastException rather than being reported as missing. The
      // same holds for the OneUIRow fields.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      OneUIRow privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.problemsLayout;
      OneUIRow problemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setupConfigLayout;
      OneUIRow setupConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupConfigLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      OneUIRow versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // Seven arguments share the OneUIRow type. Swapping two of them still compiles but binds the
      // wrong rows, so the order must match the constructor's parameters.
      return new DashboardFragmentBinding((CoordinatorLayout) rootView, binding_appBarExpand,
          appearanceLayout, contentLayout, createContainer, dashContent, homeNSV,
          instructionsLayout, loadingView, nativeAdContainer, privacyLayout, problemsLayout,
          recyclerView, setupConfigLayout, versionLayout);
    }
    // Worked example: if loadingView is absent, the lookups from appBarExpand through
    // instructionsLayout succeed and the root cast passes. id then holds R.id.loadingView, and the
    // thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
