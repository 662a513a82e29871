/*
 * A callable that registers its target transition with the owner registry; the argument it is
 * invoked with is ignored.
 */
package app.compose

import androidx.compose.animation.core.Transition
import animation.TransitionDuration

class AnimatableRegistrar(
    val target: Transition<*>,
    val owner: AnimationRegistry,
) : (Any?) -> Unit {

    /**
     * If Entry.find yields an entry, a TransitionDuration is stored under that entry and the
     * method returns. Otherwise the owner is flagged as unsupported.
     */
    fun register() {
        val animation = Entry.find(target)
        if (animation != null) {
            owner.transitionDurations[animation] = TransitionDuration(animation)
            return
        }
        AnimationRegistry.registerUnsupported(owner)
    }

    override fun invoke(p1: Any?) { register() }
}
