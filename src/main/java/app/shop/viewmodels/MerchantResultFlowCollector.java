/*
 * Reacts to each MerchantResult it is given. When that result is an Error carrying a non-null
 * exception, the exception goes to the view model's errorHandlingUtils.handleError. Every other
 * result, including null, is ignored. invoke first calls create to get a fresh collector holding
 * the value, then runs its invokeSuspend. Because of this, values handled one after another never
 * share the value field.
 */
package app.shop.viewmodels;

import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.ResultKt;
import app.coroutines.SuspendLambda;
import app.pendingresult.MerchantResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.shop.feature.viewmodels.TermsAndConditionsViewModel$merchantResultFlow$2",
   f = "TermsAndConditionsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MerchantResultFlowCollector extends SuspendLambda implements Function2 {
   public Object value;
   public final TermsAndConditionsViewModel viewModel;

   public MerchantResultFlowCollector(TermsAndConditionsViewModel viewModel, Continuation<? super MerchantResultFlowCollector> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // The new collector keeps the same view model but takes the given completion, so only value
      // differs between instances.
      MerchantResultFlowCollector collector = new MerchantResultFlowCollector(this.viewModel, (Continuation) completion);
      collector.value = value;
      return (Continuation<Unit>) (Continuation) collector;
   }

   @Override
   public final Object invoke(Object result, Object continuation) {
      return ((MerchantResultFlowCollector) (Object) this.create((MerchantResult) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MerchantResult current = (MerchantResult) this.value;
      // A null value or any non-Error result yields null here, and the method then returns Unit
      // without side effects.
      MerchantResult.Error error = current instanceof MerchantResult.Error ? (MerchantResult.Error) current : null;
      if (error != null) {
         Throwable exception = error.exception;
         if (exception != null) {
            // The second argument is passed as null, and an Error with a null exception is skipped
            // rather than reported.
            this.viewModel.errorHandlingUtils.handleError(exception, null);
         }
      }

      return Unit.INSTANCE;
   }
}
