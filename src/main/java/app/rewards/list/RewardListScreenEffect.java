package app.rewards.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import org.jetbrains.annotations.NotNull;

import app.rewardlist.RewardListPageState;

/**
 * Effect body that moves focus when the reward list page asks for the keyboard. It carries the
 * page state and a FocusRequester captured at creation; create() copies both into a new instance
 * and invoke() runs invokeSuspend right away, which returns without suspending. invokeSuspend
 * casts the state to RewardListPageState.Success, so it may only run while the page is in that
 * state, otherwise a ClassCastException is thrown.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListScreenKt$RewardListScreen$2$1$2$1", f = "RewardListScreen.kt", l = {}, m = "invokeSuspend")
public final class RewardListScreenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  // Despite its name this is the FocusRequester whose requestFocus is called, not a callback.
  public final FocusRequester callback;

  public final RewardListPageState uiState;

  public RewardListScreenEffect(RewardListPageState uiState, FocusRequester callback, kotlin.coroutines.Continuation<? super RewardListScreenEffect> $completion) {
    super(2, (kotlin.coroutines.Continuation) $completion);
    this.uiState = uiState;
    this.callback = callback;
  }

  @Override
  @NotNull
  public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RewardListScreenEffect(uiState, callback, (kotlin.coroutines.Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RewardListScreenEffect) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    // A false showKeyboard leaves focus unchanged, so this only ever requests focus, never clears
    // it.
    if (((RewardListPageState.Success) uiState).getShowKeyboard()) {
      callback.requestFocus();
    }
    return Unit.INSTANCE;
  }
}
