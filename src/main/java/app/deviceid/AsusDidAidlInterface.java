/*
 * Binder glue for a device-ID service interface. asInterface returns null for a null binder, the
 * local object when the binder is in this process and implements the interface, and otherwise a
 * Proxy around the remote binder. The Proxy only stores and returns that binder and makes no
 * calls.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AsusDidAidlInterface extends IInterface {
  public static abstract class Stub extends Binder implements AsusDidAidlInterface {
    public static AsusDidAidlInterface asInterface(IBinder obj)
    {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
      if (((iin != null) && (iin instanceof AsusDidAidlInterface))) {
        return ((AsusDidAidlInterface) iin);
      }
      return new Proxy(obj);
    }

    public static class Proxy implements AsusDidAidlInterface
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
    }
  }
}
