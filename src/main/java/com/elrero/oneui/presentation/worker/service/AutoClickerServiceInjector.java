/*
 * One-method contract through which a component fills an AutoClickerService's injected fields.
 */
package com.elrero.oneui.presentation.worker.service;

/** Injects the members of an {@link AutoClickerService}; implemented by the service component. */
public interface AutoClickerServiceInjector {
  void inject(AutoClickerService service);
}
