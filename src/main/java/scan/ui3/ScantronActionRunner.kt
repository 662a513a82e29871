package scan.ui3

import feed.displaymodes.BoostType
import viewmodels.ScantronViewModel

// Shared function object: kind 0 takes a picture and then runs the given callback,
// any other kind passes the given boost type to the given callback.
class ScantronActionRunner(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : () -> Unit {

    /**
     * The casts of target and argument are only checked at run time, so a kind paired with the
     * wrong types throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The picture is taken before the callback runs, so the callback always follows
            // onTakePicture.
            0 -> {
                (target as ScantronViewModel).onTakePicture()
                (argument as () -> Unit).invoke()
            }
            else -> {
                (target as (BoostType) -> Unit).invoke(argument as BoostType)
            }
        }
    }
}
