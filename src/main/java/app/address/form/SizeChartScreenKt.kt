/*
 * Shows the sizing chart in a dismissible sheet. SizeChartScreen gets a SizingViewModel that is
 * built from the product and style ids. It reads the model's pageState and hands the value to
 * SizeChartStateContent, which picks a body for the state.
 */
package app.address.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.error.ErrorSheetPreview
import app.ui.error.SheetLayout
import app.ui.tabs.renderTabs
import app.retry.SizingChartState
import rewards.viewmodels.SizingViewModel

@Composable
fun SizeChartScreen(
  styleId: String,
  productId: String,
  viewModel: SizingViewModel = hiltViewModel<SizingViewModel, SizingViewModel.Factory>(
    creationCallback = { factory -> factory.create(productId = productId, styleId = styleId) }
  ),
  onDismiss: () -> Unit,
){
  SheetLayout(
    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
    onDismiss = onDismiss,
  ) {
    // Reading through the delegate subscribes this content to pageState, so the sheet body
    // recomposes when the state changes.
    val state by viewModel.pageState
    SizeChartStateContent(state = state)
  }
}

@Composable
fun SizeChartStateContent(state: SizingChartState){
  when(state){
    is SizingChartState.LoadingState -> {
      // While loading, ErrorSheetPreview is shown rather than a progress indicator.
      ErrorSheetPreview()
    }
    is SizingChartState.SizingChartSuccess -> {
      // A successful state passes its rows straight to the table.
      SizingChartTable(sizingChartData = state.sizingChart)
    }

    is SizingChartState.EmptyState -> {
      Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The empty state gets a centred column whose image, title and message slots are all empty
        // lambdas.
        renderTabs(
          image = {},
          title = {},
          message = {},
        )
      }
    }
  }
}
