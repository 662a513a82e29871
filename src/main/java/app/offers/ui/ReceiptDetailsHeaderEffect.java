package app.offers.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import receiptdetail.animation.AnimateHeaderAction;
import receiptdetail.animation.HeaderAnimationState;
import receiptdetail.animation.PointsDisplay;

/**
 * Coroutine body that starts the header animation when the header is mid-transition. create()
 * builds a fresh instance carrying the same HeaderAnimationState for a new completion, invoke()
 * builds that copy and runs its invokeSuspend once, and invokeSuspend returns Unit.a without
 * suspending after passing an AnimateHeaderAction to x61.g_2.d together with the state's own
 * scope.
 */
@s31.e_2(c = "com.lanlevan.lanlevan.receiptdetail.views.components.ReceiptDetailsCollapsingLazyColumnKt$ReceiptDetailsHeader$1", f = "ReceiptDetailsCollapsingLazyColumn.kt", l = {}, m = "invokeSuspend")
public final class ReceiptDetailsHeaderEffect extends s31.i_2 implements Function2 {

  public final HeaderAnimationState state;

  public ReceiptDetailsHeaderEffect(
    HeaderAnimationState state,
    q31.a_2<? super ReceiptDetailsHeaderEffect> $completion
  ) {
    super(2, (q31.a_2) $completion);
    this.state = state;
  }

  @Override
  @NotNull
  public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
    // The value argument is ignored; only the captured state is carried into the new instance.
    return (q31.a_2<Unit>) (q31.a_2) new ReceiptDetailsHeaderEffect(state, (q31.a_2) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ReceiptDetailsHeaderEffect) (Object) create((x61.i0_2) scope, (q31.a_2) completion)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    r31.a_2 coroutineSuspended = r31.a_2.COROUTINE_SUSPENDED;
    n31.t_2.b($result);
    // Any other header type leaves the body with nothing started.
    HeaderAnimationState currentState = state;
    // only a header in transition gets animated, in the state's own scope
    if (currentState.header instanceof PointsDisplay.Transition) {
      AnimateHeaderAction action = new AnimateHeaderAction(currentState, null);
      x61.g_2.d(currentState.scope, null, null, action, 3);
    }
    return Unit.a;
  }
}
