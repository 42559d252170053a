package accs.service;

import android.content.Context;

import app.service.MessageServiceStub;

/**
 * The agoo message service's binder, bound to the service that returns it.
 */
public class MessageServiceImpl extends MessageServiceStub {
    public final Context context;

    public MessageServiceImpl(Context context) {
        this.context = context;
    }
}
