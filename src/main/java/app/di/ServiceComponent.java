/*
 * Service-scope component type that injects AutoClickerService and satisfies Hilt's service
 * component contract.
 */
package app.di;

import com.elrero.oneui.presentation.worker.service.AutoClickerServiceInjector;

public abstract class ServiceComponent  implements AutoClickerServiceInjector,
    dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent { 
}
