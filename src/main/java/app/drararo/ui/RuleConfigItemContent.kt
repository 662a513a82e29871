/*
 * Renders a spacer followed by Confirm and Reset buttons inside a lazy list item. Both buttons
 * share the same ten state holders and the onConfirm callback. Confirm packs the states' current
 * values into a config through ConfirmRuleAction. Reset writes fixed values into those states and
 * reports them through ResetRuleAction, so anything reading the states also shows the reset
 * values.
 */
package app.drararo.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import app.button.LabeledButton

class RuleConfigItemContent(
    private val onConfirm: (DraraRoRuleConfig) -> Unit,
    private val spanStart: MutableIntState,
    private val spanEnd: MutableIntState,
    private val gapOne: MutableIntState,
    private val gapTwo: MutableIntState,
    private val limit: MutableIntState,
    private val minimum: MutableIntState,
    private val ratio: MutableFloatState,
    private val lowerBound: MutableFloatState,
    private val upperBound: MutableFloatState,
    private val threshold: MutableDoubleState,
) {

    @Composable
    fun LazyItemScope.invoke() {
        Spacer(Modifier.height(16.dp))
        val confirmModifier = Modifier.padding(top = 16.dp)
        // remember keeps the same action instance across recompositions until onConfirm or one of
        // the state objects is replaced. The values are read only on click, so changing a state's
        // value needs no new action.
        val confirmAction = remember(
            onConfirm,
            spanStart,
            spanEnd,
            gapOne,
            gapTwo,
            limit,
            minimum,
            ratio,
            lowerBound,
            upperBound,
            threshold,
        ) {
            ConfirmRuleAction(
                onConfirm,
                spanStart,
                spanEnd,
                gapOne,
                gapTwo,
                limit,
                minimum,
                ratio,
                lowerBound,
                upperBound,
                threshold,
            )
        }
        LabeledButton(modifier = confirmModifier, text = "Confirm", onClick = confirmAction)
        // The keys are listed in a different order from the Confirm block. Each remember call
        // compares only against its own previous keys, so the order does not change behavior.
        val resetAction = remember(
            spanStart,
            spanEnd,
            gapOne,
            gapTwo,
            limit,
            minimum,
            ratio,
            lowerBound,
            upperBound,
            threshold,
            onConfirm,
        ) {
            ResetRuleAction(
                onConfirm,
                spanStart,
                spanEnd,
                gapOne,
                gapTwo,
                limit,
                minimum,
                ratio,
                lowerBound,
                upperBound,
                threshold,
            )
        }
        // Reset has no top padding modifier, so it sits directly under Confirm.
        LabeledButton(text = "Reset", onClick = resetAction)
    }
}
