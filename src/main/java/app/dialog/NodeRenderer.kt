/*
 * Turns a tree of script-described UI nodes into Compose content and hosts it as a bottom sheet, a
 * full screen or a dialog. renderJsUi picks the container from the JsUi variant, wraps it in the
 * app theme and a background, and calls renderNodes, which walks the top-level nodes and hands
 * each one to renderNode with the presenter and callbacks taken from the same JsUi. renderNode
 * dispatches on the node type and recurses into Columns and Flow children, passing the same
 * presenter and callbacks down. Clickable nodes clear keyboard focus before reporting their
 * action, while input nodes pass their events straight to onInput.
 */
package app.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import ui.theme.AppTheme
import galsavex.ui.ButtonNode
import galsavex.ui.CheckboxNode
import galsavex.ui.ListItemNode
import galsavex.ui.MediaNode
import galsavex.ui.OutlinedButtonNode
import galsavex.ui.RichTextNode
import galsavex.ui.TextButtonNode
import galsavex.ui.TextFieldNode
import galsavex.ui.TextNode
import app.bones2.appTheme
import mo.thenIf
import app.pelmedor.javascriptui.UiEvent
import app.pelmedor.javascriptui.UiNode
import app.pelmedor.javascriptui.UiState.JsUi
import app.pelmedor.javascriptui.applyStyle
import app.ui3.ViewPresenter
import app.pelmedor.javascriptui.BottomSheet

