/*
 * Click listener whose kind picks what happens: 0 dismisses a Snackbar target, and any other value
 * runs the FetchTextListItem's optional click action.
 */
package app.main.handlers

import android.view.View
import app.fetch.list.FetchTextListItem
import com.google.android.material.snackbar.Snackbar

class ClickAction(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        0 -> (target as Snackbar).dismiss()
        else -> (target as FetchTextListItem).onClickAction?.invoke() ?: Unit
    }
}
