package scan.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.camera.compose.CameraScreen
import com.lanlevan.lanlevan.scan.fragments.PelmedorRepository
import com.lanlevan.lanlevan.scan.fragments.ScantronBackButtonHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronCameraResultHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronCloseButtonHandler
import com.lanlevan.lanlevan.scan.fragments.ScantronFragmentLFunction
import coupons.DispatchLambda as CouponDispatchLambda
import diagnostics.DispatchLambda
import app.social.friends.ClickActionReference
import app.social.friends.ProfileActionReference
import app.rewards.list.RewardClickAdapter
import app.rewards.list.RewardListCallback
import app.scan.state.ScantronState
import screen.ScreenSetupEffect
import app.social.ui.ActionClickLambda
import viewmodels.ScantronViewModel

@Composable
fun ScantronRouteCameraXCompose(
    scantronViewModel: ScantronViewModel,
    onSubmit: PelmedorRepository,
    onToggleFlash: ScantronCameraResultHandler,
    onBackPress: ScantronBackButtonHandler,
    onClose: ScantronCloseButtonHandler,
    onViewScanTips: ScantronFragmentLFunction,
    // Not read; the remembered source below is always used.
    @Suppress("UNUSED_PARAMETER") interactionSource: MutableInteractionSource?
) {
    // Remembered so the source survives recomposition; otherwise the effect below would restart on
    // every recomposition.
    val dragInteractionSource = remember { MutableInteractionSource() }
    BackHandler { onBackPress() }

    // Keyed on the remembered source, so collection starts once and is cancelled when the
    // composable leaves composition.
    LaunchedEffect(dragInteractionSource) {
        ScantronCameraCollector(dragInteractionSource, scantronViewModel).collect()
    }

    ScreenSetupEffect()
    // Reading the collected state makes this composable recompose on every new UI state.
    val state: ScantronState = scantronViewModel.uiStateFlow.collectAsState().value
    val onSnapButtonTapped = ClickActionReference(scantronViewModel, 3)
    val snapRewardClicked = RewardListCallback(scantronViewModel, 1)
    // Kind 0 makes the adapter forward Offset drags to onDrag.
    val onDragDelta = ScantronDragAdapter(scantronViewModel, 0)
    val onSnapRewardSubmit = RewardClickAdapter(scantronViewModel, 1)
    val onSnapKeyEvent = CameraKeyEventReference(scantronViewModel)
    val onDisplayModeSelected = ProfileActionReference(scantronViewModel)
    // Arguments are positional, so their order has to match CameraScreen's parameter order
    // exactly.
    CameraScreen(
        state,
        onSnapButtonTapped,
        onClose,
        onToggleFlash,
        onViewScanTips,
        DispatchLambda(scantronViewModel, 2),
        CoordinatesLambda(scantronViewModel),
        CouponDispatchLambda(scantronViewModel, 3),
        snapRewardClicked,
        onDragDelta,
        CloseLambda(scantronViewModel, onSubmit),
        onSnapRewardSubmit,
        onSnapKeyEvent,
        ActionClickLambda(scantronViewModel, onSubmit),
        scantronViewModel,
        onDisplayModeSelected,
        dragInteractionSource
    )
}
