/*
 * Base class that connects InstructionsFragment to a Hilt fragment component. The first attach
 * wraps the host context, then injects the fragment through the generated component, cast to
 * InstructionsFragmentInjector. The injected flag and the null check on contextWrapper keep both
 * steps to one run per instance. The component manager is created lazily under a private lock. The
 * wrapped context also reaches getContext and inflated views, and the default ViewModel factory is
 * routed through Hilt.
 */
package com.elrero.oneui.presentation.feature.instructions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.main.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInstructionsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    /**
     * Flipped before inject is called and never reset, so a repeated attach or an exception from
     * inject does not inject again.
     */
    private boolean injected = false;

    HiltInstructionsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater) {
        super(inflater);
    }

    /**
     * The wrapper is created once from the context at first attach. Later attaches reuse it, and
     * disableGetContextFix keeps the value read then.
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
        // A new wrapper around the inflater is made on each call rather than reusing
        // contextWrapper, so inflated views get a context that references this fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Double-checked locking: only the thread that finds the field still null inside
                // the lock calls createComponentManager.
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
            // The cast requires the generated component to implement InstructionsFragmentInjector,
            // otherwise a ClassCastException is thrown here.
            InstructionsFragmentInjector injector = (InstructionsFragmentInjector) generatedComponent();
            InstructionsFragment fragment = UnsafeCasts.unsafeCast(this);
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
        // Passes on the first attach, when no wrapper exists. It fails if the stored wrapper's
        // activity differs from the new one, which happens when a retained fragment is reattached
        // to another activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload and the Activity one may both run; ensureContextWrapper and injectOnce do
        // nothing on a repeat.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first wrapper exists disableGetContextFix is false, so a detached fragment
        // yields null rather than a wrapper around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            // Reached when attached or when the fix is disabled. After detach with the fix
            // disabled, the first wrapper is still returned.
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
