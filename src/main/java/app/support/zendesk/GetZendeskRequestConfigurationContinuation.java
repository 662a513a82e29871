/*
 * Suspension state for the SupportManager method that builds a Zendesk request configuration. Its
 * fields keep the manager, user, category and builder alive across a suspension, and label records
 * where to resume. invokeSuspend re-enters owner.h with this object.
 */
package app.support.zendesk;

import app.support2.SupportCategory;

import com.eldatra.user.data.api.models.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import coroutine.Continuation;

import org.jetbrains.annotations.NotNull;

import zendesk.support.request.RequestConfiguration;

@DebugMetadata(c = "com.lanlevan.lanlevan.support.helpcenter.managers.SupportManager", f = "SupportManager.kt", l = {281}, m = "getZendeskRequestConfiguration")
public final class GetZendeskRequestConfigurationContinuation extends ContinuationImpl {
    public SupportManager manager;
    public User user;
    public SupportCategory zendeskClient;
    public RequestConfiguration.Builder requestConfigBuilder;
    public Object result;
    public int label;
    public final SupportManager owner;

    public GetZendeskRequestConfigurationContinuation(SupportManager presenter, Continuation<? super GetZendeskRequestConfigurationContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = presenter;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so the suspend method
        // reuses this object and its stored result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, null, this);
    }
}
