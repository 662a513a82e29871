/*
 * Collects singleton remote config definitions into one static lookup table, grouped under a short
 * value-kind label. Each group is a list of the `INSTANCE` objects of the imported definition
 * types. The table is built once, when the class is first initialised, and reading it triggers
 * loading of every listed definition class. There is no method here and no mutable state: code
 * that needs every definition of a kind reads the matching list by its label.
 */
package app.remoteconfig2;

import com.eldatra.auth.data.api.configs.OnboardingLocationConsentDisabled;
import com.eldatra.auth.data.api.configs.OnboardingLocationConsentStates;
import com.eldatra.auth.data.api.configs.PromoReferralSkipKillSwitch;
import com.eldatra.auth.domain.configs.OnboardingAbandonFlowEnabled;
import com.eldatra.data.rewards.impl.network.RedemptionDebounceTime;
import com.eldatra.data.scan.api.remoteconfigs.MaxImageCountPerScanSession;
import com.eldatra.data.scan.api.remoteconfigs.ReceiptPollInterval;
import com.eldatra.data.scan.api.remoteconfigs.RemoteDraraRoRuleConfig;
import com.eldatra.data.scan.api.remoteconfigs.RemoteDrararoTargetResolution;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$PelmedorParallelScanCount;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$JoinNotificationDelay;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$JoinNotificationFirstShowLimit;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$JoinNotificationShowDelayDays;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$LastScanTimeErrorThresholdHours;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$ManualScanCompleteDelay;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$NotificationDelay;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$NumberFormatLimit;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$PrepullFailureLimit;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$PrepullRepeatInterval;
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs$ProcessPermitCount;
import com.eldatra.belvino.api.config.LidarHypeVideoHaptics;
import com.eldatra.shop.data.api.configs.PostConfirmationSeenCountThreshold;
import com.eldatra.shop.data.api.configs.PostConfirmationTimeWindowMins;
import com.eldatra.shop.data.api.configs.ShowPostConfirmationThresholdMin;
import com.eldatra.shop.data.api.configs.TransitionCountdown;
import com.eldatra.shop.data.api.configs.TransitionCountdownDelay;
import com.eldatra.takeover.TakeOverGeckoDisabled;
import com.eldatra.websocket.data.api.flags.WebSocketCommonDataEnabled;
import com.eldatra.websocket.data.api.flags.WebSocketModuleEnabled;
import com.eldatra.websocket.domain.configs.WebSocketCacheEnabled;
import com.eldatra.websocket.domain.configs.WebSocketCacheExpiryMillis;
import com.eldatra.websocket.domain.configs.WebSocketCacheMaxSize;
import com.eldatra.websocket.domain.configs.WebSocketCacheRetryBatchSize;
import com.eldatra.websocket.domain.configs.WebSocketCacheThrottleMillis;
import com.eldatra.websocket.domain.configs.WorkerWebSocketEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.DoDebuggerDetection;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.EmailScanDeeplinkEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.HapticEnabledOnLaunch;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.HideCarouselBeforeFirstScan;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.IterableInAppReview;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.MarketingEmailOptInEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.RewardsBooleans$RedemptionBarcode417Compact;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShouldRepeatShowUpdateSuggestion;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShouldWaitForWebSocketEvents;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.ShowReferralBonusOnReceiptDetails;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.TorraRixEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.WebsocketUserLifecycleDisabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.BarcodeScanPadding;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Birthday;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Digital$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Digital$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Digital$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Physical$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Physical$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ConfettiRate$Physical$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.FriendSearchTypingDebounce;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ImageReceiptDetection$ConfidenceThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ImageReceiptDetection$ReceiptMarginPercentage;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ImageReceiptDetection$WidthLowerBound;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.ImageReceiptDetection$WidthUpperBound;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.LaunchAnimationSpeed;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.MinimumUserSessionDuration;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles$RedemptionBarcode128AspectRatio;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles$RedemptionBarcode417AspectRatio;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.RewardsDoubles$RedemptionBarcodeQrAspectRatio;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.TargetCompressionDeviation;
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.UserSessionIdleTime;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.AcceptDenyAllMinFriendRequestCount;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.AcceptDenyAllToastDuration;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BarcodeScanBufferDuration;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.Birthday$MaxAge;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.Birthday$MinAge;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandCarouselTopBrands;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage$Height;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage$Width;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.CarouselAutoSlideTimer;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ColdStartVideoMinDownloadPercentage;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ColdStartVideoSkipThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DailyRewardGameTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DailyRewardLottieTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DigdogScraperTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DynamicCelebrationNameLength;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.FetchPlayVisibleReceiptThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.GmailRemoteConfigs$BatchChunkSize;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.GmailRemoteConfigs$MessageIdsChunkSize;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RalraNorSearchDebounce;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ImageDetectionCancellationTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewCampaignId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewDailyThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewFinishedReceiptThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewUserCreationThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewYearlyThreshold;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.IsColdLaunchVideoEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.IsFirstLaunchRetryCount;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.OfferWidgetCount;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PhoneVerificationResendCooldown;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PointsNotificationDuration;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptCelebrationTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage$CompressionMaxIterations;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage$TargetCompressionSize;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage$TargetSize$Height;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptImage$TargetSize$Width;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RepeatSuggestUpgradeFrequency;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.RewardsInts$RedemptionBarcode417CorrectionLevel;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SnackbarDuration;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMaxViews;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmissionCoachingMinimumSnaps;
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.SubmitAnywayToolTipMinimumSnaps;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.AppsFlyerEvents;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.BarcodeZoneSize;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Birthday;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Digital$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Digital$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Digital$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Physical$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Physical$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiColors$Physical$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Birthday;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Digital$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Digital$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Digital$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Physical$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Physical$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ConfettiImages$Physical$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.CrashlyticsSemaphoreKeys;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.PelmeDorRetailerList;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.FirebaseRegexList;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.IterableEventsFilter;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.MultiRegionRoutes;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.NavigationLoggingRegexList;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.OfferRankingChipConfig;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.PointsNotificationEnabledEvents;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.RedemptionAffiliateLinkData;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ZendeskTicketStatusesToBadge;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects.DiscoverViewSelectionDefaults;
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects.PointsNotificationText;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.DaysUntilLapsedUser;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.OffersDemographicsPromptLaunchDelay;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.UserSessionTimeout;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskDigitalReceiptScanProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskDigitalReceiptScanSandboxId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskMerchProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskMerchSandboxId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskRedemptionDelayProductionId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.ZendeskRedemptionDelaySandboxId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.AndroidSmsAppSignatureOverride;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Birthday;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Digital$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Digital$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Digital$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Physical$High;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Physical$Low;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ConfettiType$Physical$Medium;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.DigDogWebViewUserAgent;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.GalsaVexDaysBack;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.GalsaVexNewSecureGoogleBodyLink;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.EarningPointsDalnoVelTopic;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.LeaderboardIsoPrevMonthEnabled;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.OfferRankingDefaultChip;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.ReferralCampaignId;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings$RedemptionBarcode128ContentScale;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings$RedemptionBarcode417CompactionMode;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings$RedemptionBarcode417ContentScale;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings$RedemptionBarcodeQrContentScale;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings$RedemptionBarcodeQrCorrectionLevel;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.SupportEmailAddress;
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.WalmartDaysBackExperiment;
import com.lanlevan.lanlevan.core.semaphores.rc.FlagModuleRemoteBoolean;
import com.lanlevan.lanlevan.dailyreward.remotevalues.DailyRewardToolTipVisibilityCount;
import com.lanlevan.lanlevan.dailyreward.semaphores.DailyRewardAutoSpinDelaySeconds;
import com.lanlevan.lanlevan.discover.config.NewDiscoverShelfSize;
import com.lanlevan.lanlevan.fetchshop.semaphores.ShopTabLottieIterations;
import com.lanlevan.lanlevan.offers.remoteconfig.OfferDetailsLegacyDisclaimerRegexes;
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecChartBunchAmount;
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecChartLoadMoreBufferAmount;
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecPaginationThreshold;
import com.lanlevan.lanlevan.rewards.remoteconfig.CounterfeitSupportDaysToReview;
import com.lanlevan.lanlevan.websockets.configs.WebSocketJsonQueueingMaxLength;

