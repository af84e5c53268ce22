/*
 * Base class that connects DonateFragment to a Hilt fragment component. On attach it wraps the
 * host context once. It then injects the fragment through the component, cast to
 * DonateFragmentInjector; the injected flag keeps this to one run per instance. The component
 * manager behind generatedComponent is built lazily with double-checked locking. getContext, the
 * layout inflater and the default ViewModel factory all pass through Hilt helpers, so the subclass
 * sees the wrapped context.
 */
package com.elrero.oneui.presentation.feature.donate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDonateFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    /**
     * Set before inject runs and never cleared, so neither a reattach nor a throwing inject leads
     * to a second injection.
     */
    private boolean injected = false;

    HiltDonateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        super(inflater);
    }

    /**
     * Builds the wrapper on the first call only. The flag is read from the context present at that
     * moment, so both stay fixed afterwards.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two racing threads from each
                // creating a manager. The volatile field makes the published manager visible to
                // readers outside the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Injects the fragment's dependencies the first time it is attached.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            DonateFragmentInjector injector = (DonateFragmentInjector) generatedComponent();
            // Unchecked cast that holds only when the runtime instance is a DonateFragment.
            DonateFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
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
        // The first attach passes because wrapper is still null. A later attach fails if the
        // existing wrapper belongs to a different activity, as with a retained fragment reattached
        // to a new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for one attach. The two calls here are idempotent, so
        // repeating them changes nothing.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix stays false until the first wrapper exists, so an unattached
        // fragment returns null until then.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // Reached when attached, or when the fix is disabled. In that second case a detached
            // fragment keeps returning its first wrapper.
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
