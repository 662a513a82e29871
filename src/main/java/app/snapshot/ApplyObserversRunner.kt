/*
 * Delivers the pending elements of every registered observer entry to that entry's callback, then
 * empties the entry, all while holding the monitor of the entry list. The isNotifying flag on the
 * shared state makes a call made from inside a callback skip the pass. The flag is reset in
 * finally, so a throwing callback does not leave it set. The whole pass repeats while
 * SnapshotState.hasPendingChanges reports more work.
 */
package app.snapshot

class ApplyObserversRunner(val snapshotRef: SnapshotState) : Function0<Unit> {
    override fun invoke() {
        // Repeats because changes can arrive while callbacks run; each new pass runs under the
        // lock again.
        do {
            val state = snapshotRef
            synchronized(state.observerEntries) {
                // Leaves only the synchronized block, so the outer loop condition is still
                // evaluated afterwards.
                if (state.isNotifying) return@synchronized
                state.isNotifying = true
                try {
                    val validSnapshots = state.observerEntries
                    val count = validSnapshots.c
                    // The inner do-while runs its body before testing, so it needs at least one
                    // entry.
                    if (count > 0) {
                        val content = validSnapshots.a
                        var i = 0
                        do {
                            val observerList = content[i] as SnapshotState.ObserverEntry
                            // Pass every element of the pending set to the callback, then clear the set
                            val pending = observerList.pending
                            val elements = pending.b
                            val metadata = pending.a
                            // Each long holds eight one-byte slot markers; a negative lastGroup
                            // means there are no groups to scan.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // The group is skipped only when each of its eight bytes has
                                    // the top bit set and the lowest bit clear.
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last: group 0 with lastGroup 2 gives 8, and group 2
                                        // gives 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A marker byte below 128 selects that slot's element;
                                            // shifting right by 8 brings the next marker down.
                                            if ((slots and 0xffL) < 128L) {
                                                // Element index is group * 8 + slot, so group 2,
                                                // slot 3 reads element 19.
                                                val element = elements[(group shl 3) + slot]
                                                observerList.onChanged.invoke(element)
                                            }
                                            slots = slots shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                            pending.d()
                            i++
                        } while (i < count)
                    }
                } finally {
                    state.isNotifying = false
                }
            }
        } while (SnapshotState.hasPendingChanges(snapshotRef))
    }
}
