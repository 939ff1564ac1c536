package app.webbridge;

/**
 * Told by ScreenStateMonitor whether the screen is on after each change.
 */
public interface ScreenCallback {

    void onScreenStateChanged(boolean screenOn);
}
