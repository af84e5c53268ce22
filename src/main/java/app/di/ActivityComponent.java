package app.di;

import main.MainActivityInjector;

/**
 * MainActivityInjector supplies inject(MainActivity), which ActivityCImpl implements.
 */
public abstract class ActivityComponent  implements MainActivityInjector,
    ha.a_2,
    la.a_2.a_3,
    dagger.hilt.android.internal.managers.g_2.a_2,
    oa.a_2 { 
}
