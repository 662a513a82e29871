/*
 * Suspend lambda over a single k6.b_2 argument. create stores that argument in dataStore on a
 * fresh instance, invoke runs the instance immediately, and invokeSuspend calls f() on the stored
 * argument and returns Unit. There is no suspension point, so each call completes synchronously,
 * and no state carries over between calls.
 */
package app.user.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.UserLocalDataSourceImpl$clear$2", f = "UserLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class UserLocalDataClearContinuation extends SuspendLambda implements Function2<k6.b_2, Continuation<? super Unit>, Object> {
   // This is typed Object and cast only in invokeSuspend, so a non-k6.b_2 value given to create
   // fails later, when the body runs.
   public Object dataStore;

   // Never meant to be used; always fails. Instances come from the (int, Continuation) constructor.
   public UserLocalDataClearContinuation() {
      super(0);
      throw null;
   }

   // create calls this with arity 2, counting the argument and the continuation of the Function2
   // signature.
   public UserLocalDataClearContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Nothing else is captured, so every instance is independent apart from the argument copied
      // below.
      UserLocalDataClearContinuation continuation = new UserLocalDataClearContinuation(2, completion);
      continuation.dataStore = value;
      return (Continuation) continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull k6.b_2 preferences, @Nullable Continuation<? super Unit> completion) {
      // Unit is the resumed result for this first and only run.
      return ((UserLocalDataClearContinuation) (Object) this.create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure result is rethrown here, so f() is never reached in that case.
      ResultKt.throwOnFailure(result);
      ((k6.b_2) this.dataStore).f();
      return Unit.INSTANCE;
   }
}
