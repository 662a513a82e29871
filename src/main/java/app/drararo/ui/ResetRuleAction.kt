/*
 * Writes a fixed set of rule thresholds into the ten shared Compose states and sends the same
 * values to onConfirm. After a reset, the states and the callback's consumer therefore hold
 * identical settings.
 */
package app.drararo.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

class ResetRuleAction(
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
) : () -> Unit {
    /**
     * The states are written before onConfirm runs, so anything the callback triggers that reads
     * them already sees these values.
     */
    override fun invoke() {
        // Restores the default thresholds and reports them
        spanStart.intValue = 18
        spanEnd.intValue = 50
        gapOne.intValue = 144
        gapTwo.intValue = 144
        limit.intValue = 10
        minimum.intValue = 4
        ratio.floatValue = 0.052f
        lowerBound.floatValue = -20.0f
        upperBound.floatValue = 20.0f
        threshold.doubleValue = 0.37
        // The config is built from literals that mirror the assignments above, not by reading the
        // states back, so changing one value means editing both places. With the field mapping in
        // ConfirmRuleAction, confirming right after a reset gives the same config. For example,
        // spanStart 18 becomes elementCountRuleThreshold 18.
        onConfirm(
            DraraRoRuleConfig(
                elementCountRuleThreshold = 18,
                edgeDistanceHorizontalThreshold = 50,
                edgeDistanceTopThreshold = 144,
                edgeDistanceBottomThreshold = 144,
                edgeDistanceMaxBoxesHorizontal = 10,
                edgeDistanceMaxBoxesVertical = 4,
                boundBoxAreaRuleThreshold = 0.052f,
                textAngleAverageLowerBound = -20.0f,
                textAngleAverageUpperBound = 20.0f,
                confidenceScoreRuleThreshold = 0.37,
            ),
        )
    }
}
