/*
 * Retained-activity scope type through which Hilt builds activity components and reads the
 * retained lifecycle, which outlives configuration changes.
 */
package app.di;

public abstract class ActivityRetainedComponent  implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent { 
}
