/*
 * Builds a VideoAdPlayerViewModel from VideoArgs plus video, media, social, points and survey
 * collaborators from the app graph. Two helpers are created on each call: VideoAdsLocalization,
 * which combines the localization manager with remote config, and VideoAdsMediaBundle, which
 * combines video settings with the media repository.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.listeners.ResultListener;
import localization.LocalizationManager;
import offers.model.VideoAdsMediaBundle;
import videolocalization.VideoAdsLocalization;
import videoads.viewmodels.VideoAdPlayerViewModel;
import videoads.viewmodels.VideoArgs;

public final class ContentFactory implements VideoAdPlayerViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public ContentFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final VideoAdPlayerViewModel create(VideoArgs args) {
    // The media repository reaches the view model twice: once inside VideoAdsMediaBundle through
    // component.viewModelGraph.app, and once as the last argument through component.app.
    return new VideoAdPlayerViewModel(args, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), (ResultListener) component.app.resultListenerProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.videoSettings(), component.app.videoAdRepository(), component.app.videoAdEventsProvider.get(), new VideoAdsLocalization((LocalizationManager) component.viewModelGraph.app.localizationManagerProvider.get(), component.viewModelGraph.app.remoteConfigProvider.get()), component.app.socialRepositoryProvider.get(), component.app.pointsFormatter(), component.app.videoProgressStoreProvider.get(), component.app.playerRepository(), component.app.surveyStore(), new VideoAdsMediaBundle(component.viewModelGraph.app.videoSettings(), component.viewModelGraph.app.mediaRepository()), component.app.mediaRepository());
  }
}
