package app.di;

import android.app.Application;

import com.elrero.oneui.OneApp;

public abstract class OneAppBase extends Application implements oa.b_2 {
  /**
   * The callback builds a new component, with a module wrapping this application instance. The
   * manager decides when to call it.
   */
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .appModule(new ma.c_2(OneAppBase.this))
          .build();
    }
  });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager(
      ) {
    return componentManager;
  }

  /**
   * Guards injection so it runs at most once per instance. The flag is set before inject, so an
   * exception from inject is not retried on a later call.
   */
  private boolean injected = false;

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) e()).inject((OneApp) oa.d_2.a(this));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so trackingRepository is already set when the rest of
    // application startup runs.
    injectIfNecessary();
    super.onCreate();
  }
}
