/*
 * Binder-side implementation of SendMessage. It hands each received Intent to the intent service
 * class that the wrapped MessageReceiverService names for its application context, and always
 * answers the caller with 0.
 */
package app.receiver;

import android.content.Intent;
import android.os.RemoteException;

import org.android.agoo.control.BaseIntentService;
import org.android.agoo.message.MessageReceiverService;

import app.service.SendMessage;

public class SendMessageImpl extends SendMessage.SendMessageStub {
    public final MessageReceiverService service;

    public SendMessageImpl(MessageReceiverService service) {
        this.service = service;
    }

    @Override
    public int handleIntent(Intent intent) throws RemoteException {
        BaseIntentService.runIntentInService(service.getApplicationContext(), intent, service.getIntentServiceClassName(service.getApplicationContext()));
        return 0;
    }
}
