/*
 * Suspend lambda that forwards each ReceiptCelebrationReceivedWebSocketEvent to an event bus as a
 * sticky post. It holds a WebSocketComponents handler whose getEventBus supplies the bus. create
 * copies the handler and stores the incoming event, and invokeSuspend posts it without suspending.
 */
package app.websocket2;

import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.receiptdetail.eventHandlers.ReceiptCelebrationReceivedWebSocketEventHandler$observeReceiptCelebrationReceivedWebSocketEvents$1",
   f = "ReceiptCelebrationReceivedWebSocketEventHandler.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReceiptCelebrationObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Kept as Object and cast back in invokeSuspend. A value of another type is already rejected by
   // the cast in invoke.
   public Object event;
   public final WebSocketComponents handler;

   public ReceiptCelebrationObserverContinuation(WebSocketComponents handler, Continuation<? super ReceiptCelebrationObserverContinuation> completion) {
      super(2, (Continuation)completion);
      this.handler = handler;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Each event gets its own instance, so concurrent deliveries never share the event field.
      ReceiptCelebrationObserverContinuation continuation = new ReceiptCelebrationObserverContinuation(this.handler, (Continuation)completion);
      continuation.event = value;
      return (Continuation)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast runs before create, so a wrong event type throws ClassCastException before any
      // instance is built.
      return ((ReceiptCelebrationObserverContinuation)(Object)this.create((ReceiptCelebrationReceivedWebSocketEvent)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ReceiptCelebrationReceivedWebSocketEvent receivedEvent = (ReceiptCelebrationReceivedWebSocketEvent)this.event;
      // The event is passed on unchanged; whatever the bus does with sticky posts applies from
      // here.
      this.handler.getEventBus().postSticky(receivedEvent);
      return Unit.INSTANCE;
   }
}
