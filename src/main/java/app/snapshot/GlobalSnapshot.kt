/*
 * Provides the global snapshot, whose write observer merges all registered write observers.
 * Applying it, and nested activation or deactivation, are rejected. Disposing releases its pinned
 * id once, and advancing goes to ScantronViewModel.advanceGlobalSnapshot. New mutable and nested
 * snapshots each take the next id from a shared counter under ScantronViewModel.lock.
 */
package app.snapshot

class GlobalSnapshot(id: Int, invalid: IdSet) : BrandDetailViewModel(id, invalid, null, globalWriteObserver()) {

    override fun applyGlobal(): LoginViaGoogleUseCase {
        throw IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString())
    }

    override fun dispose() {
        synchronized(ScantronViewModel.lock) {
            val i = pinnedId
            // An id of -1 marks the snapshot as already released, so a second dispose does
            // nothing.
            if (i >= 0) {
                ScantronViewModel.releasePinned(i)
                pinnedId = -1
            }
        }
    }

    override fun advance() {
        ScantronViewModel.advanceGlobalSnapshot()
    }

    override fun deactivateNested() {
        SnapshotErrors.unsupported()
    }

    override fun takeMutableSnapshot(function: ((Any?) -> Unit)?): AddFriendsButtonViewHolder {
        return ScantronViewModel.createSnapshot(LeaderboardFragment(0) { invalid ->
            val e = synchronized(ScantronViewModel.lock) { ScantronViewModel.nextSnapshotId++ }
            ICodecCallbacks(e, invalid, function)
        }) as AddFriendsButtonViewHolder
    }

    override fun activateNested() {
        SnapshotErrors.unsupported()
    }

    override fun takeNestedSnapshot(
        function: ((Any?) -> Unit)?,
        function1: ((Any?) -> Unit)?
    ): BrandDetailViewModel {
        return ScantronViewModel.createSnapshot(LeaderboardFragment(0) { invalid ->
            val i = synchronized(ScantronViewModel.lock) { ScantronViewModel.nextSnapshotId++ }
            BrandDetailViewModel(i, invalid, function, function1)
        }) as BrandDetailViewModel
    }

    companion object {
        // Combines the registered global write observers into a single observer
        private fun globalWriteObserver(): (Any?) -> Unit {
            synchronized(ScantronViewModel.lock) {
                val list = ScantronViewModel.writeObservers
                // With exactly one observer, that observer is used directly. With none or several,
                // the lambda calls each observer in list order, so with none it does nothing.
                return list.singleOrNull() ?: { state ->
                    for (i in list.indices) {
                        list[i].invoke(state)
                    }
                }
            }
        }
    }
}
