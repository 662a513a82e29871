/*
 * A single callback type whose behavior depends on kind. Kind 0 casts value and target to
 * SemanticsPropertyReceiver and a1_2 and passes them to n1_2.a; any other kind treats value as a
 * Boolean and target as MainActivity.
 */
package app.pelrara

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.lifecycleScope
import app.main.handlers.handlePelmedorClick
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.launch
import l4.a1_2
import l4.n1_2

class SettingsSwitchAction(
    val target: Any?,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> n1_2.a(value as SemanticsPropertyReceiver, target as a1_2)
            else -> {
                val enabled = value as Boolean
                val mainActivity = target as MainActivity
                // Launched in lifecycleScope, so handlePelmedorClick is cancelled if the activity
                // is destroyed first.
                mainActivity.lifecycleScope.launch {
                    handlePelmedorClick(mainActivity, enabled)
                }
            }
        }
    }
}
