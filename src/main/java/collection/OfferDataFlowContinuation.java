/*
 * Turns a collection, its offers, a sort mode and a filter flag into one OfferData holding the
 * sorted item states. invoke() copies the four inputs into a fresh instance and runs
 * invokeSuspend() directly. When filtering is on and the view model's filterExpanded keeps at
 * least one offer, only those are sorted and mapped; otherwise the whole list is used and
 * filterEnabledFlow is set to false. Each item is mapped with the collection's id, or with null
 * when there is no collection.
 */
package collection;

import functions.Function5;

import app.collection.OfferCollection;
import app.collections.OfferData;
import app.discover.ui.OfferListItemState;
import app.collections.SortMode;
import offeritems.OfferItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.v_2;

import result.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutinesimpl.DebugMetadata;
import coroutinesimpl.SuspendLambda;

/**
 * Flow for building the entire OfferData including items
 */
@DebugMetadata(
        c = "com.lanlevan.lanlevan.collection.viewmodels.CollectionDetailViewModel$offerDataFlow$1",
        f = "CollectionDetailViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class OfferDataFlowContinuation extends SuspendLambda implements Function5 {
    public OfferCollection collection;
    public List offers;
    public SortMode sortOrder;
    public boolean filtered;
    public final CollectionDetailViewModel viewModel;

    public OfferDataFlowContinuation(CollectionDetailViewModel vm, Continuation<? super OfferDataFlowContinuation> continuation) {
        // Arity 5: the four inputs plus the continuation.
        super(5, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        OfferCollection offerCollection = (OfferCollection) o;
        List list = (List) o1;
        SortMode sortMode = (SortMode) o2;
        boolean booleanValue = (Boolean) o3;
        Continuation continuation = (Continuation) o4;
        OfferDataFlowContinuation continuationV2 = new OfferDataFlowContinuation(viewModel, continuation);
        continuationV2.collection = offerCollection;
        continuationV2.offers = (List) list;
        continuationV2.sortOrder = sortMode;
        continuationV2.filtered = booleanValue;
        return continuationV2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OfferCollection offerCollection = collection;
        List offerList = (List) offers;
        SortMode sortMode = this.sortOrder;
        boolean isFiltered = this.filtered;
        CollectionDetailViewModel vm = viewModel;
        // filteredSize is computed even when filtering is off, and the filter runs again below
        // when its result is used.
        int filteredSize = CollectionDetailViewModel.filterExpanded(vm, offerList).size();
        int totalSize = offerList.size();
        ArrayList<OfferListItemState> items;
        // With filtering on but zero matches, control falls to the unfiltered branch; for example
        // 10 offers with 0 matches gives 10 items.
        if (isFiltered && filteredSize > 0) {
            Iterable sortedOffers = (Iterable) CollectionDetailViewModel.sortOffers(vm, CollectionDetailViewModel.filterExpanded(vm, offerList), sortMode);
            items = new ArrayList<>(v_2.p(sortedOffers, 10));
            for (OfferItem item : (Iterable<OfferItem>) sortedOffers) {
                items.add(CollectionDetailViewModel.createOfferItemState(vm, item, offerCollection != null ? offerCollection.id : null));
            }
        } else {
            Boolean value = Boolean.FALSE;
            MutableStateFlow filterEnabledFlow = vm.filterEnabledFlow;
            // Turns the filter flag off whenever the full list is shown, including when filtering
            // was requested but matched nothing.
            filterEnabledFlow.updateState(null, value);
            Iterable sortedOffers = (Iterable) CollectionDetailViewModel.sortOffers(vm, offerList, sortMode);
            items = new ArrayList<>(v_2.p(sortedOffers, 10));
            for (OfferItem item : (Iterable<OfferItem>) sortedOffers) {
                items.add(CollectionDetailViewModel.createOfferItemState(vm, item, offerCollection != null ? offerCollection.id : null));
            }
        }
        // totalSize counts all offers and filteredSize the filter's matches, whichever branch ran;
        // for example 10 offers with 3 matches and filtering on gives OfferData(10, 3, true, 3
        // items, sortMode).
        return new OfferData(totalSize, filteredSize, isFiltered, items, sortMode);
    }

}
