package app.rewards.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.rewardlist.RewardDetailsState;
import app.rewardlist.RewardListViewModel;

import y1.i1_2;
import y1.o3_2;

@s31.e_2(c = "com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListRouteKt$RewardListRoute$4", f = "RewardListRoute.kt", l = {}, m = "invokeSuspend")
public final class RewardListRouteEffect extends s31.i_2 implements Function2 {

  public final o3_2<Function1<RewardDetailsState.ViewRewardDetails, Unit>> onEvent;

  public final o3_2<RewardDetailsState> state;

  public final RewardListViewModel viewModel;

  public RewardListRouteEffect(RewardListViewModel viewModel, i1_2 state, i1_2 onEvent, q31.a_2 $completion) {
    super(2, $completion);
    this.viewModel = viewModel;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override
  @NotNull
  public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
    return (q31.a_2<Unit>) (q31.a_2) new RewardListRouteEffect(viewModel, (i1_2) state, (i1_2) onEvent, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RewardListRouteEffect) (Object) create((x61.i0_2) scope, (q31.a_2) completion)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    r31.a_2 coroutineSuspended = r31.a_2.COROUTINE_SUSPENDED;
    n31.t_2.b($result);
    RewardDetailsState rewardDetails = state.getValue();
    // Only a ViewRewardDetails request is passed to the event handler.
    if (!(rewardDetails instanceof RewardDetailsState.None) && rewardDetails instanceof RewardDetailsState.ViewRewardDetails) {
      ((Function1) onEvent.getValue()).invoke(rewardDetails);
    }
    // the request is consumed, so reset it
    viewModel.detailsState.setValue(RewardDetailsState.None.INSTANCE);
    return Unit.a;
  }
}
