/*
 * Keeps the saved state of the suspend InitializeWebSocketUseCase.authenticateConnection between
 * suspensions: the last result, the label, and the use case and tokens it holds on to. On resume
 * it re-enters that method.
 */
package app.friends;

import com.lanlevan.fetchlib.data.model.AuthTokens;

import org.jetbrains.annotations.NotNull;

import q31.a_2;

import s31.c_2;
import s31.e_2;

@e_2(c = "com.lanlevan.lanlevan.websockets.domain.InitializeWebSocketUseCase", f = "InitializeWebSocketUseCase.kt", l = {65, 78}, m = "authenticateConnection")
public final class AuthenticateConnectionContinuation extends c_2 {

    public Object result;
    public int label;
    public InitializeWebSocketUseCase useCase;
    public AuthTokens tokens;
    public final InitializeWebSocketUseCase outerUseCase;

    public AuthenticateConnectionContinuation(InitializeWebSocketUseCase $receiver, a_2<? super AuthenticateConnectionContinuation> continuation) {
        super((a_2) continuation);
        this.outerUseCase = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        result = $result;
        // Sets the top bit and keeps the low bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return InitializeWebSocketUseCase.authenticateConnection(outerUseCase, this);
    }
}
