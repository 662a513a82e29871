/*
 * Coroutine body that turns the latest landing data state, the user's filter selection and the
 * sort-pill flag into a ClubsOfferFiltersState. Each invoke copies its three arguments into a
 * fresh instance and runs invokeSuspend at once, which never suspends. Outside a with-data state
 * the result is EMPTY; a non-null selection passes through unchanged; otherwise a default filter
 * is searched for across the tabs, and EMPTY is returned when none qualifies.
 */
package clubs.landing;

import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse;
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsOfferFiltersData;
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo;

import clubs.ui.cta.ClubsOfferFiltersState;
import app.environment.DataState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.clubs.viewmodel.landing.ClubsLandingViewModel$offerFiltersState$1", f = "ClubsLandingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OfferFiltersStateCollector extends SuspendLambda implements Function4 {
    public DataState dataState;
    public ClubsOfferFiltersData selectedFilters;
    public boolean sortPillsEnabled;
    public final ClubsLandingViewModel viewModel;

    public OfferFiltersStateCollector(ClubsLandingViewModel viewModel, Continuation<? super OfferFiltersStateCollector> continuation) {
        super(4, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object dataState, Object filtersData, Object sortPillsEnabled, Object continuation) {
        OfferFiltersStateCollector offerFiltersStateCollector = new OfferFiltersStateCollector(this.viewModel, (Continuation) continuation);
        offerFiltersStateCollector.dataState = (DataState) dataState;
        offerFiltersStateCollector.selectedFilters = (ClubsOfferFiltersData) filtersData;
        // The third argument must be a Boolean; the cast and unboxing throw on anything else,
        // including null.
        offerFiltersStateCollector.sortPillsEnabled = ((Boolean) sortPillsEnabled).booleanValue();
        return offerFiltersStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataState dataState = this.dataState;
        ClubsOfferFiltersData clubsOfferFiltersData = this.selectedFilters;
        boolean z = this.sortPillsEnabled;
        // Holds the result; it stays null unless the state carries data, which leads to EMPTY.
        ClubsOfferFiltersData clubsOfferFiltersData2 = null;
        if (dataState instanceof DataState.StatusState.WithDataState) {
            // Without a selection yet, default to the first usable filter of the first matching tab.
            if (clubsOfferFiltersData == null) {
                Iterator it = ((ClubsLandingDetailsResponse) ((DataState.StatusState.WithDataState) dataState).data).tabs.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ClubsTabInfo clubsTabInfo = (ClubsTabInfo) it.next();
                        if (!clubsTabInfo.filters.isEmpty()) {
                            // Only filters kept by filterFiltersByOffers for this tab's items
                            // count; a tab whose kept list is empty is passed over.
                            ArrayList cvtFiltersByOffers = ClubsLandingViewModel.filterFiltersByOffers(clubsTabInfo.filters, clubsTabInfo.items);
                            // With sort pills enabled, any tab that has sort pills is skipped.
                            // Example: enabled, tab A has pills, tab B has none and keeps [f1,
                            // f2], so f1 is chosen.
                            if (!cvtFiltersByOffers.isEmpty() && (clubsTabInfo.sortPills.isEmpty() || !z)) {
                                clubsOfferFiltersData = (ClubsOfferFiltersData) cvtFiltersByOffers.get(0);
                                break;
                            }
                        }
                    } else {
                        // No tab qualified, so the selection becomes null and the state is EMPTY.
                        clubsOfferFiltersData = clubsOfferFiltersData2;
                        break;
                    }
                }
            }
            clubsOfferFiltersData2 = clubsOfferFiltersData;
        }
        return clubsOfferFiltersData2 != null ? new ClubsOfferFiltersState(clubsOfferFiltersData2) : ClubsOfferFiltersState.EMPTY;
    }
}
