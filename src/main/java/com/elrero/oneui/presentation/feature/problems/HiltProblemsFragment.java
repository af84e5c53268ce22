/*
 * Base class that connects ProblemsFragment to a Hilt fragment component. Attaching builds a
 * context wrapper once and then injects the fragment through the generated component, cast to
 * ProblemsFragmentInjector. An injected flag ensures injection happens a single time per instance.
 * generatedComponent relies on a component manager made lazily with double-checked locking and a
 * private lock object. The wrapped context is what getContext returns and what the layout inflater
 * uses, while the default ViewModel factory is passed through Hilt's fragment factory helper.
 */
package com.elrero.oneui.presentation.feature.problems;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltProblemsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager assigned inside the lock is seen fully constructed by threads
     * reading it without the lock.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    /**
     * Set to true before inject runs and never cleared, so reattaching does not inject again, and
     * neither does a second attach after inject has thrown.
     */
    private boolean injected = false;

    HiltProblemsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        super(inflater);
    }

    /**
     * Idempotent; the wrapper and disableGetContextFix are fixed by the first attach.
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
        // Wraps the inflater's own context anew on every call instead of using contextWrapper, so
        // views it inflates carry a context linked to this fragment.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner null check keeps two threads that both passed the outer check from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override point; getComponentManager calls it at most once per instance.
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
            // The generated component must implement ProblemsFragmentInjector or this cast throws
            // ClassCastException.
            ProblemsFragmentInjector injector = (ProblemsFragmentInjector) generatedComponent();
            // Unchecked cast that is correct only when the runtime object is a ProblemsFragment.
            ProblemsFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt's getFragmentFactory. The result becomes
        // the default for ViewModels requested here without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes since no wrapper exists yet. It fails when the existing
        // wrapper's activity is not the one now attaching, as with a retained fragment after its
        // activity is recreated.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for a single attach; the two idempotent calls make the
        // repeat a no-op.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Until a wrapper exists disableGetContextFix is false, so an unattached fragment returns
        // null; once set, the existing wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
