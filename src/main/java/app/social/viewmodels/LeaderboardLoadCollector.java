/*
 * Coroutine body that starts the leaderboard request for a LeaderboardViewModel. It asks the
 * repository's encryptedService for "/me/leaderboard/desc" and wraps the call in
 * NetworkCall.fetchAsLiveData. It then attaches a ResourceChangeObserver that pushes each result
 * back into the same view model. The body never suspends and returns Unit as soon as the observer
 * is attached.
 */
package app.social.viewmodels;

import app.apiHelper.NetworkCall;

import app.repos.continuations.LeaderboardRepository;

import app.ui.util.LiveDataExtensionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.PersonalRecordLeaderboardsViewModel$loadData$1",
   f = "PersonalRecordLeaderboardsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LeaderboardLoadCollector extends SuspendLambda implements Function2 {
   public final LeaderboardViewModel viewModel;

   public LeaderboardLoadCollector(LeaderboardViewModel viewModel, Continuation<? super LeaderboardLoadCollector> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Only the view model is copied into the new instance; the value argument is dropped because
      // the body never uses the scope.
      return (Continuation)(new LeaderboardLoadCollector(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh instance and runs it with Unit, so nothing is shared between
      // launches except the view model.
      return ((LeaderboardLoadCollector)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      LeaderboardViewModel model = this.viewModel;
      LeaderboardRepository repository = model.leaderboardResultsRepository;
      // getClass throws NullPointerException if the repository is null, before its service is
      // touched.
      repository.getClass();
      // Results are handled by ResourceChangeObserver whenever the LiveData emits, not by this
      // coroutine, which returns without waiting for them.
      LiveDataExtensionsKt.observeUntilLoaded(new NetworkCall<>().fetchAsLiveData(repository.encryptedService.H("/me/leaderboard/desc", "false"), false), new ResourceChangeObserver(model));
      return Unit.INSTANCE;
   }
}
