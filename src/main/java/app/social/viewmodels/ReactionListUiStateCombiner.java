/*
 * Merges four inputs (a ReactionsState, a SocialTabState, a ScreenState and a count) into one
 * ReactionCountState.Initial. E makes a new combiner for each call, copies the four values into it
 * and runs invokeSuspend. That method passes reactions, screen and count through unchanged and
 * adds the first card of the tab's activity feed when there is one. Nothing here suspends, so each
 * E call returns the new state directly.
 */
package app.social.viewmodels;

import app.home.SocialCardData;
import app.social.state.ReactionCountState;
import app.social.state.ReactionsState;
import app.social.state.ScreenState;
import app.social.state.SocialTabState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$uiState$1", f = "ReactionListComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReactionListUiStateCombiner extends SuspendLambda implements a41.p_2 {
   public ReactionsState reactionsState;
   public SocialTabState tabState;
   public ScreenState screenState;
   public int count;

   public ReactionListUiStateCombiner(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   @Nullable
   public final Object E(Object reactions, Object tab, Object screen, Object countValue, Object completion) {
      // A fresh instance per call keeps the four fields of one combination apart from any other
      // call's.
      ReactionListUiStateCombiner combiner = new ReactionListUiStateCombiner(5, (Continuation) completion);
      combiner.reactionsState = (ReactionsState) reactions;
      combiner.tabState = (SocialTabState) tab;
      combiner.screenState = (ScreenState) screen;
      // Any Number is accepted and truncated by intValue: a Long 7 becomes 7 and a Double 2.9
      // becomes 2. A non-Number throws ClassCastException.
      combiner.count = ((Number) countValue).intValue();
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      ReactionsState reactions = this.reactionsState;
      SocialTabState tab = this.tabState;
      ScreenState screen = this.screenState;
      int count = this.count;
      SocialCardData firstCard = null;
      SocialTabState.Content.Success success = null;
      // Every tab state that is not Content.Success leaves success null, so firstCard stays null
      // for them.
      if (tab instanceof SocialTabState.Content.Success) {
         success = (SocialTabState.Content.Success) tab;
      }

      if (success != null) {
         List<SocialCardData> feed = success.activityFeed;
         // firstOrNull also returns null for an empty feed. For example, a Success feed of [cardA,
         // cardB] gives cardA, while an empty or null feed gives null.
         if (feed != null) {
            firstCard = CollectionsKt.firstOrNull(feed);
         }
      }

      return new ReactionCountState.Initial(reactions, screen, firstCard, count);
   }
}
