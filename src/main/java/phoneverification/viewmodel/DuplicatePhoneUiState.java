/*
 * Builds a DuplicatePhoneScreenState from two Boolean inputs plus three text values read from the
 * view model passed in at construction. invoke unboxes the error and enabled flags, creates a new
 * instance sharing the same view model and continuation, stores the flags and evaluates
 * invokeSuspend immediately, so nothing suspends.
 */
package phoneverification.viewmodel;

import verification.DuplicatePhoneScreenState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.DuplicatePhoneViewModel2$uiState$1",
   f = "DuplicatePhoneViewModel2.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DuplicatePhoneUiState extends SuspendLambda implements Function3 {
   public boolean hasError;
   public boolean isEnabled;
   public final DuplicatePhoneViewModel viewModel;

   public DuplicatePhoneUiState(DuplicatePhoneViewModel viewModel, Continuation<? super DuplicatePhoneUiState> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean hasError = this.hasError;
      boolean isEnabled = this.isEnabled;
      // The three texts are read through getValue each time this runs rather than captured, so
      // every built state carries their current values; each cast throws ClassCastException if its
      // holder yields something other than a String.
      return new DuplicatePhoneScreenState((String) this.viewModel.buttonText.getValue(), (String) this.viewModel.titleText.getValue(), (String) this.viewModel.subtitleText.getValue(), hasError, isEnabled);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Unboxing throws NullPointerException if either flag arrives as null.
      boolean hasError = (Boolean) p1;
      boolean isEnabled = (Boolean) p2;
      Continuation completion = (Continuation) p3;
      DuplicatePhoneUiState lambda = new DuplicatePhoneUiState(this.viewModel, completion);
      lambda.hasError = hasError;
      lambda.isEnabled = isEnabled;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