/**
 * Declared on ColumnScope because the EmbeddedView branch uses weight, which only a column scope
 * provides. Node types not matched by a branch render nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.renderNode(
    presenter: ViewPresenter,
    node: UiNode,
    onAction: (UiNode) -> Unit,
    onInput: (UiEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // Read once per composition so that every click handler below can drop focus, for example from
    // a text field, before the action is reported.
    val focusManager = LocalFocusManager.current
    when (node) {
        is UiNode.Clickable.Button -> {
            // Focus is cleared first, so any focused field has already lost focus when onAction
            // runs.
            ButtonNode(node, { focusManager.clearFocus(); onAction(node) }, node.modifier)
        }
        is UiNode.Clickable.OutlinedButton -> {
            OutlinedButtonNode(node, { focusManager.clearFocus(); onAction(node) }, node.modifier)
        }
        is UiNode.Clickable.TextButton -> {
            TextButtonNode(node, { focusManager.clearFocus(); onAction(node) }, node.modifier)
        }
        is UiNode.Input.TextField -> {
            TextFieldNode(node, node.value, onInput)
        }
        is UiNode.Input.Checkbox -> {
            CheckboxNode(node, onInput, node.checked)
        }
        is UiNode.Media -> {
            // The empty lambda means taps on media report no action.
            MediaNode(node, node.source) {}
        }
        is UiNode.Columns -> {
            // Children are separated by node.spacing dp, and any leftover width is placed by the
            // bias: -1 packs them at the start, 0 centres them and 1 packs them at the end.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .applyStyle(node.style),
                horizontalArrangement = Arrangement.spacedBy(node.spacing.dp, BiasAlignment.Horizontal(node.bias)),
            ) {
                for (item in node.children) {
                    // Each child gets its own Column, so a nested renderNode call has a
                    // ColumnScope receiver whatever the child's type.
                    Column {
                        renderNode(presenter, item, onAction, onInput, onDismiss)
                    }
                }
            }
        }
        is UiNode.Flow -> {
            // The match is case-sensitive, so "left", "center" or any unknown string falls back to
            // Start.
            val horizontalAlignment = when (node.horizontalAlignment) {
                "Left" -> Alignment.Start
                "Center" -> Alignment.CenterHorizontally
                "Right" -> Alignment.End
                else -> Alignment.Start
            }
            // Vertical alignment reuses the horizontal keywords: "Right" means bottom.
            val verticalAlignment = when (node.verticalAlignment) {
                "Left" -> Alignment.Top
                "Center" -> Alignment.CenterVertically
                "Right" -> Alignment.Bottom
                else -> Alignment.Top
            }
            // Unlike the alignment keywords, widthMode is compared ignoring case: "expand" or
            // "EXPAND" fills the width, and any other value wraps the content.
            FlowRow(
                modifier = Modifier
                    .thenIf(node.widthMode.equals("Expand", ignoreCase = true)) { fillMaxWidth() }
                    .applyStyle(node.style),
                horizontalArrangement = Arrangement.spacedBy(node.horizontalSpacing.dp, horizontalAlignment),
                verticalArrangement = Arrangement.spacedBy(node.verticalSpacing.dp, verticalAlignment),
            ) {
                for (child in node.children) {
                    // FlowRow's own scope is not a ColumnScope, so children are rendered with the
                    // enclosing column as their receiver.
                    this@renderNode.renderNode(presenter, child, onAction, onInput, onDismiss)
                }
            }
        }
        is UiNode.Clickable.ListItem -> {
            ListItemNode(node, Modifier.applyStyle(node.style), null) { focusManager.clearFocus(); onAction(node) }
        }
        is UiNode.Text -> {
            TextNode(node, Modifier.applyStyle(node.style))
        }
        is UiNode.EmbeddedView -> {
            // While an embedded view is on screen, system back is routed to the presenter together
            // with the node and the dismiss callback, instead of the default back handling.
            BackHandler { presenter.handleBack(node, onDismiss) }
            // A weight of 1 with fill makes the embedded view take the height left in the column
            // after its unweighted siblings are measured.
            Box(modifier = Modifier.weight(1f, fill = true)) {
                // The factory builds the Android view once, and the update callback runs again on
                // recomposition to push new state into it.
                AndroidView(factory = presenter.viewFactory, update = presenter.viewUpdate)
            }
        }
        is UiNode.RichText -> {
            RichTextNode(node.content)
        }
        else -> {}
    }
}

@Composable
fun renderJsUi(
    jsUi: JsUi,
    modifier: Modifier,
    onDismiss: () -> Unit = {},
) {
    AppTheme(null, null) {
        LaunchedEffect(Unit) {}
        JsUiEventEffect(jsUi.eventHandler)
        val backgroundColor = appTheme().colors.sheetBackground
        // The sheet background colour from the theme is painted behind all three container
        // variants.
        Box(modifier = modifier.background(backgroundColor, RectangleShape)) {
            when (jsUi) {
                is JsUi.Sheet -> {
                    // Closing the sheet goes to the caller's onDismiss, and the header shows the
                    // title with the subtitle beneath it.
                    BottomSheet(
                        title = { renderLabel(jsUi.title, jsUi.subtitle) },
                        onDismissRequest = onDismiss,
                        mode = 0,
                        maxHeight = Dp.Unspecified,
                    ) {
                        renderNodes(jsUi, onDismiss)
                    }
                }
                is JsUi.Screen -> {
                    // The close icon in the top bar calls the caller's onDismiss. The scaffold's
                    // content padding is applied so that nodes are not drawn under the bar.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {},
                                navigationIcon = {
                                    IconButton(onClick = onDismiss) {
                                        Icon(Icons.Default.Close, contentDescription = null)
                                    }
                                },
                            )
                        },
                    ) { padding ->
                        Column(Modifier.padding(padding)) {
                            renderNodes(jsUi, onDismiss)
                        }
                    }
                }
                is JsUi.Dialog -> {
                    // Dismissal here uses the dialog's own jsUi.onDismiss and not the onDismiss
                    // parameter. When that is null, back presses and taps outside the dialog are
                    // both ignored.
                    val dismissible = jsUi.onDismiss != null
                    Dialog(
                        onDismissRequest = { jsUi.onDismiss?.invoke() },
                        properties = DialogProperties(
                            dismissOnBackPress = dismissible,
                            dismissOnClickOutside = dismissible,
                            usePlatformDefaultWidth = false,
                        ),
                    ) {
                        Column {
                            renderNodes(jsUi, onDismiss)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}

@Composable
fun renderLabel(
    text: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
) {
    // The secondary text's top is linked to the primary text's bottom, and both are aligned to the
    // parent's start, so the subtitle always sits directly under the title.
    ConstraintLayout(modifier) {
        val (textRef, secondaryTextRef) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        )
        Text(
            text = secondaryText,
            modifier = Modifier.constrainAs(secondaryTextRef) {
                top.linkTo(textRef.bottom)
                start.linkTo(parent.start)
            },
        )
    }
}

@Composable
fun ColumnScope.renderNodes(
    jsUi: JsUi,
    onDismiss: () -> Unit,
) {
    for (node in jsUi.nodes) {
        // The presenter and callbacks all come from this JsUi, so nodes at every depth report to
        // the same handlers, and Dialog content also receives the caller's onDismiss.
        renderNode(jsUi.presenter, node, { action -> jsUi.onAction(action) }, jsUi.onInput, onDismiss)
    }
}