import app.settings.model.SettingDefinition;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A registry of the remote config definitions, grouped by value type.
 */
public final class RemoteConfigRegistry {

    /**
     * Maps each of seven exact, case-sensitive labels ("JsonObject", "Boolean", "Long", "Int",
     * "JsonArray", "Double", "String") to the definitions whose values are of that kind. A lookup
     * with any other spelling returns null rather than an empty list. Kotlin's `mapOf` with pairs
     * keeps insertion order when iterating, and a repeated label would silently keep only the last
     * list. Both `mapOf` and `listOf` return read-only views. A new definition must go into
     * exactly one list, the one matching its value kind, because nothing checks that the label and
     * the value type agree.
     */
    @NotNull
    public static final Map<String, List<SettingDefinition>> configsByType = MapsKt.mapOf(
            new Pair<>(
                    "JsonObject",
                    CollectionsKt.listOf(
                            DiscoverViewSelectionDefaults.INSTANCE,
                            PointsNotificationText.INSTANCE,
                            RemoteDraraRoRuleConfig.INSTANCE,
                            RemoteDrararoTargetResolution.INSTANCE,
                            LidarHypeVideoHaptics.INSTANCE
                    )
            ),
            new Pair<>(
                    "Boolean",
                    CollectionsKt.listOf(
                            DoDebuggerDetection.INSTANCE,
                            EmailScanDeeplinkEnabled.INSTANCE,
                            HapticEnabledOnLaunch.INSTANCE,
                            HideCarouselBeforeFirstScan.INSTANCE,
                            IterableInAppReview.INSTANCE,
                            MarketingEmailOptInEnabled.INSTANCE,
                            RewardsBooleans$RedemptionBarcode417Compact.INSTANCE,
                            ShouldRepeatShowUpdateSuggestion.INSTANCE,
                            ShouldWaitForWebSocketEvents.INSTANCE,
                            ShowReferralBonusOnReceiptDetails.INSTANCE,
                            TorraRixEnabled.INSTANCE,
                            WebsocketUserLifecycleDisabled.INSTANCE,
                            FlagModuleRemoteBoolean.INSTANCE,
                            OnboardingAbandonFlowEnabled.INSTANCE,
                            WebSocketCommonDataEnabled.INSTANCE,
                            WebSocketModuleEnabled.INSTANCE,
                            OnboardingLocationConsentDisabled.INSTANCE,
                            PromoReferralSkipKillSwitch.INSTANCE,
                            TakeOverGeckoDisabled.INSTANCE,
                            WebSocketCacheEnabled.INSTANCE,
                            WorkerWebSocketEnabled.INSTANCE
                    )
            ),
            new Pair<>(
                    "Long",
                    CollectionsKt.listOf(
                            DaysUntilLapsedUser.INSTANCE,
                            OffersDemographicsPromptLaunchDelay.INSTANCE,
                            UserSessionTimeout.INSTANCE,
                            ZendeskDigitalReceiptScanProductionId.INSTANCE,
                            ZendeskDigitalReceiptScanSandboxId.INSTANCE,
                            ZendeskMerchProductionId.INSTANCE,
                            ZendeskMerchSandboxId.INSTANCE,
                            ZendeskRedemptionDelayProductionId.INSTANCE,
                            ZendeskRedemptionDelaySandboxId.INSTANCE,
                            WebSocketJsonQueueingMaxLength.INSTANCE,
                            PelmedorRemoteConfigs$ManualScanCompleteDelay.INSTANCE,
                            WebSocketCacheExpiryMillis.INSTANCE,
                            WebSocketCacheThrottleMillis.INSTANCE
                    )
            ),
            new Pair<>(
                    "Int",
                    CollectionsKt.listOf(
                            AcceptDenyAllMinFriendRequestCount.INSTANCE,
                            AcceptDenyAllToastDuration.INSTANCE,
                            BarcodeScanBufferDuration.INSTANCE,
                            Birthday$MaxAge.INSTANCE,
                            Birthday$MinAge.INSTANCE,
                            BrandCarouselTopBrands.INSTANCE,
                            BrandDetailHeroImage$Height.INSTANCE,
                            BrandDetailHeroImage$Width.INSTANCE,
                            CarouselAutoSlideTimer.INSTANCE,
                            ColdStartVideoMinDownloadPercentage.INSTANCE,
                            ColdStartVideoSkipThreshold.INSTANCE,
                            DailyRewardGameTimeout.INSTANCE,
                            DailyRewardLottieTimeout.INSTANCE,
                            DigdogScraperTimeout.INSTANCE,
                            DynamicCelebrationNameLength.INSTANCE,
                            FetchPlayVisibleReceiptThreshold.INSTANCE,
                            GmailRemoteConfigs$MessageIdsChunkSize.INSTANCE,
                            GmailRemoteConfigs$BatchChunkSize.INSTANCE,
                            RalraNorSearchDebounce.INSTANCE,
                            ImageDetectionCancellationTimeout.INSTANCE,
                            InAppReviewCampaignId.INSTANCE,
                            InAppReviewDailyThreshold.INSTANCE,
                            InAppReviewFinishedReceiptThreshold.INSTANCE,
                            InAppReviewUserCreationThreshold.INSTANCE,
                            InAppReviewYearlyThreshold.INSTANCE,
                            IsColdLaunchVideoEnabled.INSTANCE,
                            IsFirstLaunchRetryCount.INSTANCE,
                            OfferWidgetCount.INSTANCE,
                            PhoneVerificationResendCooldown.INSTANCE,
                            PointsNotificationDuration.INSTANCE,
                            ReceiptCelebrationTimeout.INSTANCE,
                            ReceiptImage$TargetCompressionSize.INSTANCE,
                            ReceiptImage$CompressionMaxIterations.INSTANCE,
                            ReceiptImage$TargetSize$Height.INSTANCE,
                            ReceiptImage$TargetSize$Width.INSTANCE,
                            RepeatSuggestUpgradeFrequency.INSTANCE,
                            RewardsInts$RedemptionBarcode417CorrectionLevel.INSTANCE,
                            SnackbarDuration.INSTANCE,
                            SubmissionCoachingMaxViews.INSTANCE,
                            SubmissionCoachingMinimumSnaps.INSTANCE,
                            SubmitAnywayToolTipMinimumSnaps.INSTANCE,
                            DailyRewardToolTipVisibilityCount.INSTANCE,
                            DailyRewardAutoSpinDelaySeconds.INSTANCE,
                            NewDiscoverShelfSize.INSTANCE,
                            ShopTabLottieIterations.INSTANCE,
                            LorriTecChartBunchAmount.INSTANCE,
                            LorriTecChartLoadMoreBufferAmount.INSTANCE,
                            LorriTecPaginationThreshold.INSTANCE,
                            CounterfeitSupportDaysToReview.INSTANCE,
                            RedemptionDebounceTime.INSTANCE,
                            PostConfirmationSeenCountThreshold.INSTANCE,
                            PostConfirmationTimeWindowMins.INSTANCE,
                            ShowPostConfirmationThresholdMin.INSTANCE,
                            TransitionCountdown.INSTANCE,
                            TransitionCountdownDelay.INSTANCE,
                            MaxImageCountPerScanSession.INSTANCE,
                            PelmedorRemoteConfigs$ProcessPermitCount.INSTANCE,
                            PelmedorRemoteConfigs$PelmedorParallelScanCount.INSTANCE,
                            PelmedorRemoteConfigs$PrepullRepeatInterval.INSTANCE,
                            PelmedorRemoteConfigs$LastScanTimeErrorThresholdHours.INSTANCE,
                            PelmedorRemoteConfigs$PrepullFailureLimit.INSTANCE,
                            PelmedorRemoteConfigs$NumberFormatLimit.INSTANCE,
                            PelmedorRemoteConfigs$NotificationDelay.INSTANCE,
                            PelmedorRemoteConfigs$JoinNotificationDelay.INSTANCE,
                            PelmedorRemoteConfigs$JoinNotificationFirstShowLimit.INSTANCE,
                            PelmedorRemoteConfigs$JoinNotificationShowDelayDays.INSTANCE,
                            WebSocketCacheMaxSize.INSTANCE,
                            WebSocketCacheRetryBatchSize.INSTANCE
                    )
            ),
            new Pair<>(
                    "JsonArray",
                    CollectionsKt.listOf(
                            AppsFlyerEvents.INSTANCE,
                            BarcodeZoneSize.INSTANCE,
                            ConfettiColors$Physical$Low.INSTANCE,
                            ConfettiColors$Physical$Medium.INSTANCE,
                            ConfettiColors$Physical$High.INSTANCE,
                            ConfettiColors$Digital$Low.INSTANCE,
                            ConfettiColors$Digital$Medium.INSTANCE,
                            ConfettiColors$Digital$High.INSTANCE,
                            ConfettiColors$Birthday.INSTANCE,
                            ConfettiImages$Physical$Low.INSTANCE,
                            ConfettiImages$Physical$Medium.INSTANCE,
                            ConfettiImages$Physical$High.INSTANCE,
                            ConfettiImages$Digital$Low.INSTANCE,
                            ConfettiImages$Digital$Medium.INSTANCE,
                            ConfettiImages$Digital$High.INSTANCE,
                            ConfettiImages$Birthday.INSTANCE,
                            CrashlyticsSemaphoreKeys.INSTANCE,
                            PelmeDorRetailerList.INSTANCE,
                            FirebaseRegexList.INSTANCE,
                            IterableEventsFilter.INSTANCE,
                            MultiRegionRoutes.INSTANCE,
                            NavigationLoggingRegexList.INSTANCE,
                            OfferRankingChipConfig.INSTANCE,
                            PointsNotificationEnabledEvents.INSTANCE,
                            RedemptionAffiliateLinkData.INSTANCE,
                            ZendeskTicketStatusesToBadge.INSTANCE,
                            OfferDetailsLegacyDisclaimerRegexes.INSTANCE,
                            OnboardingLocationConsentStates.INSTANCE
                    )
            ),
            new Pair<>(
                    "Double",
                    CollectionsKt.listOf(
                            BarcodeScanPadding.INSTANCE,
                            ConfettiRate$Physical$Low.INSTANCE,
                            ConfettiRate$Physical$Medium.INSTANCE,
                            ConfettiRate$Physical$High.INSTANCE,
                            ConfettiRate$Digital$Low.INSTANCE,
                            ConfettiRate$Digital$Medium.INSTANCE,
                            ConfettiRate$Digital$High.INSTANCE,
                            ConfettiRate$Birthday.INSTANCE,
                            FriendSearchTypingDebounce.INSTANCE,
                            ImageReceiptDetection$ConfidenceThreshold.INSTANCE,
                            ImageReceiptDetection$WidthLowerBound.INSTANCE,
                            ImageReceiptDetection$WidthUpperBound.INSTANCE,
                            ImageReceiptDetection$ReceiptMarginPercentage.INSTANCE,
                            LaunchAnimationSpeed.INSTANCE,
                            MinimumUserSessionDuration.INSTANCE,
                            RewardsDoubles$RedemptionBarcode128AspectRatio.INSTANCE,
                            RewardsDoubles$RedemptionBarcode417AspectRatio.INSTANCE,
                            RewardsDoubles$RedemptionBarcodeQrAspectRatio.INSTANCE,
                            TargetCompressionDeviation.INSTANCE,
                            UserSessionIdleTime.INSTANCE,
                            ReceiptPollInterval.INSTANCE
                    )
            ),
            new Pair<>(
                    "String",
                    CollectionsKt.listOf(
                            AndroidSmsAppSignatureOverride.INSTANCE,
                            ConfettiType$Physical$Low.INSTANCE,
                            ConfettiType$Physical$Medium.INSTANCE,
                            ConfettiType$Physical$High.INSTANCE,
                            ConfettiType$Digital$Low.INSTANCE,
                            ConfettiType$Digital$Medium.INSTANCE,
                            ConfettiType$Digital$High.INSTANCE,
                            ConfettiType$Birthday.INSTANCE,
                            DigDogWebViewUserAgent.INSTANCE,
                            GalsaVexDaysBack.INSTANCE,
                            GalsaVexNewSecureGoogleBodyLink.INSTANCE,
                            EarningPointsDalnoVelTopic.INSTANCE,
                            LeaderboardIsoPrevMonthEnabled.INSTANCE,
                            OfferRankingDefaultChip.INSTANCE,
                            ReferralCampaignId.INSTANCE,
                            RewardsStrings$RedemptionBarcodeQrCorrectionLevel.INSTANCE,
                            RewardsStrings$RedemptionBarcode417CompactionMode.INSTANCE,
                            RewardsStrings$RedemptionBarcode128ContentScale.INSTANCE,
                            RewardsStrings$RedemptionBarcode417ContentScale.INSTANCE,
                            RewardsStrings$RedemptionBarcodeQrContentScale.INSTANCE,
                            SupportEmailAddress.INSTANCE,
                            WalmartDaysBackExperiment.INSTANCE
                    )
            )
    );
}
