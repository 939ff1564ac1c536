/*
 * Tests the Bundle service plumbing with a local service that doubles an int: asInterface for null
 * and for an in-process stub, a round trip through BundleProxy, and a transaction code the stub
 * does not answer.
 */
package app.bundle.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {

    /** The library's caller supplies sendBundle: this one answers with the sent value doubled. */
    static class DoublingService extends BundleStub {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public Bundle sendBundle(Bundle bundle) {
            // A null request gives a null reply, which the proxy test checks comes back as null.
            if (bundle == null) {
                return null;
            }
            Bundle reply = new Bundle();
            // getInt gives 0 for a missing key, so a Bundle without value yields 0; 21 yields 42.
            reply.putInt("doubled", bundle.getInt("value") * 2);
            return reply;
        }
    }

    @Test
    public void asInterfaceGivesNullForNullAndTheServiceInProcess() {
        DoublingService service = new DoublingService();
        assertNull(BundleStub.asInterface(null));
        assertSame(service, BundleStub.asInterface(service));
    }

    @Test
    public void proxyCarriesBundleToServiceAndReplyBack() throws Exception {
        BundleService proxy = new BundleProxy(new DoublingService());
        Bundle sent = new Bundle();
        sent.putInt("value", 21);
        assertEquals(42, proxy.sendBundle(sent).getInt("doubled"));
        assertNull(proxy.sendBundle(null));
    }

    @Test
    public void otherTransactionCodesGoToBinder() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // transact returns false, Binder's default for a code nothing handles.
            assertFalse(new DoublingService().transact(Binder.FIRST_CALL_TRANSACTION + 7, data, reply, 0));
        } finally {
            // Recycled in finally so both parcels return to the pool even when the assertion
            // fails.
            data.recycle();
            reply.recycle();
        }
    }
}
