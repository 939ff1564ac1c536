/*
 * Tracks whether the screen counts as off and pushes that state to ad sessions as a visibility
 * flag. `init` must run before `start`, because `start` registers a broadcast receiver on the
 * stored application context and a null context there throws a NullPointerException. The receiver
 * listens for three decrypted actions and maps them to `setScreenOff(true)` or
 * `setScreenOff(false)`. `setScreenOff` records each real change, and only while registered does
 * it tell every session from the registry and the optional callback. `stop` unregisters the
 * receiver and resets the flag and the callback.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.view.bridge.WebViewBridge;
import app.view.controller.NativeAdSession;
import sdk.measurement.library.vendor.core.state.SessionRegistry;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class ScreenStateMonitor {

    /**
     * Single instance created eagerly; the only context it keeps is the application context stored
     * by init.
     */
    @SuppressLint("StaticFieldLeak")
    private static ScreenStateMonitor INSTANCE = new ScreenStateMonitor();

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return INSTANCE;
    }

    private BroadcastReceiver screenReceiver;
    private ScreenCallback callback;
    /**
     * True from start until stop; setScreenOff checks it before notifying anyone.
     */
    private boolean registered;
    /**
     * Defaults to false, so isScreenOn reports true before any broadcast arrives.
     */
    private boolean screenOff;
    private Context appContext;


    final void setScreenOff(boolean isOff) {

        // Repeated broadcasts are ignored; for example, an "on" action while already on changes
        // nothing and notifies no one.
        if (this.screenOff == isOff) return;

        this.screenOff = isOff;

        // Before start, the new state is still recorded but nobody is told.
        if (this.registered) {
            this.notifyObservers();
            if (callback != null) {
                // The callback receives the Boolean returned by dispatcher code 0xc7 for this
                // monitor.
                callback.onScreenStateChanged((Boolean) CallDispatcher.obfuscate(0xc7, this, null));
            }
        }

    }

    private void unregisterReceiver() {
        // Calling stop before init does nothing.
        if (appContext == null) {
            return;
        }

        if (screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            // Clearing the field makes a second stop a no-op.
            screenReceiver = null;
        }
    }


    private void notifyObservers() {
        // A session is active exactly when the screen is not off.
        boolean isActive = !screenOff;

        // The session collection comes from dispatcher code 0xc8 followed by 0xc9. Code 0xca maps
        // each session to its WebViewBridge, which receives the same flag.
        for (NativeAdSession session : (Collection<NativeAdSession>) CallDispatcher.obfuscate(0xc9,
                (SessionRegistry) CallDispatcher.obfuscate(0xc8, null, null), null)) {
            ((WebViewBridge) CallDispatcher.obfuscate(0xca, session, null)).notifyVisibility(isActive);
        }
    }

    private void registerReceiver() {
        screenReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context ctx, Intent intent) {

                // A null intent leaves the state unchanged.
                if (intent == null) return;

                String action = intent.getAction();

                if (StringDecryptor.decryptString("abc092a24328881102b7ab4c00770360779c1e5e9d7bd704fc8f981fe1e02fb6e5e9d34369c610ed152ee58a8ac74cb9").equals(action)) {

                    setScreenOff(true);

                } else if (StringDecryptor.decryptString("abc092a24328881102b7ab4c0077036074f8c0a9ea783b76c7c13929cf43c8a45dec65ef746b94290cd38dd0cb1b8958").equals(action)) {

                    setScreenOff(false);

                } else if (StringDecryptor.decryptString("abc092a24328881102b7ab4c007703605ac8bc5b12cbc8182b3adde89ef999fa").equals(action)) {

                    // Only treat as visible when device is unlocked
                    KeyguardManager km = (KeyguardManager) ctx.getSystemService(StringDecryptor.decryptString("67e757b7e1a1bf4afffcca860cfbe5ca"));

                    // With the third action, the screen is marked on only if a KeyguardManager
                    // exists and input is not restricted. Otherwise the state stays off until a
                    // later broadcast.
                    if (km == null || km.inKeyguardRestrictedInputMode()) {
                        return;
                    }

                    setScreenOff(false);
                }
            }
        };

        // The filter lists the same three actions the receiver checks.
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decryptString("abc092a24328881102b7ab4c00770360779c1e5e9d7bd704fc8f981fe1e02fb6e5e9d34369c610ed152ee58a8ac74cb9"));
        filter.addAction(StringDecryptor.decryptString("abc092a24328881102b7ab4c007703605ac8bc5b12cbc8182b3adde89ef999fa"));
        filter.addAction(StringDecryptor.decryptString("abc092a24328881102b7ab4c0077036074f8c0a9ea783b76c7c13929cf43c8a45dec65ef746b94290cd38dd0cb1b8958"));

        appContext.registerReceiver(screenReceiver, filter);
    }

    public void init(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    public void setCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    public void start() {
        registerReceiver();
        registered = true;
        // Sessions get the current visibility right away instead of waiting for the next
        // broadcast.
        notifyObservers();
    }

    public void stop() {
        unregisterReceiver();
        registered = false;
        // Resets to on, so the next start begins visible. The callback is cleared, so it must be
        // set again.
        screenOff = false;
        callback = null;
    }

    public boolean isScreenOn() {
        return !screenOff;
    }


}
