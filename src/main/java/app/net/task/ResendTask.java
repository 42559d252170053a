package app.net.task;

import java.util.Iterator;

import app.net.session.Packet;
import app.net.session.Packet.PacketKey;
import app.net.session.SessionManager;
import app.util.RequestUtils;
import accs.util.AccsLog;

/**
 * Re-sends a pending packet looked up by a positive data id, or a pending ack for a negative data id.
 */
public class ResendTask implements Runnable {

    public final ChannelConnection connection;
    public final int dataId;
    public final boolean needsAck;
    public final int sendMode;

    public ResendTask(ChannelConnection connection, int dataId, boolean needsAck, int sendMode) {
        this.connection = connection;
        this.dataId = dataId;
        this.needsAck = needsAck;
        this.sendMode = sendMode;
    }

    @Override
    public void run() {
        if (this.dataId > 0) {
            // Every stored key is compared with one built from this id and an empty data key. The
            // stored key found is kept because its key field is what getPacket takes.
            PacketKey targetKey = new PacketKey(this.dataId, "");
            PacketKey foundKey = null;

            // Find the matching PacketKey in the packets map
            Iterator<PacketKey> iter = this.connection.sessionManager.packets.keySet().iterator();
            while (true) {
                if (iter.hasNext()) {
                    PacketKey key = iter.next();
                    if (key.equals(targetKey)) {
                        foundKey = key;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (foundKey != null) {
                SessionManager sm = this.connection.sessionManager;
                Packet packetToResend = sm.getPacket(foundKey.key);

                if (packetToResend != null) {
                    if (this.needsAck) {
                        // Re-send the data packet; if that fails, remove it
                        ChannelConnection mChannelConnection = this.connection;
                        // Only a failed send removes the packet, and only then is sendMode passed
                        // along. A packet that sends is left pending.
                        boolean success = mChannelConnection.trySend(packetToResend, 2000);
                        if (!success) {
                            this.connection.sessionManager.removePacket(packetToResend, this.sendMode);
                        }
                        // Counted for any packet with a callback, whether or not the resend
                        // succeeded.
                        if (packetToResend.callback != null) {
                            RequestUtils.record("accs", "resend", "total_tnet", 0.0);
                        }
                    } else {
                        // If no ack is needed, just remove from the queue
                        this.connection.sessionManager.removePacket(packetToResend, this.sendMode);
                    }
                }
            }
        }

        // Negative ids name ack packets held in packetsById. They are resent only when needsAck is
        // set, and nothing is removed if the send fails.
        if (this.dataId < 0 && this.needsAck) {
            // The packet is an ack; re-send it
            ChannelConnection connection2 = this.connection;
            if (this.dataId < 0) {
                AccsLog.e(connection2.getLogTag(), "reSendAck", "dataId", this.dataId);
                Packet ackPacket = connection2.packetsById.get(this.dataId);
                if (ackPacket != null) {
                    // Re-send the ack packet
                    connection2.trySend(ackPacket, 5000);
                    RequestUtils.record("accs", "resend", "ack", 0.0);
                }
            }
        }
    }
}
