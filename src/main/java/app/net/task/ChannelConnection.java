package app.net.task;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import accs.util.AccsLog;
import app.net.session.Packet;
import app.net.session.SessionManager;

/**
 * A push channel connection for one app key: its pending packets, the acks kept by data id, and
 * the send queue packets go out through.
 */
public class ChannelConnection {
    public Context service;
    public String appKey;
    public SessionManager sessionManager = new SessionManager();
    public Map<Integer, Packet> packetsById = new ConcurrentHashMap<Integer, Packet>();
    public SendDispatcher dispatcher = new SendDispatcher();
    public boolean bound;

    public ChannelConnection(Context service, String appKey) {
        this.service = service;
        this.appKey = appKey;
    }

    public String getLogTag() {
        return "ChannelConnection_" + this.appKey;
    }

    /**
     * Binds the app key to the service context, so packets can be sent for it.
     */
    public void bindService(Context service) {
        this.service = service;
        this.bound = true;
        AccsLog.i(getLogTag(), "bindService " + service.getPackageName());
    }

    /**
     * Queues the packet for sending and wakes the sender; false when the connection is not bound.
     * Queueing does not wait, so timeout (ms) is not used here.
     */
    public boolean trySend(Packet packet, int timeout) {
        if (!this.bound) {
            return false;
        }
        new QueueInsertTask(this.dispatcher, packet, true).run();
        return true;
    }

    /**
     * Gives up on the data sent under dataKey; reportFailure says whether the failure is counted.
     */
    public void failData(String dataKey, boolean reportFailure, String reason) {
        AccsLog.e(getLogTag(), "failData", "dataKey", dataKey, "report", reportFailure, "reason", reason);
    }
}
