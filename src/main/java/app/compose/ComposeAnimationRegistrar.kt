/*
 * A callable that ignores its argument and turns an animation reference into a clock held by the
 * owner registry.
 */
package app.compose

import animation.DurationClock

class ComposeAnimationRegistrar(
    val animationRef: BrandDetailFetchBlock.AnimationRef,
    val owner: AnimationRegistry,
) : (Any?) -> Unit {

    fun register() {
        // If the factory returns null, nothing is registered.
        val animation = ComposeAnimationInfo.Factory.create(animationRef) ?: return
        // SwitchCallback kind 0 lets the clock ask the owner for its longest duration.
        owner.animationClocks[animation] = DurationClock(animation, SwitchCallback(owner, 0))
    }

    override fun invoke(p1: Any?) { register() }
}
