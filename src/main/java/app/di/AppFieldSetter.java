/*
 * Writes the tracking repository into the app's field; the app component's injection of OneApp
 * calls it.
 */
package app.di;

import com.elrero.oneui.OneApp;

import tracking.TrackingRepository;

/**
 * Field injection helper for [OneApp].
 */
public final class AppFieldSetter {
    public static void setTrackingRepository(OneApp instance, TrackingRepository value) {
        instance.trackingRepository = value;
    }
}
