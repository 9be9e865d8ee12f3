/*
 * Binder glue for a device-ID service interface. asInterface returns null for a null binder, the
 * local object when the binder is in this process and implements the interface, and otherwise a
 * Proxy that just holds and returns the remote binder without making any calls.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ZuiDeviceIdInterface extends IInterface {
  public static abstract class Stub extends Binder implements ZuiDeviceIdInterface {
    public static ZuiDeviceIdInterface asInterface(IBinder obj)
    {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
      if (((iin != null) && (iin instanceof ZuiDeviceIdInterface))) {
        return ((ZuiDeviceIdInterface) iin);
      }
      return new Proxy(obj);
    }

    public static class Proxy implements ZuiDeviceIdInterface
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
