package app.net.session;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.net.session.Packet.PacketKey;

/**
 * The packets sent on the channel that still wait for their answer, by key.
 */
public class SessionManager {
    public static final String TAG = "SessionManager";
    public Map<PacketKey, Packet> packets = new ConcurrentHashMap<PacketKey, Packet>();

    /**
     * The pending packet stored under this data key, or null.
     */
    public Packet getPacket(String key) {
        for (Map.Entry<PacketKey, Packet> entry : this.packets.entrySet()) {
            if (entry.getKey().key != null && entry.getKey().key.equals(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Drops the packet from the pending ones; code says why (for example -9, timed out).
     */
    public void removePacket(Packet packet, int code) {
        Iterator<Map.Entry<PacketKey, Packet>> iterator = this.packets.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<PacketKey, Packet> entry = iterator.next();
            if (entry.getValue() == packet) {
                iterator.remove();
                Log.i(TAG, "removePacket " + entry.getKey().key + " code:" + code);
            }
        }
    }
}
