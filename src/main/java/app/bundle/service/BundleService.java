package app.bundle.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A service that answers a Bundle with a Bundle, in process or across a binder.
 */
public interface BundleService extends IInterface {

    Bundle sendBundle(Bundle bundle) throws RemoteException;
}
