/*
 * Gives typed access to the views of the problems_fragment layout. inflate builds the tree and
 * hands its root to bind. bind finds each required child by id, wraps the included app bar view in
 * its own AppBarBinding, and uses the root itself as the coordinator. The first missing id aborts
 * binding with an exception that names it, and callers always pass a parent (possibly null)
 * together with an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;
import com.elrero.core.presentation.base.view.loading.LoadingView;

public final class ProblemsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activateLayout;

  @NonNull
  public final LoadingView activateLoading;

  @NonNull
  public final ImageView activateNext;

  /**
   * Holds a nested binding rather than a view; the children of the included app bar are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final AppBarBinding appBarCollapse;

  /**
   * Same object as rootView, so this field and getRoot always give back one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout notWorkingLayout;

  private ProblemsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activateLayout, @NonNull LoadingView activateLoading,
      @NonNull ImageView activateNext, @NonNull AppBarBinding appBarCollapse,
      @NonNull CoordinatorLayout coordinator, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout notWorkingLayout) {
    this.rootView = rootView;
    this.activateLayout = activateLayout;
    this.activateLoading = activateLoading;
    this.activateNext = activateNext;
    this.appBarCollapse = appBarCollapse;
    this.coordinator = coordinator;
    this.nestedScrollView = nestedScrollView;
    this.notWorkingLayout = notWorkingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent an
    // attaching inflate would return; parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.problems_fragment, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activateLayout;
      LinearLayout activateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateLayout == null) {
        break missingId;
      }

      id = R.id.activateLoading;
      LoadingView activateLoading = ViewBindings.findChildViewById(rootView, id);
      if (activateLoading == null) {
        break missingId;
      }

      id = R.id.activateNext;
      ImageView activateNext = ViewBindings.findChildViewById(rootView, id);
      if (activateNext == null) {
        break missingId;
      }

      id = R.id.appBarCollapse;
      // Fetched as a plain View because only the nested binding knows the type and children of the
      // included layout.
      View appBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapse == null) {
        break missingId;
      }
      // Runs before the last two lookups, so if binding the app bar throws, nestedScrollView and
      // notWorkingLayout are never checked.
      AppBarBinding binding_appBarCollapse = AppBarBinding.bind(appBarCollapse);

      // The root is the coordinator itself, so it is cast rather than searched for; a root of any
      // other type fails here with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notWorkingLayout;
      LinearLayout notWorkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingLayout == null) {
        break missingId;
      }

      return new ProblemsFragmentBinding((CoordinatorLayout) rootView, activateLayout,
          activateLoading, activateNext, binding_appBarCollapse, coordinator, nestedScrollView,
          notWorkingLayout);
    }
    // Example: if only notWorkingLayout is missing, every earlier step succeeds and id holds
    // R.id.notWorkingLayout when the block is left, so the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
