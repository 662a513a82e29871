package videoads

import semaphores.SemaphoreFlagRepository

/** Opens the video-ads screens when their flag is on (MainPresenter holds it). */
class VideoAdsNavigator(private val flagsUseCase: SemaphoreFlagRepository)
