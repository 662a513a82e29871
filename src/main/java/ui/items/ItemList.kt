/*
 * Renders a list of strings as a vertical numbered list. Each string becomes a BonesListItem whose
 * left slot holds a 32dp circular badge with its position and whose main slot shows the string
 * with its bold tags parsed.
 */
package ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.style.wego.WeGoStyleDefaults
import app.ui2.parseBoldTags
import designtokens.DesignTokensHolder
import q2.q0_2

/**
 * The caller's modifier applies only to the Column. Each row adds its own 16dp bottom padding, the
 * last row included, so space always follows the list.
 */
@Composable
fun ItemList(modifier: Modifier = Modifier, items: List<String>) {
    Column(modifier) {
        // List order alone sets the numbering, and an empty list leaves an empty Column.
        items.forEachIndexed { index, item ->
            BonesListItem(
                modifier = Modifier.padding(bottom = 16.dp),
                LeftIconView = {
                    // Round badge with the 1-based position of the item
                    Box(
                        modifier = Modifier
                            .size(32.dp).background(DesignTokensHolder.current.background.color(), CircleShape).align(Alignment.Start),
                        contentAlignment = Alignment.Center
                    ) {
                        // The zero-based index is shifted by one, so the third string shows 3.
                        Text(
                            text = (index + 1).toString(),
                            color = q0_2.f,
                            style = WeGoStyleDefaults.current.strong.textStyle
                        )
                    }
                },
                MainContentView = {
                    Text(
                        text = item.parseBoldTags(),
                        modifier = Modifier.fillMaxWidth(),
                        color = DesignTokensHolder.current.background.color(),
                        textAlign = TextAlign.Start,
                        style = WeGoStyleDefaults.current.standard.textStyle
                    )
                })
        }
    }
}
