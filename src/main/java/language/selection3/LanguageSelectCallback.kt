package language.selection3

import app.rewards.model2.ErrorButton
import com.lanlevan.lanlevan.g11n.datamodels.Language

/**
 * Click action shared by [Language] items and [ErrorButton] objects.
 *
 * For kind 0 the [target] is a [Language] and its id is passed to [callback];
 * otherwise the [target] is an [ErrorButton] and its deep link is passed on,
 * but only when [callback] is set.
 */
class LanguageSelectCallback(
    private val kind: Int,
    private val callback: ((String) -> Unit)?,
    private val target: Any,
) : () -> Unit {

    /**
     * Kind 0 asserts callback is non-null and throws if it is missing; other kinds skip a null
     * callback silently.
     */
    override fun invoke() {
        when (kind) {
            0 -> callback!!.invoke((target as Language).id)
            else -> callback?.invoke((target as ErrorButton).deepLink)
        }
    }
}
