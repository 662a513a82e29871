/*
 * Posts a receipt-processor error event from inside a coroutine. The lambda captures the view
 * model together with an error code, an error message, an optional status code and a value string.
 * create copies all of these into a fresh instance for each invoke. invokeSuspend combines them
 * with the view model's receiptProcessor, scanSource and receiptId into a ReceiptErrorEvent and
 * hands it to analyticsEventHandler.onFinished without suspending.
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

import app.network.requests.ReceiptErrorEvent;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.viewmodels.recognizers.CameraXViewModel$postReceiptProcessorErrorAnalyticEvent$1", f = "CameraXViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostReceiptProcessorErrorLambda extends SuspendLambda implements Function2 {
    public final String errorCode;
    public final String errorMessage;
    public final Integer statusCode;
    public final String value;
    public final CameraXViewModel viewModel;

    // Arguments map in order: str to errorCode, str2 to errorMessage, num to statusCode and str3
    // to value; statusCode is a nullable Integer, so a missing HTTP-style code can pass through as
    // null.
    public PostReceiptProcessorErrorLambda(CameraXViewModel cameraXViewModel, String str, String str2, Integer num, String str3, Continuation<? super PostReceiptProcessorErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cameraXViewModel;
        this.errorCode = str;
        this.errorMessage = str2;
        this.statusCode = num;
        this.value = str3;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PostReceiptProcessorErrorLambda(this.viewModel, this.errorCode, this.errorMessage, this.statusCode, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostReceiptProcessorErrorLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CameraXViewModel cameraXViewModel = this.viewModel;
        // errorCode takes the first argument position, where the other post lambdas put their
        // event name; a null statusCode is forwarded unchanged.
        cameraXViewModel.analyticsEventHandler.onFinished(new ReceiptErrorEvent(this.errorCode, cameraXViewModel.receiptProcessor, cameraXViewModel.scanSource, cameraXViewModel.receiptId, this.errorMessage, this.statusCode, this.value, 384));
        return Unit.INSTANCE;
    }
}
