/*
 * Binder interface with one remote call, getInstallReferrer, which sends and returns an optional
 * Bundle. Stub is the service-side base that unpacks transaction code 1 and calls the
 * implementation, and Proxy is the caller side that packs the same call. asInterface picks between
 * a same-process object and a Proxy. Both sides write the interface token and then a 0/1 flag
 * before each Bundle, and they must keep that order.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
   Bundle getInstallReferrer(Bundle payload) throws RemoteException;

   abstract static class Stub extends Binder implements InstallReferrerService {
      /**
       * Registers this object under the descriptor, so queryLocalInterface in the same process
       * finds it and asInterface skips the Proxy.
       */
      public Stub() {
         this.attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      }

      public static InstallReferrerService asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iInterface = obj.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return iInterface != null && iInterface instanceof InstallReferrerService ? (InstallReferrerService) iInterface : new Stub.Proxy(obj);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean r;
         if (code != 1) {
            // For this code the stub replies with its descriptor string. Other unknown codes go to
            // Binder's default handling.
            if (code != 1598968902) {
               r = super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
               r = true;
            }
         } else {
            // Throws SecurityException if the caller's interface token does not match the
            // descriptor.
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            Bundle _arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            Bundle _result = this.getInstallReferrer(_arg0);
            // Written before the result, so the caller's readException finds no error and moves on
            // to read the flag.
            reply.writeNoException();
            if (_result != null) {
               reply.writeInt(1);
               _result.writeToParcel(reply, 1);
            } else {
               reply.writeInt(0);
            }

            r = true;
         }

         return r;
      }

      private static class Proxy implements InstallReferrerService {
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public Bundle getInstallReferrer(Bundle payload) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Bundle _result;
            try {
               data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
               if (payload != null) {
                  data.writeInt(1);
                  payload.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Flags 0 make this a blocking call that waits for the reply.
               this.remote.transact(1, data, reply, 0);
               reply.readException();
               _result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
               // Both parcels go back to the pool even when transact or unmarshalling throws.
               reply.recycle();
               data.recycle();
            }

            return _result;
         }
      }
   }
}
