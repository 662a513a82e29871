/*
 * Applies a newly chosen dosage on the prescription screen. It looks up the quantity options for
 * the current form and that dosage, takes the first one as the selected quantity (null when the
 * list is empty), and writes dosage, quantity and options into one new state. It then persists the
 * selection, all without suspending.
 */
package app.ralranor.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import state.ConfigurePrescriptionState;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorConfigurePrescriptionScreenViewModel$onDosageUpdated$1",
   f = "RalraNorConfigurePrescriptionScreenViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DosageUpdatedAction extends SuspendLambda implements Function2 {
   public final RalraNorConfigurePrescriptionScreenViewModel viewModel;
   public final String dosage;

   public DosageUpdatedAction(RalraNorConfigurePrescriptionScreenViewModel viewModel, String dosage, Continuation<? super DosageUpdatedAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.dosage = dosage;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new DosageUpdatedAction(this.viewModel, this.dosage, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DosageUpdatedAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RalraNorConfigurePrescriptionScreenViewModel viewModel = this.viewModel;
      ConfigurePrescriptionState state = viewModel.getUiState();
      // Quantities are derived from the form already selected, so a dosage change leaves the form
      // as it is.
      List quantities = RalraNorConfigurePrescriptionScreenViewModel.access$getDosageOptions(viewModel.getUiState().selectedForm, viewModel.getUiState().forms, this.dosage);
      // If the lookup gives [30.0, 60.0], the quantity becomes 30.0; if it gives an empty list,
      // the quantity is null.
      Double quantity = (Double)CollectionsKt.firstOrNull(quantities);
      // the last argument marks which fields keep their current value
      viewModel.setUiState(ConfigurePrescriptionState.copy$default(state, false, false, null, null, this.dosage, quantity, null, null, null, null, null, quantities, null, null, null, false, false, false, false, false, 2095055));
      // Called after setUiState, so it runs once the new dosage and quantity are in place.
      viewModel.persistSelection();
      return Unit.INSTANCE;
   }
}
