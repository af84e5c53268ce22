/*
 * Activity-scope component type joining MainActivity injection with Hilt's entry points for
 * default view-model factories and fragment component builders.
 */
package app.di;

import main.MainActivityInjector;

public abstract class ActivityComponent  implements MainActivityInjector,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent { 
}
