/*
 * Observer that receives each ApiResult of the leaderboard request for a LeaderboardViewModel.
 * Every result, null or failed ones included, is first forwarded to leaderboardsResult. Only a
 * successful result with non-null data goes further. The list is posted as a
 * LeaderboardDescriptorsLoadedEvent, stored in leaderboardList, and handed to a
 * LeaderboardDescriptorsLoadedCoroutine launched in the view model's scope.
 */
package app.social.viewmodels;

import app.apiHelper.ApiResult;

import app.events3.LeaderboardDescriptorsLoadedEvent;

import java.util.List;

import androidx.lifecycle.z0_2;

import kotlinx.coroutines.BuildersKt;

public final class ResourceChangeObserver implements z0_2 {
   public final LeaderboardViewModel viewModel;

   public ResourceChangeObserver(LeaderboardViewModel leaderboardViewModel) {
      this.viewModel = leaderboardViewModel;
   }

   @Override
   public final void d(Object observable) {
      ApiResult apiResult = (ApiResult)observable;
      LeaderboardViewModel viewModel = this.viewModel;
      viewModel.leaderboardsResult.j(apiResult);
      // The null check comes before isSuccess, so a null result is forwarded above but never
      // dereferenced.
      if (apiResult != null && apiResult.isSuccess()) {
         List leaderboardDescriptors = (List)apiResult.data;
         if (leaderboardDescriptors != null) {
            LeaderboardDescriptorsLoadedEvent event = new LeaderboardDescriptorsLoadedEvent(leaderboardDescriptors);
            viewModel.eventBus3.f(event);
            viewModel.leaderboardList.j(leaderboardDescriptors);
            // This runs last, so the event has been posted and leaderboardList set before the
            // coroutine is started.
            BuildersKt.d(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new LeaderboardDescriptorsLoadedCoroutine(viewModel, leaderboardDescriptors, null), 3);
         }
      }
   }
}
