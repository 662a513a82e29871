/*
 * Composable that passes scroll state, presenter, component state and the ok, cancel and launch
 * callbacks unchanged to renderNode.
 */
package app.dialog

import androidx.compose.runtime.Composable
import app.pelmedor.javascriptui.ComponentDto
import app.ui3.ViewPresenter

@Composable
fun BottomSheetContent(
    scrollState: g1.t_2,
    guard: ViewPresenter,
    state: ComponentDto,
    onOk: ProviderCallback,
    onCancel: (ComponentDto.InputInterface) -> Unit,
    onLaunch: () -> Unit
) = renderNode(scrollState, guard, state, onOk, onCancel, onLaunch)
