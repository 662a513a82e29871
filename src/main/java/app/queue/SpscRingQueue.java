/*
 * Bounded single-producer single-consumer queue built on an AtomicReferenceArray whose length is
 * the capacity rounded up to a power of two. Producer and consumer indices grow without limit and
 * are masked into slots, and a null slot marks free space. offer stores the element before
 * advancing the producer index, and poll advances the consumer index before clearing the slot.
 * producerLimit is a plain field used only in offer, so offers must come from a single thread.
 */
package app.queue;

import fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscRingQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {

    private static final long serialVersionUID = -1296597691183856449L;

    public static final Integer LOOKAHEAD_STEP =
            Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public long producerLimit;
    public final int mask;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;
    public final int lookAheadLimit;

    public SpscRingQueue(int capacity) {
        // Rounds up to a power of two: capacity 100 gives 32 minus 25 leading zeros, 7, so 128
        // slots and mask 127.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        producerIndex = new AtomicLong();
        mask = length() - 1;
        consumerIndex = new AtomicLong();
        // Look-ahead is a quarter of the requested capacity, capped at LOOKAHEAD_STEP; capacity
        // 100 gives 25.
        lookAheadLimit = Math.min(capacity / 4, LOOKAHEAD_STEP.intValue());
    }

    /**
     * Polls until a poll returns null and the indices match.
     */
    @Override
    public void clear() {
        while (poll() != null || !isEmpty());
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(E value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        AtomicLong pi = producerIndex;
        long index = pi.get();
        int offset = (int)index & mask;

        // Past the known-free limit: probe a slot further ahead to extend it
        if (index >= producerLimit) {
            // If the slot lookAheadLimit positions ahead is free, every offer up to that index
            // skips its checks; otherwise only the current slot is tested.
            int lookAheadSel = (int)(index + lookAheadLimit) & mask;
            if (get(lookAheadSel) == null) {
                producerLimit = index + lookAheadLimit;
            } else {
                if (get(offset) != null) {
                    return false;
                }
            }
        }

        lazySet(offset, value);
        pi.lazySet(index + 1);
        return true;
    }

    @Override
    public E poll() {
        AtomicLong ci = consumerIndex;
        long index = ci.get();
        int offset = (int)index & mask;

        E value = get(offset);
        if (value == null) {
            return null;
        }

        // Clearing the slot after advancing the index is what lets the producer reuse it, since
        // offer treats a null slot as free.
        ci.lazySet(index + 1);
        lazySet(offset, null);
        return value;
    }
}
