/*
 * Returns the runtime class of an ExclusionsState, so two states of the same subtype give the same
 * result.
 */
package app.addtohome

import app.checkout.state.ExclusionsState
import kotlin.reflect.KClass

object EventClassMapper : Function1<ExclusionsState, KClass<*>> {
    override fun invoke(event: ExclusionsState): KClass<*> {
        return event::class
    }
}
