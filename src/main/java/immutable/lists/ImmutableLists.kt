package immutable.lists

import vector.PersistentVector

/**
 * Returns this collection if it is an [ImmutableList]. Otherwise, converts the collection to a [PersistentList].
 */
fun <T> Iterable<T>.toPersistentList(): ImmutableList<T> = (this as? ImmutableList<T>) ?: ensurePersistentList()

/**
 * Returns this collection converted to a [PersistentList]. Use this method when a [PersistentList] instance is
 * expected. To convert any [Iterable] to an [ImmutableList], use [toPersistentList].
 */
public fun <T> Iterable<T>.ensurePersistentList(): PersistentList<T> =
    this as? PersistentList<T>
        ?: ((this as? PersistentList.Builder<T>)?.build() ?: run {
            // A PersistentList is returned as is and a builder is built; only other inputs start
            // from EMPTY.
            val empty: PersistentList<T> = PersistentVector.EMPTY
            // A Collection is added in one addAll call.
            if (this is Collection) {
                empty.addAll(this)
            } else {
                // Other Iterables are fed through a builder, then built once.
                val builder = empty.builder()
                builder.addAll(this)
                builder.build()
            }
        })
