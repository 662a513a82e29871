/*
 * Records a chosen quantity in the prescription screen state and persists the selection. Unlike
 * the form and dosage actions, it derives nothing: the captured quantity is boxed, copied into the
 * current state and saved, all without suspending.
 */
package app.ralranor.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import state.ConfigurePrescriptionState;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorConfigurePrescriptionScreenViewModel$onQuantityUpdated$1",
   f = "RalraNorConfigurePrescriptionScreenViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class QuantityUpdatedAction extends SuspendLambda implements Function2 {
   public final RalraNorConfigurePrescriptionScreenViewModel viewModel;
   // A primitive double, so this quantity cannot be null, unlike the defaulted quantity in the
   // form and dosage actions.
   public final double quantity;

   public QuantityUpdatedAction(RalraNorConfigurePrescriptionScreenViewModel viewModel, double quantity, Continuation<? super QuantityUpdatedAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.quantity = quantity;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new QuantityUpdatedAction(this.viewModel, this.quantity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((QuantityUpdatedAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RalraNorConfigurePrescriptionScreenViewModel viewModel = this.viewModel;
      ConfigurePrescriptionState state = viewModel.getUiState();
      // Boxing is needed because copy$default takes a Double; for example, 30.0 is passed as a
      // Double holding 30.0.
      Double quantity = new Double(this.quantity);
      // the last argument marks which fields keep their current value
      viewModel.setUiState(ConfigurePrescriptionState.copy$default(state, false, false, null, null, null, quantity, null, null, null, null, null, null, null, null, null, false, false, false, false, false, 2097119));
      // Called after setUiState, so the state already carries the new quantity.
      viewModel.persistSelection();
      return Unit.INSTANCE;
   }
}
