/*
 * Produces offer display data from a list of sort display modes, a default sort option and the
 * currently selected option. When no option is selected, the default is used, and the result pairs
 * the chosen option with the list. invoke copies its three inputs and the continuation into a new
 * instance and runs invokeSuspend directly, which returns without suspending.
 */
package discover.viewmodels;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import app.discover.ui.OfferDisplayData;
import app.discover.ui.OfferFilterOption;

import org.jetbrains.annotations.NotNull;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$offerDisplayModeData$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
    public final class FriendsRowItem extends SuspendLambda
            implements Function4 {

        public List sortDisplayModes;
        public OfferFilterOption.SortOption defaultSort;
        // This is the only input that is null-checked; null means invokeSuspend falls back to
        // defaultSort.
        public OfferFilterOption currentlySelected;

        public FriendsRowItem(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object data) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            List sortDisplayModes = this.sortDisplayModes;
            OfferFilterOption defaultSort = this.defaultSort;
            OfferFilterOption currentlySelected = this.currentlySelected;
            // Example: selected null with default X gives OfferDisplayData(X, modes); a selected Y
            // gives Y whatever the default is.
            if (currentlySelected == null) {
                currentlySelected = defaultSort;
            }
            // The list is passed on as received, with no filtering or reordering here.
            return new OfferDisplayData(currentlySelected, sortDisplayModes);
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
            List sortDisplayModes = (List) p1;
            OfferFilterOption.SortOption defaultSort = (OfferFilterOption.SortOption) p2;
            OfferFilterOption currentlySelected = (OfferFilterOption) p3;
            Continuation continuation = (Continuation) p4;
            // Arity 4 covers the three inputs plus the continuation.
            FriendsRowItem rowItem = new FriendsRowItem(4, continuation);
            rowItem.sortDisplayModes = sortDisplayModes;
            rowItem.defaultSort = defaultSort;
            rowItem.currentlySelected = currentlySelected;
            return rowItem.invokeSuspend(Unit.INSTANCE);
        }
    }
