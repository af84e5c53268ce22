/*
 * Inflates instructions_fragment and exposes two parallel groups of views, autoAction and
 * autoClick. Each group has an icon, a ConstraintLayout, a title and a summary text. The binding
 * also holds a videoGuidance TextView, a scroll view and a nested app bar binding. inflate and
 * bind follow the same steps as the other screens: detached inflation, an optional manual attach,
 * then an id-by-id lookup that throws on the first missing view. The CoordinatorLayout root
 * doubles as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

public final class InstructionsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with id appBarCollapse, wrapped by AppBarBinding.bind; the config screen binds an app
   * bar the same way.
   */
  @NonNull
  public final AppBarBinding appBarCollapse;

  @NonNull
  public final AppCompatImageView autoActionIcon;

  @NonNull
  public final ConstraintLayout autoActionLayout;

  /**
   * Bound from id autoActionSum; likewise autoClickSummary comes from autoClickSum.
   */
  @NonNull
  public final TextView autoActionSummary;

  @NonNull
  public final TextView autoActionTitle;

  @NonNull
  public final AppCompatImageView autoClickIcon;

  @NonNull
  public final ConstraintLayout autoClickLayout;

  @NonNull
  public final TextView autoClickSummary;

  @NonNull
  public final TextView autoClickTitle;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Bound from id rv.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView videoGuidance;

  private InstructionsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarBinding appBarCollapse, @NonNull AppCompatImageView autoActionIcon,
      @NonNull ConstraintLayout autoActionLayout, @NonNull TextView autoActionSummary,
      @NonNull TextView autoActionTitle, @NonNull AppCompatImageView autoClickIcon,
      @NonNull ConstraintLayout autoClickLayout, @NonNull TextView autoClickSummary,
      @NonNull TextView autoClickTitle, @NonNull CoordinatorLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView videoGuidance) {
    this.rootView = rootView;
    this.appBarCollapse = appBarCollapse;
    this.autoActionIcon = autoActionIcon;
    this.autoActionLayout = autoActionLayout;
    this.autoActionSummary = autoActionSummary;
    this.autoActionTitle = autoActionTitle;
    this.autoClickIcon = autoClickIcon;
    this.autoClickLayout = autoClickLayout;
    this.autoClickSummary = autoClickSummary;
    this.autoClickTitle = autoClickTitle;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.videoGuidance = videoGuidance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below and only
    // when requested.
    View root = inflater.inflate(R.layout.instructions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // Setting id before each lookup makes the value read after the block identify the failed
    // lookup.
    missingId: {
      id = R.id.appBarCollapse;
      View appBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapse == null) {
        break missingId;
      }
      // Runs only once the app bar view is known to exist, since a null view breaks out first.
      AppBarBinding binding_appBarCollapse = AppBarBinding.bind(appBarCollapse);

      id = R.id.autoActionIcon;
      AppCompatImageView autoActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoActionIcon == null) {
        break missingId;
      }

      id = R.id.autoActionLayout;
      ConstraintLayout autoActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoActionLayout == null) {
        break missingId;
      }

      id = R.id.autoActionSum;
      TextView autoActionSummary = ViewBindings.findChildViewById(rootView, id);
      if (autoActionSummary == null) {
        break missingId;
      }

      id = R.id.autoActionTitle;
      TextView autoActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoActionTitle == null) {
        break missingId;
      }

      id = R.id.autoClickIcon;
      AppCompatImageView autoClickIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoClickIcon == null) {
        break missingId;
      }

      id = R.id.autoClickLayout;
      ConstraintLayout autoClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoClickLayout == null) {
        break missingId;
      }

      id = R.id.autoClickSum;
      TextView autoClickSummary = ViewBindings.findChildViewById(rootView, id);
      if (autoClickSummary == null) {
        break missingId;
      }

      id = R.id.autoClickTitle;
      TextView autoClickTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoClickTitle == null) {
        break missingId;
      }

      // The cast follows eight successful lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here instead of reaching the missing-view message.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.rv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.videoGuidance;
      TextView videoGuidance = ViewBindings.findChildViewById(rootView, id);
      if (videoGuidance == null) {
        break missingId;
      }

      // Several TextView and ConstraintLayout arguments have the same type. Swapping the
      // autoAction and autoClick ones would still compile, so their order must match the
      // constructor.
      return new InstructionsFragmentBinding((CoordinatorLayout) rootView, binding_appBarCollapse,
          autoActionIcon, autoActionLayout, autoActionSummary, autoActionTitle, autoClickIcon,
          autoClickLayout, autoClickSummary, autoClickTitle, contentLayout, scrollView,
          videoGuidance);
    }
    // Worked example: if autoClickSum is absent, every earlier lookup from appBarCollapse to
    // autoClickLayout succeeds. id then holds R.id.autoClickSum, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
