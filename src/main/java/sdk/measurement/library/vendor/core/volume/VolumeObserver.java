/*
 * Watches system settings and reports the music stream volume level to a VolumeListener whenever
 * it differs from the last value sent. start reads and sends the current level, then registers for
 * changes under Settings.System, including descendants, and stop unregisters. Each onChange
 * rereads the level and forwards it only if it changed, so unrelated settings changes produce no
 * callback. The ObserverSource turns the current and maximum stream volume into the level.
 */
package sdk.measurement.library.vendor.core.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final AudioManager audioManager;
    private final Context context;
    /**
     * Last level sent to the sink. It is compared with !=, so any float difference triggers a
     * callback.
     */
    private float lastVolume;
    private final ObserverSource listener;
    private final VolumeListener sink;
    private AudioManager cachedAudioManager;
    private Context appContext;
    private Context backupContext;
    private Context fallbackContext;
    private float previousVolume;
    private ObserverSource primaryListener;
    private ObserverSource secondaryListener;
    private ObserverSource tertiaryListener;
    private VolumeListener primarySink;
    private VolumeListener secondarySink;
    private VolumeListener tertiarySink;

    public VolumeObserver(Handler handler, Context context, ObserverSource listener, VolumeListener sink) {
        super(handler);
        this.context = context;
        String svc = StringDecryptor.decryptString("738a392e329fc3858d39961fcd11c859");
        this.audioManager = (AudioManager) context.getSystemService(svc);
        this.listener = listener;
        this.sink = sink;
    }

    private boolean isVolumeChanged(float newVolume) {
        return newVolume != this.lastVolume;
    }

    // Level of the music stream, converted from current and maximum volume
    private float readVolumeLevel() {
        int current;
        // Stream type 3 is AudioManager.STREAM_MUSIC, used for both the current and the maximum
        // volume.
        current = this.audioManager.getStreamVolume(3);
        int max;
        max = this.audioManager.getStreamMaxVolume(3);
        return (Float) CallDispatcher.obfuscate(98, this.listener, new Object[]{ current, max});
    }

    private void dispatchVolume() {
        this.sink.onVolumeChanged(this.lastVolume);
    }

    public void start() {
        // The first level is always sent before registration, so the sink has a value before any
        // onChange arrives.
        this.lastVolume = readVolumeLevel();
        dispatchVolume();
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float newVolume;
        newVolume = readVolumeLevel();

        // Equal readings are dropped. For example, 0.5 followed by 0.5 sends nothing the second
        // time, while a change to 0.6 sends 0.6.
        if (isVolumeChanged(newVolume)) {
            this.lastVolume = newVolume;
            dispatchVolume();
        }
    }
}
