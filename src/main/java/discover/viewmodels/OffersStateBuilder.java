/*
 * Turns an offer list, optional shimmer data and a boolean into an OffersListState. A non-empty
 * list becomes Success, with every item passed through copy and its shimmer argument taken from
 * the shimmer data. An empty list becomes Loading only while the flag is set and the owner's
 * discover repository is not loaded; otherwise it becomes Empty. invoke stores the three inputs in
 * a new instance bound to the same view model and runs invokeSuspend immediately.
 */
package discover.viewmodels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.discover.ui.OfferListItemState;

import org.jetbrains.annotations.NotNull;

import app.offers6.OfferReactionShimmerData;

import app.flow.state.OffersListState;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$offersState$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
    public final class OffersStateBuilder extends SuspendLambda
            implements Function4 {

        public List items;
        // Nullable; when it is null, every copied item gets shimmer false.
        public OfferReactionShimmerData flags;
        public boolean enabled;

        public final DiscoverViewModel owner;

        public OffersStateBuilder(DiscoverViewModel owner, Continuation<? super OffersStateBuilder> completion) {
            // Arity 4 covers the list, the shimmer data, the flag and the continuation.
            super(4, (Continuation) completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object data) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            List items = this.items;
            OfferReactionShimmerData flags = this.flags;
            boolean enabled = this.enabled;
            if (!((Collection) items).isEmpty()) {
                Iterable iterable = (Iterable) items;
                // Presized to the list's size, or 10 for an Iterable that is not a Collection.
                ArrayList sequence = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (OfferListItemState offerListItem : (Iterable<OfferListItemState>) iterable) {
                    // Each item is replaced in the new list by the result of copy, with the
                    // shimmer argument read from flags; all other arguments are the same for every
                    // item.
                    sequence.add(OfferListItemState.copy(
                            offerListItem,
                            null,
                            null,
                            null,
                            flags != null ? flags.shouldShowShimmer : false,
                            null,
                            false,
                            134086655
                    ));
                }
                // Items keep their input order.
                return new OffersListState.Success(sequence);
            }

            // Example: an empty list with enabled true and the repository not loaded gives
            // Loading; the same inputs with the repository loaded give Empty.
            if (enabled && !owner.discoverRepository.isLoaded()) {
                return OffersListState.Loading.INSTANCE;
            }

            // Also reached whenever enabled is false, whatever the repository state.
            return OffersListState.Empty.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
            List items = (List) p1;
            OfferReactionShimmerData flags = (OfferReactionShimmerData) p2;
            boolean enabled = (Boolean) p3;
            Continuation continuation = (Continuation) p4;
            OffersStateBuilder stateBuilder =
                    new OffersStateBuilder(owner, continuation);
            stateBuilder.items = items;
            stateBuilder.flags = flags;
            stateBuilder.enabled = enabled;
            return stateBuilder.invokeSuspend(Unit.INSTANCE);
        }
    }
