/*
 * Moves the pager behind pagerState.pageOffsetFloatProducer to page through l0_2.g, as a two-step
 * state machine driven by label. invoke builds a fresh instance through create and starts it with
 * Unit. If l0_2.g suspends, resumption enters state 1, which only checks the result.
 */
package app.collapsing

import compose.layout.lambda.l0_2
import app.ui.state2.PagerTabState
import kotlin.throwOnFailure

/** Coroutine body for [ScrollToPageLambda]. */
class ScrollToPageCoroutine(
    val pagerState: PagerTabState<Any, Any>,
    val page: Int,
    completion: kotlin.coroutines.Continuation<in ScrollToPageCoroutine>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first step and 1 while waiting on l0_2.g. Any other value ends in the
     * IllegalStateException below.
     */
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>,
    ): kotlin.coroutines.Continuation<Unit> {
        return ScrollToPageCoroutine(pagerState, page, completion as kotlin.coroutines.Continuation<in ScrollToPageCoroutine>) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ScrollToPageCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any {
        when (label) {
            0 -> {
                throwOnFailure(result)
                val pager = pagerState.pageOffsetFloatProducer
                // label is set to 1 before the call, so a resumption after suspension lands in the
                // second branch instead of starting the scroll again.
                label = 1
                if (l0_2.g(pager, page, null, this, 6) === kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                }

                return Unit
            }

            1 -> {
                // A failure from l0_2.g arrives here as result, and throwOnFailure rethrows it
                // from the coroutine.
                throwOnFailure(result)
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
