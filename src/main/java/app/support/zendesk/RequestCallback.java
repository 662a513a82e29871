/*
 * Adapts a Zendesk request-list callback to Kotlin functions. On success it hands the list on; on
 * failure it reports the error and then runs the failure action.
 */
package app.support.zendesk;

import app.diagnostics.ErrorReporter;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.support.Request;

public final class RequestCallback extends ZendeskCallback<List<Request>> {
    public final Function1<List<? extends Request>, Unit> onSuccessCallback;
    public final SupportTicketManager requestStore;
    public final Function0<Unit> onFailureCallback;

    /**
     * All three callbacks are stored as given. onError needs requestStore and onFailureCallback,
     * and onSuccess needs onSuccessCallback.
     */
    public RequestCallback(Function1<List<? extends Request>, Unit> onSuccessCallback, SupportTicketManager requestStore, Function0<Unit> onFailureCallback) {
        this.onSuccessCallback = onSuccessCallback;
        this.requestStore = requestStore;
        this.onFailureCallback = onFailureCallback;
    }

    @Override // callbacks.ZendeskCallback
    public final void onError(ErrorResponse errorResponse) {
        // Touches the store so a null store fails here before reporting.
        this.requestStore.getClass();
        // Reporting comes first, so the error is logged even if the failure action throws.
        ErrorReporter.INSTANCE.reportZendeskError(errorResponse);
        this.onFailureCallback.invoke();
    }

    @Override // callbacks.ZendeskCallback
    public final void onSuccess(List<Request> result) {
        List<Request> requests = result;
        // A null list from the service becomes an empty list, so the success callback never
        // receives null.
        this.onSuccessCallback.invoke(requests != null ? requests : EmptyList.INSTANCE);
    }
}
