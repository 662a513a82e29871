package app.helpcenter4

import app.lorvivio.OpenDeepLinkAction
import app.social.friends.NavController2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 maps a list index to the result of [target] for that list item;
 * any other kind opens the given reward id on the main dispatcher.
 */
class ItemOrRewardHandler(
    val kind: Int,
    val target: Any?,
    val source: Any?
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects item to be a numeric index into source; a non-Number or an
                // out-of-range index throws.
                val index = (item as Number).toInt()
                val element = (source as List<*>)[index]
                @Suppress("UNCHECKED_CAST")
                return (target as (Any?) -> Any?).invoke(element)
            }
            else -> {
                // Any kind other than 0 needs a String item, a CoroutineScope target and a
                // NavController2 source, or the casts throw.
                val reward = item as String
                (target as CoroutineScope).launch(Dispatchers.Main) {
                    OpenDeepLinkAction(source as NavController2, reward)
                }
                // Returns Unit at once; the deep-link work runs later on the main dispatcher and
                // its outcome is not reported back.
                return Unit
            }
        }
    }
}
