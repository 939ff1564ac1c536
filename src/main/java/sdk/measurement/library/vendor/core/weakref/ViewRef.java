package sdk.measurement.library.vendor.core.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a view, so that a session never keeps the ad's views alive.
 */
public class ViewRef extends WeakReference<View> {

    public ViewRef(View view) {
        super(view);
    }
}
