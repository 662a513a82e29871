/*
 * Suspendable action that writes a fetched drug-info response, the chosen drug, form, dosage and
 * quantity, and their four option lists into the prescription screen's UI state in one copy. The
 * constructor captures every input. create clones the action with the same captures for a new
 * completion, and invoke runs create and then invokeSuspend with Unit. invokeSuspend never
 * suspends: it reads the current state, builds the replacement and hands it to setUiState, so the
 * view model's state changes once per run.
 */
package app.ralranor.viewmodel;

import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse;

import java.util.List;
import java.util.Map;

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
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorConfigurePrescriptionScreenViewModel$buildDrugOptions$2",
   f = "RalraNorConfigurePrescriptionScreenViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BuildDrugOptionsAction extends SuspendLambda implements Function2 {
   // Target view model; its getUiState and setUiState pair is the only state this action touches.
   public final RalraNorConfigurePrescriptionScreenViewModel viewModel;
   // Only the forms map of this response is read, and it is passed into the new state.
   public final RalraNorDrugInfoResponse response;
   public final String selectedDrug;
   public final String selectedForm;
   public final String selectedDosage;
   public final Double selectedQuantity;
   // The option lists are passed through as given, without being filtered against the selected
   // values.
   public final List<String> drugOptions;
   public final List<String> formOptions;
   public final List<String> dosageOptions;
   public final List<Double> quantityOptions;

   public BuildDrugOptionsAction(RalraNorConfigurePrescriptionScreenViewModel viewModel, RalraNorDrugInfoResponse response, String selectedDrug, String selectedForm, String selectedDosage, Double selectedQuantity, List<String> drugOptions, List<String> formOptions, List<String> dosageOptions, List<Double> quantityOptions, Continuation<? super BuildDrugOptionsAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.response = response;
      this.selectedDrug = selectedDrug;
      this.selectedForm = selectedForm;
      this.selectedDosage = selectedDosage;
      this.selectedQuantity = selectedQuantity;
      this.drugOptions = drugOptions;
      this.formOptions = formOptions;
      this.dosageOptions = dosageOptions;
      this.quantityOptions = quantityOptions;
   }

   // Each run needs its own instance, so the captured values are copied onto a new action tied to
   // the supplied completion; the value argument is ignored.
   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      List dosageOptions = this.dosageOptions;
      List quantityOptions = this.quantityOptions;
      return (Continuation<Unit>)(Continuation)(new BuildDrugOptionsAction(this.viewModel, this.response, this.selectedDrug, this.selectedForm, this.selectedDosage, this.selectedQuantity, this.drugOptions, this.formOptions, dosageOptions, quantityOptions, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casting the scope only checks its type; create ignores it, so the scope plays no part in
      // the update.
      return ((BuildDrugOptionsAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      RalraNorConfigurePrescriptionScreenViewModel viewModel = this.viewModel;
      // The replacement is derived from this snapshot, so whatever the copy does not replace keeps
      // the value read here.
      ConfigurePrescriptionState state = viewModel.getUiState();
      Map forms = this.response.forms;
      String drug = this.selectedDrug;
      String form = this.selectedForm;
      String dosage = this.selectedDosage;
      Double quantity = this.selectedQuantity;
      List drugs = this.drugOptions;
      List formList = this.formOptions;
      List dosages = this.dosageOptions;
      List quantities = this.quantityOptions;
      // the last argument marks which fields keep their current value
      ConfigurePrescriptionState newState = ConfigurePrescriptionState.copy$default(state, false, false, drug, form, dosage, quantity, null, null, drugs, formList, dosages, quantities, forms, null, null, false, false, false, false, false, 2089152);
      // The state is replaced in a single call, so drug, form, dosage, quantity and their options
      // change together.
      viewModel.setUiState(newState);
      return Unit.INSTANCE;
   }
}
