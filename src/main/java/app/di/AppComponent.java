/*
 * Singleton component type joining app and boot-receiver injection with the Hilt entry points
 * queried for the fragment context flag and for building retained and service components.
 */
package app.di;

import com.elrero.oneui.presentation.worker.receiver.BootCompletedReceiverInjector;

public abstract class AppComponent  implements AppInjector,
    BootCompletedReceiverInjector,
    dagger.hilt.components.SingletonComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent { 
}
