/*
 * Creates a PersonalRecordViewModel on demand from a trophy page and a launch source, adding one
 * dependency taken from the held SwitchingProvider's component on each create call.
 */
package com.lanlevan.lanlevan;

import app.social.viewmodels.PersonalRecordViewModel;
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage;
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource;
import app.listeners.ResultListener;

public final class PersonalRecordPresenterFactory implements PersonalRecordViewModel.Factory {
  // region Fields
  
  public final ComponentHolder2.SwitchingProvider component;

  // endregion Fields

  // region Constructors
  
  public PersonalRecordPresenterFactory(final ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  // endregion Constructors

  // region Methods
  
  @Override
  public final PersonalRecordViewModel create(
      final PersonalRecordTrophyPage personalRecordTrophyPage,
      final PersonalRecordLaunchSource createdFrom) {
    // The view model takes the launch source before the page, the reverse of create's parameter
    // order. The cacheHolder value is cast to ResultListener, so any other type fails here with
    // ClassCastException.
    return new PersonalRecordViewModel(createdFrom, personalRecordTrophyPage, (ResultListener) this.component.component.cacheHolder.get());
  }

  // endregion Methods
}
