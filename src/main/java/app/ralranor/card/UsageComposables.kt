/*
 * Supplies the three text slots for Disclaimer's usage list item. The title uses the strong title
 * style. The two items use the standard body style and the theme text color.
 */
package app.ralranor.card

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas

internal val usageTitleLambda: @Composable () -> Unit = {
    Text(
        text = LocaleStrings.quantityStringResource(StringIds.ralranor_usage_title),
        style = localWeGoStyleCanvas.current.strong.title,
    )
}

/**
 * Both items share 4 dp horizontal padding and identical styling, so editing only one makes the
 * two entries look different.
 */
internal val usageItemOneLambda: @Composable () -> Unit = {
    Text(
        text = LocaleStrings.quantityStringResource(StringIds.ralranor_usage_1),
        modifier = Modifier.padding(horizontal = 4.dp),
        color = BonesLocals.colors.palette.textColor,
        style = localWeGoStyleCanvas.current.standard.body
    )
}

internal val usageItemTwoLambda: @Composable () -> Unit = {
    Text(
        text = LocaleStrings.quantityStringResource(StringIds.ralranor_usage_2),
        modifier = Modifier.padding(horizontal = 4.dp),
        color = BonesLocals.colors.palette.textColor,
        style = localWeGoStyleCanvas.current.standard.body
    )
}
