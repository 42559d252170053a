/*
 * AIDL-style contract that passes an Intent to another process and gets an int back. The stub
 * decodes transaction 1 into a call to handleIntent on the local object. The proxy encodes the
 * same layout, which is an interface token, a 1/0 presence flag and then the parceled Intent, and
 * it reads back the exception header and the result. asInterface returns the local object directly
 * when the binder lives in this process, which skips the parcel round trip.
 */
package app.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SendMessage extends IInterface {
    public int handleIntent(Intent intent) throws RemoteException;

    public abstract static class SendMessageStub extends Binder implements SendMessage {
        private static final String DESCRIPTOR = "org.android.agoo.service.SendMessage";

        public SendMessageStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Otherwise it returns the local implementation or a proxy
         * around the remote binder.
         */
        public static SendMessage asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface finds the object attached in the constructor only for an
                // in-process binder. In every other case a new proxy wraps the binder.
                return (iInterface == null || !(iInterface instanceof SendMessage)) ? new SendMessageProxy(iBinder) : (SendMessage) iInterface;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION -> {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1 -> {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 stands for a null Intent, which matches what the proxy writes.
                    Intent intent =
                            data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                    int result = this.handleIntent(intent);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default -> {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class SendMessageProxy implements SendMessage {
            public IBinder remote;

            public SendMessageProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public int handleIntent(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // This literal must equal the stub's DESCRIPTOR, or enforceInterface on the
                    // receiving side rejects the call.
                    data.writeInterfaceToken("org.android.agoo.service.SendMessage");
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Flags 0 make this a blocking two-way call. readException rethrows any
                    // exception the remote side reported, before the result is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    int ret = reply.readInt();
                    return ret;
                } finally {
                    // Both parcels come from a pool, so they are recycled even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
