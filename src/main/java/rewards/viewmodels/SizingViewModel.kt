/*
 * Loads a sizing chart for one product style and exposes it as Compose state for the UI.
 * Construction starts a coroutine that leaves the state as loading, then sets it to empty when
 * either id is missing or nothing usable comes back, or to success with a grid of styled cells.
 * The grid comes from buildMeasurementRows: a header row of localized column titles, then one row
 * per variant, with each cell paired with a width weight.
 */
package rewards.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.address.form.CellStyle
import app.infra.CoroutineContextProvider
import app.redemption.SizingChartUseCase
import app.retry.SizingChartState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldatra.data.rewards.api.legacy.Variant
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.FetchLocalizationManager

class SizingViewModel @AssistedInject constructor(
    @Assisted("productId") private val productId: String?,
    @Assisted("styleId") private val styleId: String?,
    localizationManager: FetchLocalizationManager,
    private val coroutineContexts: CoroutineContextProvider,
    private val sizingChartUseCase: SizingChartUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Dagger needs the "productId" and "styleId" identifiers here because both assisted parameters
     * share the type String?.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("productId") productId: String?,
            @Assisted("styleId") styleId: String?
        ): SizingViewModel
    }

    /**
     * Starts as LoadingState and is written once by the init coroutine, with either EmptyState or
     * SizingChartSuccess.
     */
    val measurementsState: MutableState<SizingChartState> = mutableStateOf(SizingChartState.LoadingState)

    init {
        viewModelScope.launch(coroutineContexts.ioContext()) {
            when {
                // Null, empty or whitespace-only ids skip the use case entirely.
                productId.isNullOrBlank() || styleId.isNullOrBlank() ->
                    measurementsState.value = SizingChartState.EmptyState

                else -> {
                    // The use case runs on the default context, and its result may be null or
                    // empty.
                    val shirtVariant = withContext(coroutineContexts.defaultContext()) {
                        sizingChartUseCase.getSizingChart(styleId, productId)
                    }
                    measurementsState.value = withContext(coroutineContexts.ioContext()) {
                        if (!shirtVariant.isNullOrEmpty()) {
                            // A non-empty variant list can still end as EmptyState, because
                            // buildMeasurementRows returns an empty list when any variant lacks
                            // measurements and otherwise always holds at least the header row.
                            if (buildMeasurementRows(shirtVariant).isEmpty()) {
                                SizingChartState.EmptyState
                            } else {
                                SizingChartState.SizingChartSuccess(buildMeasurementRows(shirtVariant))
                            }
                        } else {
                            SizingChartState.EmptyState
                        }
                    }
                }
            }
        }
    }

    /**
     * Each header weight equals the matching COL_WEIGHT constant, for example 0.05 for size and
     * 0.07 for chest, so header and body cells line up.
     */
    private val columnWeights = listOf(
        CellStyle.ColumnHeader(
            localizationManager.getString("fetch_merch_size_chart_column_header_size")
        ) to 0.05f,
        CellStyle.ColumnHeader(
            localizationManager.getString("fetch_merch_size_chart_column_header_chest")
        ) to 0.07f,
        CellStyle.ColumnHeader(
            localizationManager.getString("fetch_merch_size_chart_column_header_body_length")
        ) to 0.10f,
        CellStyle.ColumnHeader(
            localizationManager.getString("fetch_merch_size_chart_column_header_sleeve_length")
        ) to 0.10f
    )

    companion object {
        const val COL_WEIGHT_SIZE = 0.05f
        const val COL_WEIGHT_CHEST = 0.07f
        const val COL_WEIGHT_BODY = 0.10f
        const val COL_WEIGHT_SLEEVE = 0.10f
        // Used as the modulus that alternates row colors.
        const val TWO_DP = 2
        const val DASH = "-"
    }

    // First row holds the column headers; any variant without measurements yields an empty chart.
    fun buildMeasurementRows(shirtVariant: List<Variant>): List<List<Pair<CellStyle, Float>>> {
        val measurementRows = mutableListOf<List<Pair<CellStyle, Float>>>()
        measurementRows.add(columnWeights)

        shirtVariant.forEachIndexed { index, variant ->
            val measurements = variant.measurements ?: kotlin.run {
                return emptyList()
            }
            // Even indices get gray body cells and odd ones get white, so variants 0 and 2 are
            // gray and variant 1 is white, while the size cell is always a row header.
            val alternateColor = index % TWO_DP == 0
            // Missing or blank values show as a dash, so every row still has four cells.
            val size = variant.size?.takeIf { it.isNotBlank() } ?: DASH
            val chest = measurements.chest?.takeIf { it.isNotBlank() } ?: DASH
            val bodyLength = measurements.bodyLength?.takeIf { it.isNotBlank() } ?: DASH
            val sleeveLength = measurements.sleeveLength?.takeIf { it.isNotBlank() } ?: DASH
            if (alternateColor) {
                // Alternate row background color
                listOf(
                    CellStyle.RowHeader(size) to COL_WEIGHT_SIZE,
                    CellStyle.RowBodyGray(chest) to COL_WEIGHT_CHEST,
                    CellStyle.RowBodyGray(bodyLength) to COL_WEIGHT_BODY,
                    CellStyle.RowBodyGray(sleeveLength) to COL_WEIGHT_SLEEVE
                )
            } else {
                listOf(
                    CellStyle.RowHeader(size) to COL_WEIGHT_SIZE,
                    CellStyle.RowBodyWhite(chest) to COL_WEIGHT_CHEST,
                    CellStyle.RowBodyWhite(bodyLength) to COL_WEIGHT_BODY,
                    CellStyle.RowBodyWhite(sleeveLength) to COL_WEIGHT_SLEEVE
                )
            }.also {
                measurementRows.add(it)
            }
        }
        return measurementRows
    }
}
