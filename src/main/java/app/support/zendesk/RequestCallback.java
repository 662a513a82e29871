package app.support.zendesk;

import app.diagnostics.ErrorReporter;

import callbacks.ErrorResponse;
import callbacks.ZendeskCallback;

import ralranor.coupons.CouponRequestLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.support.Request;

/**
 * Adapts a Zendesk request-list callback to plain success and failure functions.
 */
public final class RequestCallback extends ZendeskCallback {
    public final Function1<List<? extends Request>, Unit> onSuccessCallback;
    public final SupportTicketManager requestStore;
    public final Function0<Unit> onFailureCallback;

    public RequestCallback(CouponRequestLambda onSuccessCallback, SupportTicketManager requestStore, RequestsResumeCallback onFailureCallback) {
        this.onSuccessCallback = onSuccessCallback;
        this.requestStore = requestStore;
        this.onFailureCallback = onFailureCallback;
    }

    @Override // callbacks.ZendeskCallback
    public final void onError(ErrorResponse errorResponse) {
        // Touches errorHandling so a null store fails here before reporting.
        this.requestStore.errorHandling.getClass();
        ErrorReporter.reportZendeskError(errorResponse);
        // Failure is reported first, then the caller is told with no argument.
        this.onFailureCallback.invoke();
    }

    @Override // callbacks.ZendeskCallback
    public final void onSuccess(Object result) {
        List requests = (List) result;
        // A null result is passed on as an empty list, so the success callback never sees null.
        this.onSuccessCallback.invoke(requests != null ? requests : EmptyList.INSTANCE);
    }
}
