package app.di;

import com.elrero.oneui.presentation.worker.service.AutoClickerServiceInjector;

/**
 * AutoClickerServiceInjector brings in inject(AutoClickerService), which ServiceCImpl implements.
 */
public abstract class ServiceComponent  implements AutoClickerServiceInjector,
    ha.d_2,
    oa.a_2 { 
}
