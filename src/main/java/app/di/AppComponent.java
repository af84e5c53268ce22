package app.di;

/**
 * AppInjector supplies inject(OneApp), which OneAppBase calls during startup.
 */
public abstract class AppComponent  implements AppInjector,
    ba.a_2,
    ia.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2,
    oa.a_2 { 
}
