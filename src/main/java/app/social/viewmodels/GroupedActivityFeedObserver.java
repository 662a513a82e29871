/*
 * Observer that copies each emitted value into the view model's feedLiveData, so feedLiveData
 * mirrors whatever source it is attached to.
 */
package app.social.viewmodels;

import androidx.lifecycle.Observer;
import app.apiHelper.ApiResult;
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel;

public final class GroupedActivityFeedObserver implements Observer {
   public final GroupedActivityFeedViewModel viewModel;

   public GroupedActivityFeedObserver(GroupedActivityFeedViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object value) {
      // A non-ApiResult value throws ClassCastException here, before feedLiveData changes; a null
      // value passes the cast and is stored as null.
      ApiResult result = (ApiResult) value;
      this.viewModel.feedLiveData.setValue(result);
   }
}
