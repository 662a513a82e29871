/*
 * Treats two flag lists as equal when their sizes match and old contains every item of new.
 */
package flags.data

import app.flags6.FlagDto

object FlagListsEqual : (List<FlagDto>, List<FlagDto>) -> Boolean {
    override fun invoke(old: List<FlagDto>, new: List<FlagDto>): Boolean {
        // Order is ignored, and containsAll checks membership only. For example, old [a, a, b] and
        // new [a, b, b] are both size 3 and pass containsAll, so this returns true.
        return old.containsAll(new) && old.size == new.size
    }
}
