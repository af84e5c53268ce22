/*
 * Base for ConfigFragment that ties it to a Hilt component: on attach it wraps the host context,
 * then injects the fragment through ConfigFragmentInjector. Context wrapping, component manager
 * creation and injection each happen only once, guarded by a null check, a lock and a flag, so
 * repeated lifecycle calls do no extra work. The wrapper also backs getContext, and the layout
 * inflater gets a wrapper of its own.
 */
package com.elrero.oneui.presentation.feature.config;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.main.BaseBindingFragment;

/** Base of {@link ConfigFragment} that wraps its context and injects it once attached. */
public abstract class HiltConfigFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach and kept after detach; onAttach(Activity) checks it against a new
   * activity.
   */
  private ContextWrapper contextWrapper;

  /** When set, getContext() keeps returning the wrapper after the fragment has been detached. */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in componentManager sees a manager fully built by another
   * thread.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltConfigFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> viewBindingInflater) {
    super(viewBindingInflater);
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      // Calls super.getContext() because the overridden getContext() would call back into this
      // method.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Raised before injecting, so a reentrant call returns at once.
      injected = true;
      ((ConfigFragmentInjector) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a fragment kept from an earlier attach is reattached to a different activity.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // If both onAttach overloads run for one attach, these repeated calls find the work already
    // done and return.
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix enabled, this returns null, as for a detached
    // fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
}
