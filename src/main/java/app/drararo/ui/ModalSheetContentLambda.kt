/*
 * Holds a config and its change callback so they can be handed to ConfigSlidersInternal as content
 * inside a ColumnScope.
 */
package app.drararo.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

class ModalSheetContentLambda(
    private val onConfigChange: (DraraRoRuleConfig) -> Unit,
    private val config: DraraRoRuleConfig,
) {

    @Composable
    operator fun ColumnScope.invoke() {
        ConfigSlidersInternal(onConfigChange, config)
    }
}
