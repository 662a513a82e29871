/*
 * Resets the shared loading flag to false, then launches a ToggleLaunchJob for the stored
 * SuspendAction and flag through x61.g_2.d on the stored scope.
 */
package app.merchandise.ui

import app.merchandise.actions.SuspendAction
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import y1.i1_2

class ToggleLaunchAction(
    scope: c71.f_2,
    val loading: i1_2<Boolean>,
    action: SuspendAction,
) : Lambda<Any?>(0), Function0<Any?> {
    val scope: x61.i0_2 = scope
    val action: Function1<q31.a_2<in Unit>, Any?> = action

    override fun invoke(): Any? {
        val loading = this.loading
        // The reset comes first, so the flag reads false by the time the job is launched.
        loading.value = false
        val job = ToggleLaunchJob(action as SuspendAction, loading, null)
        x61.g_2.d(scope, null, null, job, 3)
        return Unit
    }
}
