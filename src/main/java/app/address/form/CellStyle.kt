/*
 * A sealed set of table cell kinds, each carrying its text and choosing a background color and
 * text style from the ambient theme while composing. Row headers and white body cells use the
 * light palette color, column headers use the dark color with light text merged over the strong
 * style, and gray body cells use the gray color. Both resolve methods are composable, so callers
 * can only invoke them during composition.
 */
package app.address.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.bones2.BonesLocals
import app.style.wego.WeGoStyleDefaults

sealed class CellStyle {

    @Composable abstract fun resolveColor(): Color
    @Composable abstract fun resolveTextStyle(): TextStyle
    abstract val text: String

    /**
     * Row headers pair the light background with the strong style, and body cells pair theirs with
     * the standard style.
     */
    data class RowHeader(override val text: String) : CellStyle() {
        @Composable
        override fun resolveColor() = BonesLocals.bonesShape.palette.lightColor

        @Composable
        override fun resolveTextStyle(): TextStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle
    }

    data class ColumnHeader(override val text: String) : CellStyle() {
        @Composable
        override fun resolveColor() = BonesLocals.bonesShape.palette.darkColor

        @Composable
        override fun resolveTextStyle(): TextStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle.merge(
            TextStyle(color = BonesLocals.bonesShape.palette.lightColor)
        )
    }

    data class RowBodyWhite(override val text: String) : CellStyle() {
        @Composable
        override fun resolveColor() = BonesLocals.bonesShape.palette.lightColor

        @Composable
        override fun resolveTextStyle(): TextStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle
    }

    data class RowBodyGray(override val text: String) : CellStyle() {
        @Composable
        override fun resolveColor() = BonesLocals.bonesShape.palette.grayColor

        @Composable
        override fun resolveTextStyle(): TextStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle
    }
}
