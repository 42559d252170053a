package app.net.task;

import java.util.LinkedList;

import app.net.session.Packet;

/**
 * The channel's send queue. QueueInsertTask puts packets in under the queue's monitor; state 3
 * means the sender is waiting for packets.
 */
public class SendDispatcher {
    public final LinkedList<Packet> queue = new LinkedList<Packet>();
    public int state;

    /**
     * Takes an already queued copy of the packet out, so it is queued once.
     */
    public static void removeExisting(SendDispatcher dispatcher, Packet packet) {
        dispatcher.queue.remove(packet);
    }
}
