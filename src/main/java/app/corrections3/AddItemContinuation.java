/*
 * Defines a suspending block bound to one JalteRoNavViewModel. When run, it rethrows any failure
 * result and then sets the view model's socketManager value to NavLocation.Loading.INSTANCE. It
 * never suspends, because invokeSuspend returns Unit directly. Calling invoke chains create and
 * invokeSuspend into one call.
 */
package app.corrections3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import jaltero.NavLocation;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.lanlevan.lanlevan.corrections.viewmodels.JalteRoNavViewModel$addItem$1",
   f = "JalteRoNavViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddItemContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   // Shared by every copy that create builds, so each run updates the same view model.
   public final JalteRoNavViewModel viewModel;

   public AddItemContinuation(JalteRoNavViewModel viewModel, kotlin.coroutines.Continuation<? super AddItemContinuation> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
      // A new instance is built for each run because the completion continuation is fixed at
      // construction time.
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AddItemContinuation(this.viewModel, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AddItemContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is thrown here, before socketManager is touched, so a failure never sets
      // the loading location.
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.socketManager.setValue(NavLocation.Loading.INSTANCE);
      return Unit.INSTANCE;
   }
}
