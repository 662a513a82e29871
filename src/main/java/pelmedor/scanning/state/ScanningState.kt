/*
 * A scanning state is loading, complete, or a data state carrying the provider's id, name and
 * optional logo URL. A data state is either the default, with a reconnect flag, or JavaScript,
 * with visible toolbar data.
 */
package pelmedor.scanning.state

import app.pelmedor.javascriptui.ToolbarState

sealed interface ScanningState {

    sealed interface DataState : ScanningState {
        val data: ScanningStateData

        data class Default(
            override val data: ScanningStateData,
            val isReconnect: Boolean
        ) : DataState

        data class JavaScript(
            override val data: ScanningStateData,
            val javascriptData: ToolbarState.Visible,
        ) : DataState
    }

    data object Loading : ScanningState

    data object Complete : ScanningState

    data class ScanningStateData(
        val providerId: String,
        val name: String,
        val logoUrl: String?,
    )
}
