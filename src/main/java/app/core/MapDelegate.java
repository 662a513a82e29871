/*
 * Implements a map as dense parallel arrays of keys, values and packed entry words, indexed by a
 * separate bucket table of 1-based head ids where 0 means empty. Each entry word holds the hash
 * bits above the current mask plus the 1-based id of the next entry in its bucket chain. metadata
 * keeps the bit count of the table mask in its low five bits and a modification count, stepped by
 * 32, above them; before the first put it holds the expected size instead. put allocates lazily,
 * grows the table once the count would pass the mask, and moves everything into a LinkedHashMap
 * held in table when one chain gets too long. From then on get, put, remove, containsKey,
 * containsValue, size, clear and serialization delegate to that map.
 */
package app.core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.mozilla.gecko.util.c_2;

public final class MapDelegate extends AbstractMap implements Serializable {
    /**
     * Sentinel returned by removeEntryFor for a missing key, so a stored null value can still be
     * told apart from absence.
     */
    public static final Object ABSENT = new Object();
    /**
     * Per entry, the hash bits above the mask sit in the high part and the 1-based id of the next
     * chain entry in the low mask bits; 0 ends the chain.
     */
    public transient int[] entries;
    public transient int entryCount;
    public transient KeySetView2 keySetView;
    public transient Object[] keys;
    /**
     * Starts as the expected size 12 for the first allocation; put then replaces the low five bits
     * with the mask's bit count.
     */
    public transient int metadata = Math.min(Math.max(12, 1), 1073741823);
    public transient EntrySetView entrySetView;
    /**
     * Null until the first put, then a HashTableOps bucket table of 1-based head ids, or a
     * LinkedHashMap after the collision fallback.
     */
    public transient Object table;
    public transient ValuesView valuesView;
    public transient Object[] values;

    public final int hashTableMask() {
        // Example: low bits 4 give (1 << 4) - 1, mask 15, for a table of 16 buckets.
        return (1 << (this.metadata & 31)) - 1;
    }

    /**
     * This getter and the two below throw NullPointerException while the arrays are null, before
     * the first put or after the LinkedHashMap fallback.
     */
    public final int[] getEntries() {
        int[] entryArray = this.entries;
        Objects.requireNonNull(entryArray);
        return entryArray;
    }

    public final Object[] getKeys() {
        Object[] keyArray = this.keys;
        Objects.requireNonNull(keyArray);
        return keyArray;
    }

    public final Object[] getValues() {
        Object[] valueArray = this.values;
        Objects.requireNonNull(valueArray);
        return valueArray;
    }

    /**
     * Returns the fallback map when table holds one, and null while the array layout is in use or
     * nothing is allocated yet.
     */
    public final Map getBackingMap() {
        Object currentTable = this.table;
        if (currentTable instanceof Map) {
            return (Map) currentTable;
        }
        return null;
    }

