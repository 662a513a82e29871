/*
 * Remote JSON object under auto_snap_rule_config. Its local default holds fixed count,
 * edge-distance, area, angle and confidence thresholds.
 */
package com.eldatra.data.scan.api.remoteconfigs

import com.eldatra.config.remote.RemoteJsonObject

object RemoteDraraRoRuleConfig : RemoteJsonObject(
    key = "auto_snap_rule_config",
) {
    /**
     * trimIndent removes the shared indentation and the blank first and last lines, so the text
     * starts at the opening brace.
     */
    override fun getDefaultValue(): String = """
        {
            "elementCountRuleThreshold": 18,
            "edgeDistanceTopThreshold": 144,
            "edgeDistanceBottomThreshold": 144,
            "edgeDistanceHorizontalThreshold": 50,
            "edgeDistanceMaxBoxesHorizontal": 10,
            "edgeDistanceMaxBoxesVertical": 4,
            "boundBoxAreaRuleThreshold": 0.052,
            "textAngleAverageLowerBound": -20,
            "textAngleAverageUpperBound": 20,
            "confidenceScoreRuleThreshold": 0.37
        }
    """.trimIndent()
}
