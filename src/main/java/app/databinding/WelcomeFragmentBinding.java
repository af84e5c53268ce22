/*
 * Gives typed access to the views of the welcome_fragment layout: an OK action, privacy-policy
 * icon and text, welcome title and content texts, a LoadingView and a warning container, with the
 * root FrameLayout also exposed as rootContainer. inflate builds the tree and passes the root to
 * bind. bind searches for each id in a fixed order and throws with the first one it cannot find,
 * so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;
import com.elrero.core.presentation.base.view.loading.LoadingView;

public final class WelcomeFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as rootContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionOK;

  @NonNull
  public final AppCompatImageView iconPrivacyPolicy;

  /**
   * A custom view type, found by id in the same way as the standard widgets.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView welcomeContent;

  /**
   * Same object as rootView; bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout welcomeWarningContainer;

  private WelcomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionOK, @NonNull AppCompatImageView iconPrivacyPolicy,
      @NonNull LoadingView loadingView, @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView welcomeContent,
      @NonNull FrameLayout rootContainer, @NonNull ConstraintLayout welcomeWarningContainer) {
    this.rootView = rootView;
    this.actionOK = actionOK;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.loadingView = loadingView;
    this.privacyPolicy = privacyPolicy;
    this.tvWelcome = tvWelcome;
    this.welcomeContent = welcomeContent;
    this.rootContainer = rootContainer;
    this.welcomeWarningContainer = welcomeWarningContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block leads to the throw below, with id still holding the id of the
    // failed lookup.
    missingId: {
      id = R.id.actionOK;
      AppCompatTextView actionOK = ViewBindings.findChildViewById(rootView, id);
      if (actionOK == null) {
        break missingId;
      }

      id = R.id.iconPrivacyPolicy;
      AppCompatImageView iconPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.welcomeContent;
      AppCompatTextView welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // The root is cast after the six text and image lookups but before welcomeWarningContainer,
      // so a non-FrameLayout root fails here with ClassCastException and the warning container is
      // never searched for.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.welcomeWarningContainer;
      ConstraintLayout welcomeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeWarningContainer == null) {
        break missingId;
      }

      return new WelcomeFragmentBinding((FrameLayout) rootView, actionOK, iconPrivacyPolicy,
          loadingView, privacyPolicy, tvWelcome, welcomeContent, rootContainer,
          welcomeWarningContainer);
    }
    // Example: if only welcomeWarningContainer is missing, every earlier lookup and the cast
    // succeed, id is R.id.welcomeWarningContainer, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
