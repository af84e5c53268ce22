/*
 * Contract for injecting the app's fields; the singleton component implements it.
 */
package app.di;

import com.elrero.oneui.OneApp;

public interface AppInjector {
  void inject(OneApp app);
}
