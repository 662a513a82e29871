/*
 * Draws a sizing chart as a titled table. SizingChartTable lays out a localized title and then one
 * ChartRow per inner list. ChartRow splits the row width among cells by each pair's Float weight.
 * ChartCell draws the text in a box aligned to the start and centred vertically. Each pair's
 * CellStyle supplies the cell's background colour, text and text style.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.bones2.TextStyle2
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun SizingChartTable(
  sizingChartData: List<List<Pair<CellStyle, Float>>>
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp)
  ) {

    // Title
    TextComponent(
      text = LocaleStrings.quantityStringResource(
        stringId = StringIds.fetch_merch_size_chart_table_title
      ),
      modifier = Modifier.automationId("sizing_chart_title"),
      style = app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.defaultTextStyle
    )


    // The divider-coloured background sits behind every row; with an empty sizingChartData only
    // the title and this empty column are drawn.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(BonesLocals.defaults.colors.divider, RectangleShape)
        .wrapContentHeight()
        .automationId("sizing_chart"),
    ) {
      sizingChartData.forEach { row ->
        ChartRow(modifier = Modifier, list = row)
      }

    }
  }
}

@Composable
fun ChartRow(
  list: List<Pair<CellStyle, Float>>,
  modifier: Modifier = Modifier
) {
  // The minimum intrinsic height, together with fillMaxHeight in each cell, makes every cell as
  // tall as the tallest one, so backgrounds and borders line up.
  Row(
    // Each row is read as a single accessibility node
    modifier = Modifier
      .fillMaxWidth()
      .height(IntrinsicSize.Min)
      .semantics(mergeDescendants = true, properties = ClearSemanticsLambda),
  ) {
    list.forEach {
      // Weights are relative within the row: cells weighted 1f, 2f and 1f get a quarter, a half
      // and a quarter of the width. Compose rejects weights that are not positive. Each cell draws
      // its own 0.5dp border, so edges shared with a neighbour are drawn by both cells.
      ChartCell(
        modifier = Modifier
          .weight(it.second)
          .fillMaxHeight()
          .background(it.first.backgroundColor(), RectangleShape)
          .border(0.5.dp, BonesLocals.defaults.colors.divider, RectangleShape)
          .padding(horizontal = 8.dp, vertical = 16.dp),
        text = it.first.getText(),
        textStyle = it.first.resolveTextStyle(),
      )
    }
  }
}
/**
 * The caller supplies all sizing, background and padding through the modifier; this function adds
 * only the alignment and the text.
 */
@Composable
fun ChartCell(
  modifier: Modifier,
  text: String,
  textStyle: TextStyle2,
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.CenterStart,
  ) {
    TextComponent(
      text = text,
      style = textStyle,
    )
  }
}
