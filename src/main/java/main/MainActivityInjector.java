/*
 * One-method contract through which a component fills MainActivity's injected fields.
 */
package main;

import app.main.MainActivity;

/** Injects the members of a {@link MainActivity}; implemented by the activity component. */
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
