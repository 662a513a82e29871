/*
 * Describes one deferred job as a Runnable, which takes one of two forms depending on the
 * constructor used. run branches on kind, either logging and rethrowing a fragment violation or
 * passing detail to the payload's handler.
 */
package fragment.strictmode

import android.util.Log
import credentials.CredentialDaoImpl
import rewards.DailyRewardRepository

/**
 * Only the secondary constructors can create instances, so kind 0 always carries a
 * FragmentViolationException, and kind 1 carries the DailyRewardRepository type.
 */
class StrictModeViolationTask private constructor(val kind: Int, val detail: String, val payload: Any) : Runnable {

    constructor(detail: String, violation: FragmentViolationException) : this(0, detail, violation)

    constructor(payload: DailyRewardRepository.PelmedorProviderDaoDefaultImpls, detail: String) : this(1, detail, payload)

    override fun run() {
        val detail = detail
        val payload = payload
        when (kind) {
            0 -> {
                val violation = payload as FragmentViolationException
                // Logs first and then rethrows, so the violation leaves run and reaches whatever
                // thread executes the task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $detail", violation)
                throw violation
            }

            else -> {
                val target = payload as DailyRewardRepository.PelmedorProviderDaoDefaultImpls
                CredentialDaoImpl.sharedValue
                target.handler.handle(detail)
            }
        }
    }
}
