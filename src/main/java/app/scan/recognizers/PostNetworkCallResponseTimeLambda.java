/*
 * Posts a focr_service_response_time timing event from inside a coroutine. The lambda captures a
 * FocrServiceReceiptProcessorViewModel and two timestamps. invokeSuspend builds a
 * ReceiptTimingEvent from the view model's receiptProcessor, scanSource and receiptId plus both
 * times and passes it to analyticsEventHandler.onFinished. invoke always runs on a fresh instance
 * from create, and the body never suspends.
 */
package app.scan.recognizers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.network.requests.ReceiptTimingEvent;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.CameraXViewModel$postNetworkCallResponseTimeAnalyticEvent$1", f = "CameraXViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostNetworkCallResponseTimeLambda extends SuspendLambda implements Function2 {
    public final long endTime;
    public final long startTime;
    public final CameraXViewModel viewModel;

    // The parameter type is narrower than the field; the assignment compiles only because
    // FocrServiceReceiptProcessorViewModel is a CameraXViewModel.
    public PostNetworkCallResponseTimeLambda(FocrServiceReceiptProcessorViewModel focrViewModel, long startTime, long endTime, Continuation continuation) {
        super(2, continuation);
        this.viewModel = focrViewModel;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The cast back to FocrServiceReceiptProcessorViewModel holds because the constructor, the
        // only writer of the final field, only accepts that type.
        return (Continuation<Unit>) (Continuation) new PostNetworkCallResponseTimeLambda((FocrServiceReceiptProcessorViewModel) this.viewModel, this.startTime, this.endTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostNetworkCallResponseTimeLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CameraXViewModel cameraXViewModel = this.viewModel;
        // Both timestamps are passed exactly as captured; no duration is worked out here, so the
        // event gets the raw start and end values.
        cameraXViewModel.analyticsEventHandler.onFinished(new ReceiptTimingEvent("focr_service_response_time", cameraXViewModel.receiptProcessor, cameraXViewModel.scanSource, cameraXViewModel.receiptId, this.startTime, this.endTime));
        return Unit.INSTANCE;
    }
}