    /**
     * Searches only the array layout, so callers must check getBackingMap first; returns the
     * 0-based index of the key or -1.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int supplementaryUnchecked = KeyHasher.hash(key);
        int hashTableMask = hashTableMask();
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        // Head ids are 1-based, so 0 marks an empty bucket and the loop decrements before indexing
        // the arrays.
        int readSlot = HashTableOps.readSlot(supplementaryUnchecked & hashTableMask, currentTable);
        if (readSlot == 0) {
            return -1;
        }
        int hashPrefixMask = ~hashTableMask;
        // Example with mask 15 and hash 0x53: bucket 3 and high bits 0x50; only entries storing
        // 0x50 in their high bits reach the key equality check.
        int hashPrefix = hashPrefixMask & supplementaryUnchecked;
        int nextMask = hashTableMask;
        do {
            readSlot--;
            int[] entryArray = getEntries();
            int entry = entryArray[readSlot];
            // Comparing stored hash bits first skips the c_2.a equality call for entries whose
            // hash differs.
            if ((entry & hashPrefixMask) == hashPrefix && c_2.a(key, getKeys()[readSlot])) {
                return readSlot;
            }
            // The low mask bits give the next 1-based id; reaching 0 ends the chain and the search
            // fails.
            readSlot = entry & nextMask;
        } while (readSlot != 0);
        return -1;
    }

    /**
     * Rebuilds the bucket table at newCapacity, a power of two, and returns the new mask. When
     * targetIndex is nonzero it first installs that entry as head of its bucket, so put does not
     * have to link the new entry itself.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetIndex) {
        int newMask = newCapacity - 1;
        Object createTable = HashTableOps.createTable(newCapacity);
        if (targetIndex != 0) {
            HashTableOps.writeSlot(targetHash & newMask, targetIndex + 1, createTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entryArray = getEntries();
        // Each old chain is walked and its entries are pushed onto the head of their new bucket,
        // which reverses their order within that bucket.
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int readSlot = HashTableOps.readSlot(bucket, oldTable);
            while (readSlot != 0) {
                int entryIndex = readSlot - 1;
                int entry = entryArray[entryIndex];
                // Stored high bits plus the old bucket number rebuild every hash bit the new mask
                // needs. Example: high bits 0x50 in bucket 3 with new mask 63 give hash 0x53, new
                // bucket 19 and new stored high bits 0x40.
                int fullHash = (entry & (~oldMask)) | bucket;
                int newBucket = fullHash & newMask;
                int newHead = HashTableOps.readSlot(newBucket, createTable);
                HashTableOps.writeSlot(newBucket, readSlot, createTable);
                // The entry now links to the previous head; readSlot then advances using the old
                // word saved in entry, not the rewritten one.
                entryArray[entryIndex] = (fullHash & (~newMask)) | (newHead & newMask);
                readSlot = entry & oldMask;
            }
        }
        this.table = createTable;
        // The low five bits become the bit count of newMask, 6 for mask 63, so hashTableMask
        // returns it; the modification count above is kept.
        this.metadata = ((metadata & (~31)) | ((32 - Integer.numberOfLeadingZeros(newMask)) & 31)) & -1;
        return newMask;
    }

    /**
     * Keeps the arrays dense by moving the last entry into dstIndex and redirecting the single
     * head or link that held its 1-based id. The chain that led to dstIndex is not touched here.
     * size() is read before the caller decrements entryCount, so size is the moved entry's old id.
     */
    public final void removeEntryAt(int dstIndex, int mask) {
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int[] entryArray = getEntries();
        Object[] keyArray = getKeys();
        Object[] valueArray = getValues();
        int size = size();
        int lastIndex = size - 1;
        if (dstIndex < lastIndex) {
            int movedSlot = dstIndex + 1;
            Object movedKey = keyArray[lastIndex];
            keyArray[dstIndex] = movedKey;
            valueArray[dstIndex] = valueArray[lastIndex];
            keyArray[lastIndex] = null;
            valueArray[lastIndex] = null;
            entryArray[dstIndex] = entryArray[lastIndex];
            entryArray[lastIndex] = 0;
            // Example with size 5 and dstIndex 1: id 5 moves to id 2, so whichever head or link in
            // the moved key's bucket held 5 is rewritten to 2.
            int supplementaryUnchecked = KeyHasher.hash(movedKey) & mask;
            int readSlot = HashTableOps.readSlot(supplementaryUnchecked, currentTable);
            if (readSlot == size) {
                HashTableOps.writeSlot(supplementaryUnchecked, movedSlot, currentTable);
                return;
            }
            // The loop has no other exit and relies on the moved entry being reachable in its own
            // bucket chain.
            while (true) {
                int entryIndex = readSlot - 1;
                int entry = entryArray[entryIndex];
                int next = entry & mask;
                if (next == size) {
                    // Only the link bits change; the predecessor keeps its stored hash bits.
                    entryArray[entryIndex] = (mask & movedSlot) | (entry & (~mask));
                    return;
                }
                readSlot = next;
            }
        } else {
            // Removing the last entry needs no relinking, only clearing so the arrays keep no
            // stale references.
            keyArray[dstIndex] = null;
            valueArray[dstIndex] = null;
            entryArray[dstIndex] = 0;
        }
    }

    /**
     * Works on the array layout only: findIndex locates the key, then removeEntryAt compacts while
     * the count is still the old size, and only after that is entryCount decremented.
     */
    public final Object removeEntryFor(Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int hashTableMask = hashTableMask();
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int index = HashTableOps.findIndex(key, null, hashTableMask, currentTable, getEntries(), getKeys(), null);
        if (index == -1) {
            return ABSENT;
        }
        Object oldValue = getValues()[index];
        removeEntryAt(index, hashTableMask);
        this.entryCount--;
        // Adding 32 raises the modification count above the low five bits without changing the
        // mask.
        this.metadata += 32;
        return oldValue;
    }

