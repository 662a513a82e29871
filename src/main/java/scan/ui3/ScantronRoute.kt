package scan.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.camera.compose.ScanScreen
import app.celebrations.ui.CelebrationMuteHandler
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import com.lanlevan.lanlevan.scan.fragments.DraraRoConfigSetter
import com.lanlevan.lanlevan.scan.fragments.ScantronOnBackPressedHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronOnCloseHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronScanTipsFunction
import com.lanlevan.lanlevan.scan.fragments.ScantronSubmitFunction
import com.lanlevan.lanlevan.scan.fragments.ScantronTakePictureFunction
import com.lanlevan.lanlevan.scan.fragments.ScantronToggleFlashFunction
import com.lanlevan.lanlevan.scan.fragments.ScantronTouchEventFunction
import compose.ViewModelActionLambda
import compose.ViewModelKindLambda
import app.ui.effects.SystemBarEffect
import app.offers.list.FilterLambda
import scanactions.ViewModelSubmitLambda
import app.scan.state.ScantronState
import screen.ScreenSetupEffect
import app.search.PageCountProvider
import viewmodels.ScantronViewModel

@Composable
fun ScantronRoute(
    viewModel: ScantronViewModel,
    onTakePicture: ScantronTakePictureFunction,
    onSubmit: ScantronSubmitFunction,
    onBackPress: ScantronOnBackPressedHandler,
    onClose: ScantronOnCloseHandler,
    onToggleFlash: ScantronToggleFlashFunction,
    onViewScanTips: ScantronScanTipsFunction,
    onTapToFocus: ScantronTouchEventFunction,
    onSetDraraRoDebugConfig: DraraRoConfigSetter,
    config: DraraRoRuleConfig?,
    // Not read; the remembered source below is always used.
    @Suppress("UNUSED_PARAMETER") interactionSource: MutableInteractionSource?
) {
    // Remembered so the same source is shared by the collector and ScanScreen across
    // recompositions.
    val dragInteractionSource = remember { MutableInteractionSource() }
    ScreenSetupEffect(onDispose = null)
    BackHandler { onBackPress() }

    // Keyed on the remembered source, so the collector runs once for the lifetime of this
    // composition.
    LaunchedEffect(dragInteractionSource) {
        ScantronRouteCollector(dragInteractionSource, viewModel).collect()
    }

    // Sets light status and navigation bar icons.
    SystemBarEffect(darkStatusBarIcons = false, darkNavigationBarIcons = false)
    // Reading the collected state makes this composable recompose on every new UI state.
    val state: ScantronState = viewModel.uiStateFlow.collectAsState().value
    val celebrationMuteHandler = CelebrationMuteHandler(viewModel)
    val onDrag = DragReference(viewModel)
    val filterLambda = FilterLambda(viewModel, 3)
    val onKeyEvent = RouteKeyEventReference(viewModel)
    // Kind 0 calls onTakePicture on the view model first and then runs the given callback.
    val takePicture = ScantronActionRunner(0, viewModel, onTakePicture)
    val pageCountProvider = PageCountProvider(viewModel, 4)
    val viewModelActionLambda = ViewModelActionLambda(viewModel, 2)
    val viewModelKindLambda = ViewModelKindLambda(viewModel, 1)
    // Submitting goes through onDragReleased, which gets onSubmit as its callback.
    val submitAction = SubmitAction(viewModel, onSubmit)
    val viewModelSubmitLambda = ViewModelSubmitLambda(1, viewModel, onSubmit)
    // Arguments are positional, so their order has to match ScanScreen's parameter order exactly.
    ScanScreen(
        state,
        takePicture,
        onClose,
        onToggleFlash,
        onViewScanTips,
        pageCountProvider,
        viewModelActionLambda,
        viewModelKindLambda,
        celebrationMuteHandler,
        onDrag,
        submitAction,
        onSetDraraRoDebugConfig,
        config,
        filterLambda,
        onKeyEvent,
        onTapToFocus,
        viewModelSubmitLambda,
        dragInteractionSource
    )
}
