/*
 * Suspend lambda that combines a SocialTabState and a ScreenState into an ActivityFeedState. An
 * Initial tab state maps to the shared Loading instance. A Content state maps to a new Success
 * holding it and the screen state. Any other value throws NoWhenBranchMatchedException. invoke
 * builds a fresh instance per call, so the two fields never carry values from one call to the
 * next.
 */
package app.social.viewmodels;

import kotlin.jvm.functions.Function3;

import app.social.state.ActivityFeedState;
import app.social.state.ScreenState;
import app.social.state.SocialTabState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.SocialProfileComposeViewModel$uiState$1",
   f = "SocialProfileComposeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SocialProfileUiStateMapper extends SuspendLambda implements Function3 {
   public SocialTabState profileState;
   public ScreenState profileData;

   public SocialProfileUiStateMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SocialTabState tabState = this.profileState;
      ScreenState screenState = this.profileData;
      // A null tabState matches neither instanceof check and reaches the throw.
      if (tabState instanceof SocialTabState.Initial) {
         // Screen state is ignored while the tab is Initial; the same Loading object is returned
         // every time.
         return ActivityFeedState.Loading.instance;
      } else if (tabState instanceof SocialTabState.Content) {
         // screenState is passed through unchecked, so it may be null here.
         return new ActivityFeedState.Success((SocialTabState.Content)tabState, screenState);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public final Object invoke(Object tabState, Object screenState, Object completion) {
      SocialTabState state = (SocialTabState)tabState;
      ScreenState data = (ScreenState)screenState;
      Continuation continuation = (Continuation)completion;
      // Arity 3 covers the two states plus the continuation.
      SocialProfileUiStateMapper mapper = new SocialProfileUiStateMapper(3, continuation);
      mapper.profileState = state;
      mapper.profileData = data;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }
}
