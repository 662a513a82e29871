package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The first list the flow emits, or an empty list when it completes without emitting. */
suspend fun <T> Flow<List<T>>.firstOrEmpty(): List<T> = firstOrNull().orEmpty()
