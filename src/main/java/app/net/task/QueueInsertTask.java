package app.net.task;

import app.net.session.Packet;

/**
 * Inserts a packet into the send queue according to its type and urgency and optionally notifies waiters.
 */
public class QueueInsertTask implements Runnable {

    public final Packet packet;
    public final SendDispatcher dispatcher;
    public final boolean forceNotify;

    public QueueInsertTask(SendDispatcher dispatcher, Packet packet, boolean forceNotify) {
        this.dispatcher = dispatcher;
        this.packet = packet;
        this.forceNotify = forceNotify;
    }

    @Override
    public void run() {
        // Every queue change and the notifyAll happen under the queue's monitor, which notifyAll
        // requires.
        synchronized (this.dispatcher.queue) {
            // Runs first, so the empty check and the head peek see the queue after this removal.
            SendDispatcher.removeExisting(dispatcher, packet);
            if (dispatcher.queue.size() == 0) {
                dispatcher.queue.add(packet);
            } else {
                Packet peek = dispatcher.queue.getFirst();
                if (packet.type == 1 || packet.type == 0) {
                    // Types 0 and 1 always go to the end
                    dispatcher.queue.addLast(packet);
                    // The peek comes from before the append. With one type 2 packet queued, that
                    // old head is dropped, not the new packet.
                    if (peek.type == 2) {
                        // Drop a type 2 packet waiting at the head
                        dispatcher.queue.removeFirst();
                    }
                } else if (packet.type == 2 && peek.type == 2) {
                    if (!peek.urgent && packet.urgent) {
                        // An urgent type 2 packet replaces a non-urgent one at the head
                        dispatcher.queue.removeFirst();
                        dispatcher.queue.addFirst(packet);
                    }
                } else {
                    dispatcher.queue.addLast(packet);
                }
            }

            // Waiters are woken when forced or when the dispatcher state is 3.
            if (forceNotify || dispatcher.state == 3) {
                try {
                    dispatcher.queue.notifyAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
