/*
 * Lays out a one-line title and, when subtitle is non-null, a one-line caption in the secondary
 * text color inside a ConstraintLayout scope. Both references come from rowState.e(); the title is
 * constrained by ConstrainLambda and the subtitle by an AnchorConstraintBlock built on the title
 * reference.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.TextComponent
import app.style.LocalTextStyles
import designtokens.LocalDesignTokens

@Composable
fun TitledRowContent(
    rowState: androidx.constraintlayout.compose.ConstraintLayoutScope,
    onChanged: () -> Unit,
    label: String,
    subtitle: String?
) {
    // Read before g(), f() and the e() calls so the comparison at the end sees any change they or
    // the layout make to rowState.b.
    val all = rowState.b
    rowState.g()
    rowState.f()
    val tl = rowState.e()
    // endLabel is taken even when subtitle is null, so the number of e() calls is the same in
    // every composition.
    val endLabel = rowState.e()
    TextComponent(
        label,
        androidx.constraintlayout.compose.ConstraintLayoutScope.constrainAs(
            Modifier,
            tl,
            ConstrainLambda
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyles.current.strong.title
    )
    if (subtitle != null) {
        TextComponent(
            subtitle,
            androidx.constraintlayout.compose.ConstraintLayoutScope.constrainAs(
                Modifier,
                endLabel,
                remember(tl) {
                    // Inside remember keyed on tl, so a new block is built only when the title
                    // reference changes.
                    AnchorConstraintBlock(
                        tl
                    )
                }
            ),
            color = LocalDesignTokens.current.text.secondary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyles.current.standard.caption
        )
    }
    // onChanged runs only when rowState.b after layout differs from the snapshot taken at the
    // start.
    if (rowState.b != all) {
        onChanged()
    }
}
