/*
 * Helpers that build combined flows from several inputs, plus a sharing policy. The multi-flow
 * helpers pack their inputs into an array of Flow<*> in parameter order, and each value is matched
 * to its transform argument by that position. Combines that map through mapLatest cancel a mapping
 * that is still running when any input emits again.
 */
package app.coroutines2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEmpty

/**
 * Replay expiry is Long.MAX_VALUE, so the cached value is never dropped after upstream stops;
 * stopping waits stopTimeoutMillis after the last subscriber leaves.
 */
@Suppress("unused")
fun SharingStarted.Companion.whileSubscribed(
    stopTimeoutMillis: Long = 0
): SharingStarted =
    TimeoutSharingStarted(
        stopTimeoutMillis = stopTimeoutMillis,
        replayExpirationMillis = Long.MAX_VALUE
    )

fun <T1, T2, T3, T4, T5, T6, R> combineLatestSix(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
) = CombineLatest6Flow(
    arrayOf<Flow<*>>(
        flow,
        flow2,
        flow3,
        flow4,
        flow5,
        flow6
    ),
    transform
)

fun <T1, T2, T3, T4, T5, T6, T7, R> combineLatestSeven(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
) = CombineLatest7Flow(
    arrayOf<Flow<*>>(
        flow,
        flow2,
        flow3,
        flow4,
        flow5,
        flow6,
        flow7
    ),
    transform
)

fun <T1, T2, T3, T4, T5, T6, T7, T8, R> combineLatestEight(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8) -> R
) = CombineLatest8Flow(
    arrayOf<Flow<*>>(
        flow,
        flow2,
        flow3,
        flow4,
        flow5,
        flow6,
        flow7,
        flow8
    ),
    transform
)

/**
 * Unlike the six- to eight-flow helpers, this one casts the transform to an all-Any? signature
 * before handing it over.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, R> combineLatestThirteen(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    flow11: Flow<T11>,
    flow12: Flow<T12>,
    flow13: Flow<T13>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13) -> R
) = ThirteenFlowCombine(
    arrayOf<Flow<*>>(
        flow,
        flow2,
        flow3,
        flow4,
        flow5,
        flow6,
        flow7,
        flow8,
        flow9,
        flow10,
        flow11,
        flow12,
        flow13
    ),
    transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
)

/**
 * Pairs the latest values of both flows, then maps them with mapLatest: if either flow emits while
 * combineMap is suspended, that call is cancelled and rerun on the new pair. Nothing is emitted
 * until both flows have emitted once.
 */
fun <T1, T2, R> Flow<T1>.combineWithMap(other: Flow<T2>, combineMap: suspend (T1, T2) -> R): Flow<R> =
    this.combine(other) { first, second -> first to second }
        .mapLatest { bark ->
            combineMap(bark.first, bark.second)
        }

/**
 * Same pattern as combineWithMap for three flows, carried through a Triple.
 */
fun <T1, T2, T3, R> combineThreeWithMap(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    combineMap: suspend (T1, T2, T3) -> R
): Flow<R> = combine(flow1, flow2, flow3) { first, second, third -> Triple(first, second, third) }.mapLatest { bark ->
    combineMap(bark.first, bark.second, bark.third)
}

/**
 * combineTransform passes the values as an array in parameter order, so args[0] holds flow's value
 * and args[5] holds flow6's; the transform may emit any number of results for each update.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combineSixToState(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend FlowCollector<R>.(T1, T2, T3, T4, T5, T6) -> Unit
): Flow<R> = combineTransform(
    flow,
    flow2,
    flow3,
    flow4,
    flow5,
    flow6
) { args: Array<*> ->
    transform(
        args[0] as T1,
        args[1] as T2,
        args[2] as T3,
        args[3] as T4,
        args[4] as T5,
        args[5] as T6
    )
}

/**
 * If the flow completes without emitting, onEmpty supplies an empty list, so first() returns it
 * instead of throwing NoSuchElementException.
 */
suspend fun <T> firstOrEmpty(
    flow: Flow<List<T>>
): List<T> = flow.onEmpty { emit(emptyList()) }.first()
