package app.rewards.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.rewardlist.RewardDetailsState;
import app.rewardlist.RewardListViewModel;

import androidx.compose.runtime.State;

/**
 * One-shot effect body for the reward list route. It reads the pending reward-details request and,
 * if it asks to view details, forwards it to the current event callback, then always clears the
 * request in the view model. Both inputs are Compose State objects read when the body runs, so it
 * acts on their latest values rather than those at creation. create() makes a new instance with
 * the same three captures, and invoke() runs it at once without suspending.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListRouteKt$RewardListRoute$4", f = "RewardListRoute.kt", l = {}, m = "invokeSuspend")
public final class RewardListRouteEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public final State<Function1<RewardDetailsState.ViewRewardDetails, Unit>> onEvent;

  public final State<RewardDetailsState> state;

  public final RewardListViewModel viewModel;

  public RewardListRouteEffect(RewardListViewModel viewModel, State state, State onEvent, kotlin.coroutines.Continuation $completion) {
    super(2, $completion);
    this.viewModel = viewModel;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override
  @NotNull
  public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RewardListRouteEffect(viewModel, state, onEvent, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RewardListRouteEffect) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    // Read at run time: if the state became ViewRewardDetails after this effect was created, that
    // newer value is what gets forwarded.
    RewardDetailsState rewardDetails = state.getValue();
    // Only ViewRewardDetails is forwarded; None and any other RewardDetailsState subtype go
    // straight to the reset.
    if (!(rewardDetails instanceof RewardDetailsState.None) && rewardDetails instanceof RewardDetailsState.ViewRewardDetails) {
      ((Function1) onEvent.getValue()).invoke(rewardDetails);
    }
    // the request is consumed, so reset it
    viewModel.getDetailsState().setValue(RewardDetailsState.None.INSTANCE);
    return Unit.INSTANCE;
  }
}
