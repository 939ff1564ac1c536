package app.view.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.webbridge.FloatValueProvider;
import app.webbridge.ScreenStateMonitor;
import measure.lib.core.core.core.utils.DisplayJson;
import measure.lib.core.core.core.utils.Logger;
import sdk.measurement.library.vendor.core.volume.VolumeObserver;

/**
 * The library's start: activate once with a Context before any session is created. It keeps the
 * application context and starts the display, screen and volume watchers.
 */
public final class Activation {

    private static Context context;

    private Activation() {
    }

    public static synchronized void activate(Context context) {
        if (Activation.context != null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        DisplayJson.init(appContext);
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
        monitor.init(appContext);
        monitor.start();
        FloatValueProvider volume = FloatValueProvider.getInstance();
        try {
            new VolumeObserver(new Handler(Looper.getMainLooper()), appContext, volume, volume).start();
        } catch (RuntimeException e) {
            // The audio service is looked up by a hidden name; where it is not found, sessions
            // keep the last known level.
            Logger.logError("Volume observer not started", e);
        }
        Activation.context = appContext;
    }

    public static boolean isActive() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }
}
