/*
 * Static setter that writes a Glide RequestManager into MainActivity's field, for an injector to
 * call on an activity that already exists.
 */
package main;

import app.main.MainActivity;

import com.bumptech.glide.RequestManager;

public final class MainActivityMembers {
  /** Field injection of the activity's Glide request manager. */
  public static void injectRequestManager(MainActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
