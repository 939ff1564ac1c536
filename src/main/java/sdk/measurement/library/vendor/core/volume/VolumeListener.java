package sdk.measurement.library.vendor.core.volume;

/**
 * Receives the volume level each time VolumeObserver sees it change.
 */
public interface VolumeListener {

    void onVolumeChanged(float level);
}