    @Override // java.util.AbstractMap
    public final void clear() {
        // Bumps the modification count, then either drops the fallback map or zeroes the array
        // layout in place, keeping array capacity and the mask.
        if (!isUninitialized()) {
            this.metadata += 32;
            Map backingMap = getBackingMap();
            if (backingMap != null) {
                // With table set to null the map is uninitialized again, so metadata holds an
                // expected size of at least 3 for the next put; size() is read before the map is
                // cleared.
                this.metadata = Math.min(Math.max(size(), 3), 1073741823);
                backingMap.clear();
                this.table = null;
                this.entryCount = 0;
                return;
            }
            // Slots past entryCount are already null or 0, so only the used range is cleared,
            // while the bucket table is zeroed whole by its element type.
            Arrays.fill(getKeys(), 0, this.entryCount, (Object) null);
            Arrays.fill(getValues(), 0, this.entryCount, (Object) null);
            Object currentTable = this.table;
            Objects.requireNonNull(currentTable);
            if (currentTable instanceof byte[]) {
                Arrays.fill((byte[]) currentTable, (byte) 0);
            } else if (currentTable instanceof short[]) {
                Arrays.fill((short[]) currentTable, (short) 0);
            } else {
                Arrays.fill((int[]) currentTable, 0);
            }
            Arrays.fill(getEntries(), 0, this.entryCount, 0);
            this.entryCount = 0;
        }
    }

    @Override // java.util.AbstractMap
    public final boolean containsKey(Object key) {
        Map backingMap = getBackingMap();
        return backingMap != null ? backingMap.containsKey(key) : indexOf(key) != -1;
    }

    @Override // java.util.AbstractMap
    public final boolean containsValue(Object value) {
        Map backingMap = getBackingMap();
        if (backingMap == null) {
            // Without the fallback this is a linear scan over the used values, comparing each one
            // with c_2.a.
            for (int i = 0; i < this.entryCount; i++) {
                if (c_2.a(value, getValues()[i])) {
                    return true;
                }
            }
            return false;
        }
        return backingMap.containsValue(value);
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        EntrySetView entrySetView;
        // Views are created on first request and cached; being transient, they are rebuilt lazily
        // after deserialization.
        EntrySetView cachedEntrySetView = this.entrySetView;
        if (cachedEntrySetView != null) {
            entrySetView = cachedEntrySetView;
        } else {
            entrySetView = new EntrySetView(this);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override // java.util.AbstractMap
    public final Object get(Object key) {
        Object value;
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.get(key);
        }
        // Returns null both for a missing key and for a key mapped to null.
        int indexOf = indexOf(key);
        if (indexOf == -1) {
            value = null;
        } else {
            value = getValues()[indexOf];
        }
        return value;
    }

    @Override // java.util.AbstractMap
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    @Override // java.util.AbstractMap
    public final Set keySet() {
        KeySetView2 keySetView;
        KeySetView2 cachedKeySetView = this.keySetView;
        if (cachedKeySetView != null) {
            keySetView = cachedKeySetView;
        } else {
            keySetView = new KeySetView2(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override // java.util.AbstractMap
    public final Object put(Object key, Object value) {
        if (isUninitialized()) {
            // First put allocates: metadata holds the expected size, and the table gets the next
            // power of two above it, at least 4. Example: expected 12 gives max 13, highestOneBit
            // 8 doubled to 16, mask 15, and entry arrays of length 12.
            Preconditions.checkState("Arrays already allocated", isUninitialized());
            int expectedSize = this.metadata;
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int) (((double) highestOneBit) * 1.0d))) {
                highestOneBit += highestOneBit;
                // Doubling overflowed, so the table size is capped at 1 << 30.
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = HashTableOps.createTable(tableSize);
            // Keeps the bits above the low five and stores the mask's bit count, 4 for a table of
            // 16.
            this.metadata = ((this.metadata & (~31)) | ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31)) & -1;
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.put(key, value);
        }
        int[] entryArray = getEntries();
        Object[] keyArray = getKeys();
        Object[] valueArray = getValues();
        // entryCount is the index the new entry will occupy; sizeDelta is its 1-based id and also
        // the count after insertion.
        int sizeReservation = this.entryCount;
        int sizeDelta = sizeReservation + 1;
        int supplementaryUnchecked = KeyHasher.hash(key);
        int hashTableMask = hashTableMask();
        int bucket = supplementaryUnchecked & hashTableMask;
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int slot = HashTableOps.readSlot(bucket, currentTable);
        if (slot == 0) {
            // The array layout holds at most mask entries, 15 with 16 buckets, so the insert that
            // would pass that resizes instead of writing a head.
            if (sizeDelta <= hashTableMask) {
                Object tableForWrite = this.table;
                Objects.requireNonNull(tableForWrite);
                HashTableOps.writeSlot(bucket, sizeDelta, tableForWrite);
            } else {
                // Growth is fourfold below 32 buckets and twofold from there, so mask 15 grows to
                // 64 buckets; resizeTable also makes the new entry a bucket head.
                int growthFactor = 2;
                if (hashTableMask < 32) {
                    growthFactor = 4;
                }
                hashTableMask = resizeTable(hashTableMask, (hashTableMask + 1) * growthFactor, supplementaryUnchecked, sizeReservation);
            }
        } else {
            int hashPrefixMask = ~hashTableMask;
            int hashPrefix = supplementaryUnchecked & hashPrefixMask;
            int migrateIndex = 0;
            int chainLength = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = slot - 1;
                int entry = entryArray[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                // An existing key only gets its value replaced and the old value returned; size
                // and modification count stay unchanged.
                if (entryPrefix == hashPrefix && c_2.a(key, keyArray[entryIndex])) {
                    Object oldValue = valueArray[entryIndex];
                    valueArray[entryIndex] = value;
                    return oldValue;
                }
                slot = entry & hashTableMask;
                chainLength++;
            } while (slot != 0);
            // chainLength counts the existing entries in this bucket, so the fallback happens when
            // the chain already holds nine or more and a further colliding key arrives.
            if (chainLength >= 9) {
                // Too many collisions in one bucket: fall back to a LinkedHashMap.
                int capacity = (hashTableMask() + 1) * 1;
                // Entries are copied in array index order, with capacity equal to the bucket count
                // and load factor 1; the arrays are then dropped and the modification count
                // bumped.
                Map linkedMap = new LinkedHashMap(capacity, 1.0f);
                if (isEmpty()) {
                    migrateIndex = -1;
                }
                while (migrateIndex >= 0) {
                    linkedMap.put(getKeys()[migrateIndex], getValues()[migrateIndex]);
                    migrateIndex++;
                    if (migrateIndex >= this.entryCount) {
                        migrateIndex = -1;
                    }
                }
                this.table = linkedMap;
                this.entries = null;
                this.keys = null;
                this.values = null;
                this.metadata += 32;
                return linkedMap.put(key, value);
            } else if (sizeDelta <= hashTableMask) {
                // Links the chain tail to the new id while keeping the tail's stored hash bits.
                entryArray[entryIndex] = (sizeDelta & hashTableMask) | entryPrefix;
            } else {
                int growthFactor = 2;
                if (hashTableMask < 32) {
                    growthFactor = 4;
                }
                hashTableMask = resizeTable(hashTableMask, (hashTableMask + 1) * growthFactor, supplementaryUnchecked, sizeReservation);
            }
        }
        int length = getEntries().length;
        // Entry arrays grow by half their length, at least one, forced odd: length 12 becomes 19
        // and length 0 becomes 1.
        if (sizeDelta > length) {
            int min = Math.min(1073741823, (length + Math.max(1, length >>> 1)) | 1);
            if (min != length) {
                this.entries = Arrays.copyOf(getEntries(), min);
                this.keys = Arrays.copyOf(getKeys(), min);
                this.values = Arrays.copyOf(getValues(), min);
            }
        }
        // The new entry is a chain tail or a lone head, so its link bits are 0; its hash bits use
        // the mask after any resize so later lookups match.
        getEntries()[sizeReservation] = (supplementaryUnchecked & (~hashTableMask)) | (hashTableMask & 0);
        getKeys()[sizeReservation] = key;
        getValues()[sizeReservation] = value;
        this.entryCount = sizeDelta;
        this.metadata += 32;
        return null;
    }

    @Override // java.util.AbstractMap
    public final Object remove(Object key) {
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.remove(key);
        }
        Object removeEntryFor = removeEntryFor(key);
        // Maps the ABSENT sentinel back to null, so callers of remove cannot tell a missing key
        // from a null value.
        if (removeEntryFor == ABSENT) {
            return null;
        }
        return removeEntryFor;
    }

