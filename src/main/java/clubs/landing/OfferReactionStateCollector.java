/*
 * Coroutine body that builds the offer reaction state from the landing data state, the selected
 * index and the current reactions map. Each invoke copies the three arguments into a fresh
 * instance and runs invokeSuspend immediately without suspending. When data is present and the map
 * is empty, it gathers offers and hands them to an OfferReactionsRegistrar along with the view
 * model's scope and io dispatcher. It always returns an OfferReactionSuccess carrying the index
 * and map, whatever the data state.
 */
package clubs.landing;

import androidx.lifecycle.ViewModelKt;

import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse;
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo;
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo;

import app.environment.DataState;
import app.offers.detail.OfferReactionState;
import tabitems.ClubsTabContentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.clubs.viewmodel.landing.ClubsLandingViewModel$offerReactionState$1", f = "ClubsLandingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OfferReactionStateCollector extends SuspendLambda implements Function4 {
    public DataState dataState;
    public int selectedIndex;
    public Map reactions;
    public final ClubsLandingViewModel viewModel;

    public OfferReactionStateCollector(ClubsLandingViewModel viewModel, Continuation<? super OfferReactionStateCollector> continuation) {
        super(4, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object dataState, Object selectedIndex, Object reactions, Object continuation) {
        OfferReactionStateCollector offerReactionStateCollector = new OfferReactionStateCollector(this.viewModel, (Continuation) continuation);
        offerReactionStateCollector.dataState = (DataState) dataState;
        // The selected index arrives boxed as a Number and is narrowed with intValue.
        offerReactionStateCollector.selectedIndex = ((Number) selectedIndex).intValue();
        offerReactionStateCollector.reactions = (Map) reactions;
        return offerReactionStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DataState dataState = this.dataState;
        int i = this.selectedIndex;
        Map map = this.reactions;
        // The load starts only while the map is empty, so every emission that arrives with data
        // and an empty map starts another one.
        if (dataState instanceof DataState.StatusState.WithDataState && map.isEmpty()) {
            List<ClubsTabInfo> tabs = ((ClubsLandingDetailsResponse) ((DataState.StatusState.WithDataState) dataState).data).tabs;
            ClubsLandingViewModel viewModel = this.viewModel;
            // Collects the offers of every tab, then loads their reactions in the background.
            ArrayList offers = new ArrayList<>();
            Iterable<ClubsTabInfo> tabInfos = tabs;
            ArrayList tabResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabInfos, 10));
            for (ClubsTabInfo clubsTabInfo : tabInfos) {
                Iterable<ClubsTabContentInfo> items = (Iterable) clubsTabInfo.items;
                ArrayList itemResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ClubsTabContentInfo item : items) {
                    // Items of other content types are skipped; offers keep tab order, then item
                    // order, and an offer present in two tabs is added twice.
                    if (item instanceof ClubsTabOfferInfo) {
                        offers.add(((ClubsTabOfferInfo) item).data.offer);
                    }
                    itemResults.add(Unit.INSTANCE);
                }
                tabResults.add(itemResults);
            }
            // Receives the view model's scope, its io dispatcher and a registrar built with the
            // collected list, which may be empty when no tab has offers.
            x61.g_2.d(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), null, new OfferReactionsRegistrar(viewModel, offers, null), 2);
        }
        // Returned even before any reactions load, so the map here may still be empty.
        return new OfferReactionState.OfferReactionSuccess(i, null, null, map, 6);
    }
}
