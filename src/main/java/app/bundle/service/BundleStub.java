/*
 * Acts as the server side of the same Binder interface: subclasses implement sendBundle, and this
 * class registers them under the interface descriptor and turns incoming transactions into
 * sendBundle calls. asInterface chooses between a same-process object and a BundleProxy for
 * callers.
 */
package app.bundle.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

public abstract class BundleStub extends Binder implements BundleService {
    public BundleStub() {
        attachInterface(this, StringDecryptor.decryptString("092ba76897b8a95ac8c8b4621bfb9b979cb076a0aa63f70c93e9a0f1460aa93dd5832ae7e17fe08f1c3cb749705de2931a3b88f1eb23f08a95cc0529ae5c0f4dd68af059471634c311fdbcfb85c65ea8"));
    }

    /**
     * Returns null for a null binder. When queryLocalInterface finds a BundleService registered in
     * this process, that object is used directly with no parceling; otherwise calls go through a
     * new BundleProxy.
     */
    public static BundleService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iin = iBinder.queryLocalInterface(StringDecryptor.decryptString("092ba76897b8a95ac8c8b4621bfb9b979cb076a0aa63f70c93e9a0f1460aa93dd5832ae7e17fe08f1c3cb749705de2931a3b88f1eb23f08a95cc0529ae5c0f4dd68af059471634c311fdbcfb85c65ea8"));
        if (iin != null && (iin instanceof BundleService)) {
            return (BundleService) iin;
        }
        return new BundleProxy(iBinder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is answered with the descriptor, and codes other than it and
        // FIRST_CALL_TRANSACTION fall to Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(StringDecryptor.decryptString("092ba76897b8a95ac8c8b4621bfb9b979cb076a0aa63f70c93e9a0f1460aa93dd5832ae7e17fe08f1c3cb749705de2931a3b88f1eb23f08a95cc0529ae5c0f4dd68af059471634c311fdbcfb85c65ea8"));
            return true;
        }
        // enforceInterface rejects a call whose token differs from the descriptor by throwing
        // SecurityException.
        data.enforceInterface(StringDecryptor.decryptString("092ba76897b8a95ac8c8b4621bfb9b979cb076a0aa63f70c93e9a0f1460aa93dd5832ae7e17fe08f1c3cb749705de2931a3b88f1eb23f08a95cc0529ae5c0f4dd68af059471634c311fdbcfb85c65ea8"));
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        bundle = sendBundle(bundle);
        reply.writeNoException();
        if (bundle != null) {
            reply.writeInt(1);
            // Write flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks the bundle as a return
            // value.
            bundle.writeToParcel(reply, 1);
        } else {
            reply.writeInt(0);
        }
        return true;
    }
}
