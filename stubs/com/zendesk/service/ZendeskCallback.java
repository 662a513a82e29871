// Stand-in for the Zendesk SDK's result callback (com.zendesk.service.ZendeskCallback), which no served
// artifact holds: the two results its callers handle.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
