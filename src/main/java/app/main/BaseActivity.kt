/*
 * Base for activities that need Hilt injection and a view binding. The component manager is
 * created lazily. A context-available listener then injects the activity once through
 * MainActivityInjector. onCreate inflates the binding given to the constructor and sets its root
 * as the content view.
 */
package app.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import main.MainActivityInjector

/**
 * Base of [MainActivity]: gives it a Hilt component, injects it once a context is available, and
 * inflates [VB] as its content.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Guard that keeps inject from running more than once for the same instance.
     */
    private var injected = false

    lateinit var binding: VB
        private set

    init {
        // ComponentActivity fires this listener inside super.onCreate, so injection is done before
        // the binding is inflated.
        addOnContextAvailableListener { inject() }
    }

    final override fun componentManager() = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivityInjector).inject(UnsafeCasts.unsafeCast(this))
        }
    }

    /**
     * Wraps the default factory so Hilt can supply view models, and falls back to the default
     * factory for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set only here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
