/*
 * Acts as the client side of a one-method Binder interface: sendBundle packs an optional Bundle
 * into a Parcel, sends it to the remote object as transaction 1, and unpacks the optional Bundle
 * from the reply. The wire layout (interface token, a 1/0 presence flag, then the bundle) must
 * match what BundleStub.onTransact reads and writes.
 */
package app.bundle.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import runtime.strings.StringDecryptor;

class BundleProxy implements BundleService {
    private IBinder remote;
    private IBinder spareRemoteA;
    private IBinder spareRemoteB;

    BundleProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle _result;
        try {
            data.writeInterfaceToken(StringDecryptor.decryptString("092ba76897b8a95ac8c8b4621bfb9b979cb076a0aa63f70c93e9a0f1460aa93dd5832ae7e17fe08f1c3cb749705de2931a3b88f1eb23f08a95cc0529ae5c0f4dd68af059471634c311fdbcfb85c65ea8"));
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side recorded before any result is read; the
            // finally block still recycles both parcels.
            reply.readException();
            if (reply.readInt() != 0) {
                _result = Bundle.CREATOR.createFromParcel(reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
