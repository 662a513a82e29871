/*
 * Coroutine body that reacts to one WebView state. An error state passes its category, message and
 * URL to the three-argument logger, a loaded state runs the no-argument logger, and a loading
 * state does nothing. Kotlin calls invoke, which builds a fresh copy through create and runs
 * invokeSuspend once. The body never suspends, so it finishes within that call and returns Unit.
 */
package app.helpcenter4;

import functions.SuspendFunction3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import faq.ui.WebViewErrorLogger;
import faq.ui.WebViewSuccessLogger;

import webview.WebViewState;

@DebugMetadata(c = "com.lanlevan.lanlevan.support.helpcenter.views.screens.SupportWebViewScreenKt$SupportWebViewScreen$1", f = "SupportWebViewScreen.kt", l = {}, m = "invokeSuspend")
public final class SupportWebViewEventHandler extends SuspendLambda implements Function2 {

	public final WebViewState event;

	// Holds the error logger given to the constructor; it receives category, message and URL in
	// that order.
	public final SuspendFunction3<String, String, String, Unit> onNavigate;

	// Holds the success logger given to the constructor; it is called with no arguments once the
	// page state is loaded.
	public final Function0<Unit> onClose;

	public SupportWebViewEventHandler(WebViewState webViewState, WebViewErrorLogger webViewErrorLogger, WebViewSuccessLogger webViewSuccessLogger, Continuation continuation) {
		super(2, continuation);
		this.event = webViewState;
		this.onNavigate = webViewErrorLogger;
		this.onClose = webViewSuccessLogger;
	}

	/* <<<<<<<<       OVERRIDES      >>>>>>>> */
	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure, so no logger runs in that case.
		ResultKt.throwOnFailure(result);
		if (this.event instanceof WebViewState.ErrorState) {
			SuspendFunction3<String, String, String, Unit> errorLogger = onNavigate;
			String category = ((WebViewState.ErrorState) this.event).category;
			String message = ((WebViewState.ErrorState) this.event).message;
			String url = ((WebViewState.ErrorState) this.event).url;
			errorLogger.invoke(category, message, url);
		} else if (this.event instanceof WebViewState.LoadedState) {
			onClose.invoke();
		} else {
			// Loading and any other state fall through without calling either logger.
			boolean isLoading = this.event instanceof WebViewState.LoadingState;
		}
		return Unit.INSTANCE;
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	@NotNull
	public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
		SuspendFunction3<String, String, String, Unit> onNavigate = this.onNavigate;
		// Copies the same state and both loggers into a new instance bound to the given
		// continuation, so each invoke starts from a fresh lambda.
		return (Continuation<Unit>) (Continuation) new SupportWebViewEventHandler(this.event, (WebViewErrorLogger) onNavigate, (WebViewSuccessLogger) this.onClose, continuation);
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object value, Object continuation) {
		// The scope argument is only cast and handed to create; the Unit returned by invokeSuspend
		// is returned directly.
		return ((SupportWebViewEventHandler) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

}
