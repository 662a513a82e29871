package app.offer.detail

import androidx.compose.runtime.MutableState

/**
 * Kind 0 marks the given playing state as started; any other kind forwards to the given callback.
 */
internal class HeroVideoAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * The cast is unchecked, so a target of the wrong type for its kind fails only here, at click
     * time.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