    @Override // java.util.AbstractMap
    public final int size() {
        Map backingMap = getBackingMap();
        return backingMap == null ? this.entryCount : backingMap.size();
    }

    @Override // java.util.AbstractMap
    public final Collection values() {
        ValuesView valuesView;
        ValuesView cachedValuesView = this.valuesView;
        if (cachedValuesView != null) {
            valuesView = cachedValuesView;
        } else {
            valuesView = new ValuesView(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Every instance field is transient, so the stream carries the size and then key and value
        // pairs in iteration order, taken from the fallback map or the arrays.
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            for (Object item : backingMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                stream.writeObject(entry.getKey());
                stream.writeObject(entry.getValue());
            }
            return;
        }
        for (int i = 0; i < this.entryCount; i++) {
            stream.writeObject(getKeys()[i]);
            stream.writeObject(getValues()[i]);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Field initializers do not run on deserialization, so metadata is set here to the pair
        // count, at least 1, which the first put reads as the expected size; 20 pairs give a
        // 32-bucket table and arrays of length 20.
        this.metadata = Math.min(Math.max(count, 1), 1073741823);
        for (int i = 0; i < count; i++) {
            Object key = stream.readObject();
            Object value = stream.readObject();
            // Reinserting rebuilds all chains and can trigger the LinkedHashMap fallback again.
            put(key, value);
        }
    }
}
