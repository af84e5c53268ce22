/*
 * Returns OneUIViewModel's fully qualified class name as a string key; the not-null check always
 * passes for this constant.
 */
package main;

import dagger.internal.Preconditions;

/** Provides the key under which the activity's OneUIViewModel is registered. */
public final class MainViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("com.elrero.oneui.presentation.base.OneUIViewModel");
  }
}
