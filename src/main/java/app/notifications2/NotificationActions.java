/*
 * Contract for a push notification: dismiss it, handle a PushNotificationAction, or read its
 * PushActionState; both actions take a Continuation, so they run as Kotlin suspend calls.
 */
package app.notifications2;

import app.push.PushActionState;

import com.eldatra.core.navigation.PushNotificationAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface NotificationActions {
    Unit dismiss(@NotNull Continuation<? super Unit> continuation);

    Unit handleAction(@NotNull PushNotificationAction action, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    PushActionState getState();
}
