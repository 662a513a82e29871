/*
 * Coroutine body that sends a single clubs_landing_viewed analytics event. Each invoke builds a
 * fresh instance holding the pair and runs invokeSuspend right away, which finishes without
 * suspending and returns Unit. The club's id, prefix and identifier come from the view model's
 * current tabState value, and the deeplink from the pair's second element.
 */
package clubs.landing;

import analytics2.AnalyticsEvent;

import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.clubs.viewmodel.landing.ClubsLandingViewModel$2", f = "ClubsLandingViewModel.kt", l = {}, m = "invokeSuspend")
public final class LandingViewedTracker extends SuspendLambda implements Function3 {
    public Pair pair;
    public final ClubsLandingViewModel viewModel;

    public LandingViewedTracker(ClubsLandingViewModel viewModel, Continuation<? super LandingViewedTracker> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    // The first argument is not stored; only the pair reaches invokeSuspend.
    @Override
    public final Object invoke(Object response, Object pair, Object continuation) {
        LandingViewedTracker landingViewedTracker = new LandingViewedTracker(this.viewModel, (Continuation) continuation);
        landingViewedTracker.pair = (Pair) pair;
        return landingViewedTracker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast is unchecked: the pair's second element must be a String or null, otherwise a
        // ClassCastException ends the run.
        String deeplink = (String) this.pair.getSecond();
        ClubsLandingViewModel viewModel = this.viewModel;
        ClubsLandingDetailsResponse value = (ClubsLandingDetailsResponse) viewModel.tabState.getValue();
        // When tabState holds no response yet, nothing is tracked and the call still returns Unit.
        if (value != null) {
            Map map = MapsKt.mapOf(new Pair<>("club_id", value.clubId), new Pair<>("club_prefix", value.clubPrefix),
                    new Pair<>("club_identifier", value.clubIdentifier), new Pair<>("deeplink", deeplink));
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("clubs_landing_viewed", map, null, 4);
            viewModel.analyticsEventHandler.track(analyticsEvent);
        }
        return Unit.INSTANCE;
    }
}
