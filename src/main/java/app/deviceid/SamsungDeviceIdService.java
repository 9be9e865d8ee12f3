/*
 * Binder client for a device-ID service, in the shape of AIDL stub code. asInterface returns null
 * for a null binder, the in-process object when the descriptor matches a local implementation, and
 * otherwise a Proxy whose getOaid is its one remote call.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SamsungDeviceIdService extends IInterface {
  public static abstract class Stub extends Binder implements SamsungDeviceIdService {
    public static SamsungDeviceIdService asInterface(IBinder obj)
    {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
      if (((iin != null) && (iin instanceof SamsungDeviceIdService))) {
        return ((SamsungDeviceIdService) iin);
      }
      return new Proxy(obj);
    }

    public static class Proxy implements SamsungDeviceIdService
    {
      public IBinder remote;
      public IBinder asBinder()
      {
        return remote;
      }
      public Proxy(IBinder remote)
      {
        this.remote = remote;
      }

      /**
       * Sends transaction code 1 carrying only the interface token. readException rethrows any
       * exception the service wrote, and then the reply string is returned. Both parcels are
       * recycled in the finally block, even when transact throws.
       */
      public String getOaid() throws RemoteException {
        Parcel _data =Parcel.obtain();
        Parcel _reply =Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
          remote.transact(1, _data, _reply, 0);
          _reply.readException();
          return _reply.readString();
        }finally {
          _reply.recycle();
          _data.recycle();
        }
      }

    }
  }
}
