/*
 * Acts as a listener action whose invoke ignores its AnalyticsListener, and as a component factory
 * whose create returns FirebaseSessionsRegistrar.c applied to the registry. The companion offers
 * two helpers: applyFlags closes four composer groups in one call, and createCallableReference
 * packs a class, name, signature and invocation kind into an x_2 and returns what the given
 * factory's e yields.
 */
package app.animation3

import app.filesync.ComponentLookup
import app.filesync.ICodecCallbacks
import app.handlers.AnalyticsListener
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import listeners.ListenerNotifier
import reflection.PropertyHandle
import runtime.GroupComposer

class ComposeEnd : ListenerNotifier.Action<AnalyticsListener>, ICodecCallbacks {
    override operator fun invoke(other: AnalyticsListener) {
    }

    override fun create(registry: ComponentLookup): Any? {
        return FirebaseSessionsRegistrar.c(registry)
    }

    companion object {
        fun applyFlags(
            composer: GroupComposer,
            flag0: Boolean,
            flag1: Boolean,
            flag2: Boolean,
            flag3: Boolean
        ) {
            composer.endGroup(flag0)
            composer.endGroup(flag1)
            composer.endGroup(flag2)
            composer.endGroup(flag3)
        }

        fun createCallableReference(
            reference0: Class<*>,
            name: String,
            signature: String,
            invocationKind: Int,
            factory: kotlin.jvm.internal.n0_2
        ): PropertyHandle {
            // The four arguments reach the x_2 constructor unchanged and in the same order.
            return factory.e(
                kotlin.jvm.internal.x_2(
                    reference0,
                    name,
                    signature,
                    invocationKind
                )
            )
        }
    }
}
