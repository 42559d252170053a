package app.net.session;

/**
 * One message on the channel. Types 0 and 1 are data, type 2 a heartbeat; an urgent packet goes
 * ahead of a waiting non-urgent one. callback is set when the sender waits for the result.
 */
public class Packet {
    public int type;
    public boolean urgent;
    public Object callback;

    /**
     * Identifies a pending packet by its data id or by its data key: two keys are equal when
     * their non-zero ids match or their data keys match.
     */
    public static class PacketKey {
        public int id;
        public String key;

        public PacketKey(int id, String key) {
            this.id = id;
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PacketKey)) {
                return false;
            }
            PacketKey other = (PacketKey) o;
            return (this.id != 0 && this.id == other.id) || (this.key != null && this.key.equals(other.key));
        }

        /**
         * By data key only, so a map lookup by key finds the entry; a lookup by id has to walk
         * the keys.
         */
        @Override
        public int hashCode() {
            return this.key == null ? 0 : this.key.hashCode();
        }
    }
}
