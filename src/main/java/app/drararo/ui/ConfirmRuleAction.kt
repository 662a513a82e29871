/*
 * Turns ten mutable Compose states into one DraraRoRuleConfig when invoked, so it can serve
 * directly as a button's onClick. The states are read at call time, not at construction, so each
 * click reports whatever values they hold at that moment.
 */
package app.drararo.ui

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

/**
 * Builds an DraraRoRuleConfig from the current slider states and passes it to onConfirm.
 */
class ConfirmRuleAction(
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
     * The state names do not match the config fields. spanStart feeds elementCountRuleThreshold
     * and spanEnd feeds edgeDistanceHorizontalThreshold. gapOne and gapTwo feed the top and bottom
     * thresholds, limit and minimum feed the horizontal and vertical max boxes, and ratio feeds
     * the bound box area threshold.
     */
    override fun invoke() {
        onConfirm(
            DraraRoRuleConfig(
                elementCountRuleThreshold = spanStart.intValue,
                edgeDistanceHorizontalThreshold = spanEnd.intValue,
                edgeDistanceTopThreshold = gapOne.intValue,
                edgeDistanceBottomThreshold = gapTwo.intValue,
                edgeDistanceMaxBoxesHorizontal = limit.intValue,
                edgeDistanceMaxBoxesVertical = minimum.intValue,
                boundBoxAreaRuleThreshold = ratio.floatValue,
                textAngleAverageLowerBound = lowerBound.floatValue,
                textAngleAverageUpperBound = upperBound.floatValue,
                confidenceScoreRuleThreshold = threshold.doubleValue,
            ),
        )
    }
}
