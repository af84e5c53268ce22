/*
 * Base class that connects WelcomeFragment to a Hilt fragment component. On attach it wraps the
 * host context once and injects the fragment through the generated component, cast to
 * WelcomeFragmentInjector. The injected flag limits injection to one run per instance. The
 * component manager behind generatedComponent is built lazily under double-checked locking.
 * getContext returns the stored wrapper, the layout inflater is cloned with a wrapper of its own,
 * and the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.elrero.oneui.presentation.feature.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.main.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltWelcomeFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    /**
     * Volatile so that threads skipping the lock still see a manager fully built by the thread
     * that assigned it.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Marked before inject runs and never cleared, so reattachment, or a retry after inject threw,
     * does not inject twice.
     */
    private boolean injected = false;

    HiltWelcomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        super(inflater);
    }

    /**
     * Builds the wrapper once; disableGetContextFix is read from the context present at that first
     * call.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater's context on each call, not contextWrapper,
        // so inflated views get a context that references this fragment.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so two threads that both saw null do not each create a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override point; reached at most once per instance, from getComponentManager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Injects the fragment's dependencies the first time it is attached.
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // The generated component has to implement WelcomeFragmentInjector, otherwise this
            // cast throws ClassCastException.
            WelcomeFragmentInjector injector = (WelcomeFragmentInjector) generatedComponent();
            // Unchecked cast that holds only when the runtime instance is a WelcomeFragment.
            WelcomeFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory goes to Hilt's getFragmentFactory, and the result serves
        // ViewModel requests made here without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach because wrapper is null. It fails if a wrapper exists for a
        // different activity, for example a retained fragment reattached after its activity is
        // recreated.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This and the Activity overload may both fire for one attach; the repeated calls do
        // nothing the second time.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix is false before the first wrapper, so an unattached fragment returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // Reached when attached or when the fix is disabled. In the disabled case the first
            // wrapper is still returned after detach.
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
