/*
 * States a scan step can emit: a toolbar update, idle, an error message, an app.action.Action, or
 * a final ScanResultDto.
 */
package pelmedor.scanning.state

import app.action.ScanResultDto
import app.pelmedor.javascriptui.ToolbarState

sealed interface Outcome {
    data class UpdateUi(val jsUi: ToolbarState) : Outcome
    object Idle : Outcome
    data class Error(val cause: String) : Outcome
    data class Action(val actionDto: app.action.Action) : Outcome
    data class Result(val resultDto: ScanResultDto) : Outcome
}
