/*
 * Applies a form change on the prescription screen and fills in the choices that depend on it. It
 * derives dosage options for the form and keeps the given dosage or falls back to the first
 * option. It then derives quantity options for that form and dosage and keeps the given quantity
 * or falls back to the first. All of these go into one new state, and then the selection is
 * persisted. A null dosage or quantity passed to the constructor means pick a default.
 */
package app.ralranor.viewmodel;

import java.util.List;
import java.util.Map;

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
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorConfigurePrescriptionScreenViewModel$onFormUpdated$1",
   f = "RalraNorConfigurePrescriptionScreenViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FormUpdatedAction extends SuspendLambda implements Function2 {
   public final RalraNorConfigurePrescriptionScreenViewModel viewModel;
   // Null asks for the first dosage option; a non-null value is kept as given, without a check
   // against the options.
   public final String form;
   public final String dosage;
   public final Double quantity;

   public FormUpdatedAction(RalraNorConfigurePrescriptionScreenViewModel viewModel, String form, String dosage, Double quantity, Continuation<? super FormUpdatedAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.form = form;
      this.dosage = dosage;
      this.quantity = quantity;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      String dosage = this.dosage;
      Double quantity = this.quantity;
      return (Continuation<Unit>)(Continuation)(new FormUpdatedAction(this.viewModel, this.form, dosage, quantity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FormUpdatedAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RalraNorConfigurePrescriptionScreenViewModel viewModel = this.viewModel;
      Map forms = viewModel.getUiState().forms;
      String form = this.form;
      // Dosage options come from the forms map held in the current state, not from any response.
      List options = RalraNorConfigurePrescriptionScreenViewModel.access$getFormNames(form, forms);
      List dosageOptions = options;
      String dosage = this.dosage;
      if(this.dosage == null) {
         // With options ["10 mg", "20 mg"] and no dosage given, "10 mg" is chosen; with empty
         // options the dosage stays null.
         dosage = (String)CollectionsKt.firstOrNull(options);
      }

      // Uses the resolved dosage, so a defaulted dosage also decides which quantities are offered.
      options = RalraNorConfigurePrescriptionScreenViewModel.access$getDosageOptions(form, viewModel.getUiState().forms, dosage);
      List quantityOptions = options;
      Double quantity = this.quantity;
      if(this.quantity == null) {
         // Same fallback as the dosage: the first quantity option, or null for an empty list.
         quantity = (Double)CollectionsKt.firstOrNull(options);
      }

      // the last argument marks which fields keep their current value
      viewModel.setUiState(ConfigurePrescriptionState.copy$default(viewModel.getUiState(), false, false, null, this.form, dosage, quantity, null, null, null, null, dosageOptions, quantityOptions, null, null, null, false, false, false, false, false, 2094023));
      // Called only after the state holding the resolved form, dosage and quantity has been set.
      viewModel.persistSelection();
      return Unit.INSTANCE;
   }
}
