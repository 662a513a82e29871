/*
 * Reacts to a failed receipt submission without suspending. If the slide-to-submit control is
 * still pressed, it first puts the drag offset, scan indicator and slide style back to their
 * resting values. It then builds server-error data from localized strings and sends it as a
 * bottom-sheet event on the view model's event bus. The lambda is given no error details, so every
 * failure shows the same message.
 */
package app.scan.viewmodels;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.collection.ErrorType;
import app.events4.DisplayErrorBottomSheetEvent;
import app.list.NoOpPlayerComponent;
import app.resources.Drawables;
import app.resources4.StringIds;
import app.scan.state.IndicatorStyle;
import app.scan.state.SlideToSubmitStyle;

import com.lanlevan.lanlevan.models.ErrorStateData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        f = "ScantronViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$onReceiptSubmissionError$1"
)
public final class ReceiptSubmissionErrorHandler extends SuspendLambda implements Function2 {
    // Captured ViewModel
    public final ScantronViewModel viewModel;

    // Constructor taking receiver and continuation
    public ReceiptSubmissionErrorHandler(ScantronViewModel viewModel, Continuation<? super ReceiptSubmissionErrorHandler> completion) {
        super(2, (Continuation) completion);  // arity 2
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // The value argument is ignored, so nothing about the failure reaches invokeSuspend.
        return (Continuation<Unit>) (Continuation) new ReceiptSubmissionErrorHandler(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a new instance, started with Unit so that throwOnFailure passes.
        return ((ReceiptSubmissionErrorHandler) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);

        // Check if we're still in pressed slide state
        if (viewModel.submitState.getValue() instanceof SlideToSubmitStyle.PressedSlideStyle) {
            // If so, reset the drag offset, the scan indicator and the slide style
            p2.d_2 zeroOffset = new p2.d_2(p2.d_2.b);
            // The drag offset is written straight into the view model's MutableStateFlow rather
            // than through a setter like the two states below.
            MutableStateFlow dragOffsetState = viewModel.dragOffsetState;
            dragOffsetState.setValue(zeroOffset);
            viewModel.setScanViewState(new IndicatorStyle.StandardIndicatorStyle());
            // canSubmit() is read at reset time, so the idle style reflects whether submission is
            // possible right now.
            viewModel.setSubmitState(new SlideToSubmitStyle.IdleSlideStyle(
                    viewModel.canSubmit()
            ));
        }
        // The error type is fixed, since no cause is passed in.
        ErrorType errorType = ErrorType.SERVER_ERROR;
        Integer imageResource = new Integer(Drawables.ic_broken_light_bulb);
        // All three texts are looked up by id on each failure rather than cached.
        String title = viewModel.fetchLocalizationManager.getStringById(StringIds.uh_oh);
        String message = viewModel.fetchLocalizationManager.getStringById(StringIds.error_receipt_prepare_v2);
        String buttonText = viewModel.fetchLocalizationManager.getStringById(StringIds.fetch_ok);
        NoOpPlayerComponent action = new NoOpPlayerComponent();
        ErrorStateData errorData = new ErrorStateData(
           errorType,
            false,
            imageResource,
            title,
            message,
            buttonText,
            action,
            1674
        );

        DisplayErrorBottomSheetEvent event = new DisplayErrorBottomSheetEvent(errorData, false, 2);
        // The event is sent only after any UI reset above has been applied.
        viewModel.eventBus.send(event);
        return Unit.INSTANCE;
    }
}
