/*
 * Acts as a deadline check for one data key: if the session manager still holds that packet, it is
 * removed, the connection is told the data failed, and a timeout is logged.
 */
package app.net.task;

import app.net.session.Packet;
import app.net.session.Packet.PacketKey;
import app.net.session.SessionManager;
import accs.util.AccsLog;
import app.util.strings.StringHelper;

/**
 * Fails a pending data packet that is still waiting for a response when this task runs.
 */
public class ReceiveTimeoutTask implements Runnable {

    public final ChannelConnection connection;
    public final String dataKey;
    public final boolean reportFailure;

    public ReceiveTimeoutTask(ChannelConnection connection, String dataKey, boolean reportFailure) {
        this.connection = connection;
        this.dataKey = dataKey;
        this.reportFailure = reportFailure;
    }

    @Override
    public void run() {
        SessionManager manager = this.connection.sessionManager;
        // The lookup key pairs id 0 with the data key.
        PacketKey key = new PacketKey(0, dataKey);
        Packet packet = manager.packets.get(key);

        // When no packet is held under that key, the task does nothing.
        if (packet != null) {
            manager.removePacket(packet, -9);
            connection.failData(dataKey, reportFailure, "receive data time out");
            AccsLog.e(connection.getLogTag(), StringHelper.appendTwo(new StringBuilder(),
                    dataKey, "-> receive data time out!"));
        }
    }
}
