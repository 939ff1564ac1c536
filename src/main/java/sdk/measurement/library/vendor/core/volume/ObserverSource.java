package sdk.measurement.library.vendor.core.volume;

/**
 * Turns a stream's current and maximum volume into the level that VolumeObserver reports.
 */
public interface ObserverSource {

    float toLevel(int current, int max);
}
