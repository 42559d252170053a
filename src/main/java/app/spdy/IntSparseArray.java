/*
 * Int-keyed map kept as two parallel arrays, with keys ascending over the first size slots. A slot
 * whose value is the shared TOMBSTONE object counts as free. put reuses such a slot when it sits
 * exactly at the key's insertion point. When needsCompact is set and the arrays are full, put
 * first squeezes tombstones out and only then grows.
 */
package app.spdy;

public class IntSparseArray<E> implements Cloneable {
    public static final Object TOMBSTONE = new Object();
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean needsCompact;

    public IntSparseArray(int initialCapacity) {
        this.needsCompact = false;
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Returns the index of key within a[start, start+len) when found, otherwise the bitwise
     * complement of the insertion point, which is negative. Example: a={2,5,9}, key 6: l=-1, h=3;
     * m=1 gives 5<6 so l=1; m=2 gives 9>=6 so h=2; 9 is not 6, so the result is ~2 = -3.
     */
    public static int binarySearch(int[] a, int start, int len, int key) {
        int l = start - 1;
        int h = start + len;
        // Invariant: a[l] < key <= a[h], where l=start-1 acts as minus infinity and h=start+len as
        // plus infinity.
        while (h - l > 1) {
            int m = (h + l) / 2;
            int cutKey = a[m];
            if (cutKey < key) {
                l = m;
            } else {
                h = m;
            }
        }
        // Every key is smaller, so the insertion point is the end of the range.
        if (h == start + len) {
            return ~(start + len);
        } else {
            int k = a[h];
            return k == key ? h : ~h;
        }
    }

    public void put(int key, E value) {
        int i = binarySearch(this.keys, 0, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            i = ~i;
            // A tombstoned slot at the insertion point lies between a smaller key and a larger
            // one, so overwriting it keeps the keys sorted without shifting.
            if (i < this.size && this.values[i] == TOMBSTONE) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }

            int newCapacity;
            int[] newKeys;
            // Compaction runs only when tombstones may exist and the arrays are full. Otherwise
            // the key is inserted directly, growing the arrays first if needed.
            if (!this.needsCompact || this.size < this.keys.length) {
                if (this.size >= this.keys.length) {
                    // Growth adds 20 slots instead of doubling, so a full array of 8 becomes 28.
                    newCapacity = this.size + 20;
                    newKeys = new int[newCapacity];
                    Object[] newValues = new Object[newCapacity];
                    System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                    System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                    this.keys = newKeys;
                    this.values = newValues;
                }

                int n = this.size - i;
                if (n != 0) {
                    // Shifts the entries from i rightward by one to open the slot. n is 0 when
                    // appending at the end.
                    System.arraycopy(this.keys, i, this.keys, i + 1, n);
                    System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
                }

                this.keys[i] = key;
                this.values[i] = value;
                ++this.size;
            } else {
                // drop tombstones before deciding whether to grow
                int src = 0;
                int dst = 0;

                int oldSize;
                for (oldSize = this.size; src < oldSize; ++src) {
                    if (this.values[src] != TOMBSTONE) {
                        if (src != dst) {
                            this.keys[dst] = this.keys[src];
                            this.values[dst] = this.values[src];
                            // Clears the vacated slot so the moved value is not referenced twice.
                            this.values[src] = null;
                        }
                        ++dst;
                    }
                }

                this.needsCompact = false;
                this.size = dst;
                // Searches again because compaction moved entries and made i stale. The key is
                // still absent, so the complement is a valid index.
                int index = ~binarySearch(this.keys, 0, this.size, key);
                // If compaction freed no slot, the arrays are still full and grow by 20.
                if (this.size >= this.keys.length) {
                    newCapacity = this.size + 20;
                    newKeys = new int[newCapacity];
                    Object[] grownValues = new Object[newCapacity];
                    System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                    System.arraycopy(this.values, 0, grownValues, 0, this.values.length);
                    this.keys = newKeys;
                    this.values = grownValues;
                }

                // Same shift as the uncompacted path, applied to the recomputed index.
                int moved = this.size - index;
                if (moved != 0) {
                    System.arraycopy(this.keys, index, this.keys, index + 1, moved);
                    System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
                }

                this.keys[index] = key;
                this.values[index] = value;
                ++this.size;
            }

        }
    }
}
