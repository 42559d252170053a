/*
 * Abstract Binder that answers remote transactions under the
 * "org.android.agoo.service.IMessageService" descriptor. Code 1 replies with the integer 1, code 2
 * starts a probe on a background executor and replies at once, and any other code goes to Binder's
 * default handling. Code 2 casts this object to MessageServiceImpl, so that transaction only works
 * when the concrete subclass is that type.
 */
package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import accs.service.MessageServiceImpl;
import accs.service.ProbeRunnable;
import accs.thread.TaskExecutor;
import accs.util.LogUtil;

public abstract class MessageServiceStub extends Binder implements IInterface {
    private static final String DESCRIPTOR = "org.android.agoo.service.IMessageService";

    public MessageServiceStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // INTERFACE_TRANSACTION is the standard descriptor query, so the reply carries only
            // the descriptor string and no exception header.
            case INTERFACE_TRANSACTION -> {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case 1 -> {
                // enforceInterface throws SecurityException when the caller's interface token
                // differs from this descriptor.
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                // Replies 1 without touching any subclass state.
                reply.writeInt(1);
                return true;
            }
            case 2 -> {
                data.enforceInterface(DESCRIPTOR);
                MessageServiceImpl serviceImpl = (MessageServiceImpl) this;
                LogUtil.i("ServiceImpl", "ReceiverImpl probeTaoBao begin......messageServiceBinder [probe]");
                // The probe runs asynchronously, so the reply holds only the no-exception header
                // and no result.
                TaskExecutor.execute(new ProbeRunnable(serviceImpl));
                reply.writeNoException();
                return true;
            }
            default -> {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
