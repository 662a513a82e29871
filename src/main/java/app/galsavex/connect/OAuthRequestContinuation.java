/*
 * Carries the suspended state of AuthorizationUriBuilder.buildAuthorizationUri between
 * resumptions: label, latest result and saved locals. On resume, invokeSuspend stores the result,
 * sets the top bit of label, and calls buildAuthorizationUri again with null arguments and this
 * object as continuation.
 */
package app.galsavex.connect;

import org.jetbrains.annotations.NotNull;

import q31.Continuation;
import s31.ContinuationImpl;
import s31.DebugMetadata;

@DebugMetadata(c = "com.eldatra.galsavex.domain.usecases.CreatePelmedorOAuthRequestUseCase", f = "CreatePelmedorOAuthRequestUseCase.kt", l = {14}, m = "invoke")
public final class OAuthRequestContinuation extends ContinuationImpl {
    public AuthorizationUriBuilder useCase;
    public String authCode;
    public Object result;
    public int label;
    public final AuthorizationUriBuilder ownerUseCase;

    public OAuthRequestContinuation(AuthorizationUriBuilder builder, Continuation<? super OAuthRequestContinuation> continuation) {
        this.ownerUseCase = builder;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.ownerUseCase.buildAuthorizationUri(null, null, this);
    }
}
