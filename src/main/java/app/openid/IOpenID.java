/*
 * Binder interface for fetching an OpenID string from another process. asInterface turns an
 * IBinder into an IOpenID, returning the in-process implementation when one is registered and
 * otherwise wrapping the binder in Proxy. Proxy marshals each call into Parcels under the same
 * descriptor token that asInterface queries.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

    public static abstract class Stub extends Binder implements IOpenID {
        // Forwards calls to the remote OpenID service through its binder.
        public static class Proxy implements IOpenID {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The service side checks this token, so it must match the descriptor queried
                    // in asInterface.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Transaction code 1 with flags 0 is a synchronous call that blocks until the
                    // reply arrives.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote before the string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Runs even when transact throws, so both pooled parcels are always returned.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IOpenID asInterface(IBinder binder) {
            // A null binder, such as before the service connects, yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            return (localInterface == null || !(localInterface instanceof IOpenID)) ? new Proxy(binder) : (IOpenID) localInterface;
        }
    }
}
