package measure.lib.core.core.core.utils;

/**
 * A width and height in dp.
 */
final class ScreenSize {

    final float width;
    final float height;

    ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
