/*
 * Suspend lambda that captures a UserLocalDataSourceImpl and a boolean at construction and
 * receives a k6.b_2 argument on each call. invokeSuspend calls h on that argument with the data
 * source's firstAppSessionKey and the captured boolean, then returns Unit without suspending.
 * Calls go through invoke, which makes a fresh instance with create and runs it at once.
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

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.UserLocalDataSourceImpl$markAsFirstAppSession$2", f = "UserLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class UserLocalDataFirstSessionContinuation extends SuspendLambda implements Function2<k6.b_2, Continuation<? super Unit>, Object> {
   // Set per call by create and cast back to k6.b_2 in invokeSuspend; a value of any other type
   // fails there with ClassCastException.
   public Object dataStore;
   public final UserLocalDataSourceImpl dataSource;
   // Fixed at construction and copied into every instance create makes, so all runs of one lambda
   // pass the same boolean.
   public final boolean isFirstSession;

   public UserLocalDataFirstSessionContinuation(UserLocalDataSourceImpl dataSource, boolean isFirstSession, Continuation<? super UserLocalDataFirstSessionContinuation> completion) {
      super(2, (Continuation) completion);
      this.dataSource = dataSource;
      this.isFirstSession = isFirstSession;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Both captured values are carried over, so only dataStore differs between instances.
      UserLocalDataFirstSessionContinuation continuation = new UserLocalDataFirstSessionContinuation(this.dataSource, this.isFirstSession, (Continuation) completion);
      continuation.dataStore = value;
      return (Continuation) continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull k6.b_2 preferences, @Nullable Continuation<? super Unit> completion) {
      // Unit serves as the first-run result and passes throwOnFailure unchanged.
      return ((UserLocalDataFirstSessionContinuation) (Object) this.create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Any failure delivered as the result is rethrown here, before the key or the flag is read.
      ResultKt.throwOnFailure(result);
      ((k6.b_2) this.dataStore).h(this.dataSource.firstAppSessionKey, this.isFirstSession);
      return Unit.INSTANCE;
   }
}
