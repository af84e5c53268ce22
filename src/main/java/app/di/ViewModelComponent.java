/*
 * View-model scope type exposing the map of view-model providers through Hilt's entry point.
 */
package app.di;

public abstract class ViewModelComponent  implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent { 
}
