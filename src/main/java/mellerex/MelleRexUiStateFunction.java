/*
 * Combines a BoostCompositeState and a nullable enabled flag into a MelleRexState for the view
 * model: invoke builds a fresh instance per call, stores both inputs in its fields, and runs
 * invokeSuspend, which reads them back and adds two resource ids from the view model's boost flow
 * pair.
 */
package mellerex;

import functions.SuspendFunction3;

import app.boost2.BoostCompositeState;
import app.boost2.MelleRexState;

import kotlin.Unit;

import kotlinbase.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.renmetor.viewmodels.MelleRexViewModel$uiState$1", f = "MelleRexViewModel.kt", l = {}, m = "invokeSuspend")
public final class MelleRexUiStateFunction extends SuspendLambda implements SuspendFunction3 {
   public BoostCompositeState state;
   public Boolean enabled;
   public final MelleRexViewModel viewModel;

   public MelleRexUiStateFunction(MelleRexViewModel melleRexViewModel, Continuation<? super MelleRexUiStateFunction> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = melleRexViewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      BoostCompositeState state = this.state;
      Boolean enabled = this.enabled;
      // The first argument is true unless enabled is Boolean.TRUE, so null counts as disabled; for
      // example enabled = true gives false and null gives true. The first and second values of
      // getBoostFlowResIds are unboxed to ints.
      return new MelleRexState(enabled == null || !enabled.booleanValue(), this.viewModel.getBoostFlowResIds().first.intValue(), this.viewModel.getBoostFlowResIds().second.intValue(), state);
   }

   @Override
   public final Object invoke(Object state, Object enabled, Object continuation) {
      MelleRexUiStateFunction function = new MelleRexUiStateFunction(this.viewModel, (Continuation) continuation);
      function.state = (BoostCompositeState) state;
      function.enabled = (Boolean) enabled;
      return function.invokeSuspend(Unit.INSTANCE);
   }
}
