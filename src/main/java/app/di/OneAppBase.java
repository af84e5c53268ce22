/*
 * Application base that builds the singleton component on demand and injects the app into it once.
 * The component manager calls the supplier, which builds the component from an application context
 * module wrapping this app. onCreate runs injectIfNecessary before super.onCreate(), so fields are
 * set before the base Application startup continues. The injected flag makes any repeat call do
 * nothing.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OneAppBase extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .appModule(new ApplicationContextModule(OneAppBase.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentManager(
      ) {
    return componentManager;
  }

  private boolean injected = false;

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
