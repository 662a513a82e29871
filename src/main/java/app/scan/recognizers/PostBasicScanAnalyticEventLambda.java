/*
 * Posts a scan_start analytics event for a CameraXViewModel inside a coroutine. invoke makes a
 * fresh instance through create and runs invokeSuspend, which builds a ReceiptAnalyticsEvent from
 * the view model's receiptProcessor, scanSource and receiptId and passes it to
 * analyticsEventHandler.onFinished. The body never suspends, so it finishes in a single step.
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

import app.network.requests.ReceiptAnalyticsEvent;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.CameraXViewModel$postBasicScanAnalyticEvent$1", f = "CameraXViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostBasicScanAnalyticEventLambda extends SuspendLambda implements Function2 {
    public final String eventName;
    public final CameraXViewModel viewModel;

    public PostBasicScanAnalyticEventLambda(CameraXViewModel cameraXViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cameraXViewModel;
        // The event name is fixed here, so create does not pass it on; every new instance gets the
        // same value.
        this.eventName = "scan_start";
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostBasicScanAnalyticEventLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostBasicScanAnalyticEventLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CameraXViewModel cameraXViewModel = this.viewModel;
        // The processor, source and receipt id are read when the body runs, not when the lambda is
        // built, so the event carries the view model's values at run time.
        cameraXViewModel.analyticsEventHandler.onFinished(new ReceiptAnalyticsEvent(this.eventName, cameraXViewModel.receiptProcessor, cameraXViewModel.scanSource, cameraXViewModel.receiptId, null));
        return Unit.INSTANCE;
    }
}
