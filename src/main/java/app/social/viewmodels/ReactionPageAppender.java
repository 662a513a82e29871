/*
 * Suspend lambda that merges one page of reaction details into a ReactionListComposeViewModel. It
 * appends the page's reactedUserProfiles to the view model's reactedUsers and writes reactionCount
 * into pageNumber. It then publishes a ReactionsState.Success holding the whole list to
 * pagingState, marking it reachedEnd when the page has no nextPage. invoke builds a new instance
 * per page, so only the view model is shared between calls.
 */
package app.social.viewmodels;

import com.lanlevan.lanlevan.models.social.ReactedUserProfile;
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse;
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.social.state.ReactionsState;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$3",
   f = "ReactionListComposeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReactionPageAppender extends SuspendLambda implements Function3 {
   // Set by invoke before invokeSuspend runs. The body dereferences it, so a null response throws
   // NullPointerException.
   public SocialReactionDetailsResponse pageResponse;
   public final ReactionListComposeViewModel viewModel;

   public ReactionPageAppender(ReactionListComposeViewModel viewModel, Continuation<? super ReactionPageAppender> completion) {
      super(3, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SocialReactionDetailsResponse response = this.pageResponse;
      ReactionListComposeViewModel model = this.viewModel;
      List<ReactedUserProfile> reactedUsers = model.reactedUsers;
      // On the first page reactedUsers is null and the page's list is taken as is. Later pages are
      // joined into a new list, for example 20 held plus 20 new gives 40, and the old list object
      // is left unchanged.
      if (reactedUsers != null) {
         reactedUsers = CollectionsKt.plus((Collection)reactedUsers, (Iterable)response.reactedUserProfiles);
      } else {
         reactedUsers = response.reactedUserProfiles;
      }

      model.reactedUsers = reactedUsers;
      // The response's reactionCount is the value written into pageNumber.
      Integer reactionCount = new Integer(response.reactionCount);
      MutableStateFlow pageNumber = model.pageNumber;
      pageNumber.getClass();
      pageNumber.l(null, reactionCount);
      List<ReactedUserProfile> updatedUsers = model.reactedUsers;
      MutableStateFlow pagingState = model.pagingState;
      // updatedUsers is null only when reactedUsers was null and the page list was null too. In
      // that case pagingState is not updated.
      if (updatedUsers != null) {
         ReactionsState.Success success = new ReactionsState.Success(updatedUsers);
         pagingState.getClass();
         pagingState.l(null, success);
         // reachedEnd is set on the state read back from pagingState right after Success was
         // stored, so the last page's Success carries the flag.
         if (response.nextPage == null) {
            ((ReactionsState)pagingState.getValue()).reachedEnd = true;
         }
      } else {
         ReactionsState.Error error = ReactionsState.Error.INSTANCE;
      }

      ((ReactionsState)pagingState.getValue()).getClass();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object response, Object pageNumber, Object completion) {
      // There is no create step here: with arity 3, invoke builds the instance directly and keeps
      // only the response.
      SocialReactionDetailsResponse detailsResponse = (SocialReactionDetailsResponse)response;
      Integer page = (Integer)pageNumber;
      Continuation continuation = (Continuation)completion;
      ReactionPageAppender appender = new ReactionPageAppender(this.viewModel, continuation);
      appender.pageResponse = detailsResponse;
      return appender.invokeSuspend(Unit.INSTANCE);
   }
}
