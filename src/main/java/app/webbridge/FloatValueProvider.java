package app.webbridge;

import app.view.controller.NativeAdSession;
import sdk.measurement.library.vendor.core.state.SessionRegistry;
import sdk.measurement.library.vendor.core.volume.ObserverSource;
import sdk.measurement.library.vendor.core.volume.VolumeListener;

/**
 * The current volume level, from 0 to 1. The library's VolumeObserver converts through it and
 * reports to it; each reported level goes on to every active session's bridge.
 */
public final class FloatValueProvider implements ObserverSource, VolumeListener {

    private static final FloatValueProvider INSTANCE = new FloatValueProvider();

    private float currentLevel;

    private FloatValueProvider() {
    }

    public static FloatValueProvider getInstance() {
        return INSTANCE;
    }

    public float getCurrentLevel() {
        return currentLevel;
    }

    @Override
    public float toLevel(int current, int max) {
        if (max <= 0) {
            return 0F;
        }
        return Math.min(1F, Math.max(0F, (float) current / max));
    }

    @Override
    public void onVolumeChanged(float level) {
        currentLevel = level;
        for (NativeAdSession session : SessionRegistry.getInstance().getActiveSessions()) {
            session.getWebSession().notifyScale(level);
        }
    }
}
