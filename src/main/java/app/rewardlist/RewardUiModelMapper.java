/*
 * Coroutine body that turns a list of RewardImageItem rewards into RewardListItemState rows,
 * keeping the input order. create copies the captured items and maxLabels into a new instance for
 * each run, and invoke runs that instance at once. invokeSuspend has no suspension point, so it
 * finishes in one call. For each item it picks a label based on the item's subtype and asks
 * ProgressItemMapper for denomination entries. It then drops repeated values and sorts the rest
 * with RelevanceComparator into an immutable list.
 */
package app.rewardlist;

import com.eldatra.data.rewards.api.models.Image;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.downloads.ui.ProgressItemMapper;
import app.rewards.model2.GiftCard;
import app.rewards.model2.Merch;
import app.rewards.model2.RewardImageItem;
import app.rewards.model2.Sweepstake;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.rewardlist.RewardListViewModel$toUiModel$2", f = "RewardListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RewardUiModelMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<RewardImageItem> items;
    // Passed unchanged to ProgressItemMapper.toProgressItems for every item.
    public final int maxLabels;

    public RewardUiModelMapper(List<? extends RewardImageItem> list, int i, Continuation<? super RewardUiModelMapper> continuation) {
        super(2, (Continuation) continuation);
        this.items = (List<RewardImageItem>) list;
        this.maxLabels = i;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // The value argument is ignored; only the captured list and limit are carried over.
        return (Continuation<Unit>) (Continuation) new RewardUiModelMapper(this.items, this.maxLabels, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardUiModelMapper) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Iterable<RewardImageItem> iterable = this.items;
        // Presized to the item count, or to 10 when the source is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RewardImageItem rewardImageItem : iterable) {
            String id = rewardImageItem.getId();
            String title = rewardImageItem.getTitle();
            String label;
            // GiftCard uses its redemption option label, Merch uses its own label and Sweepstake
            // gets no label; any other subtype throws NoWhenBranchMatchedException.
            if (rewardImageItem instanceof GiftCard) {
                label = ((GiftCard) rewardImageItem).getRedemptionOptionLabel();
            } else if (rewardImageItem instanceof Merch) {
                label = ((Merch) rewardImageItem).getLabel();
            } else {
                if (!(rewardImageItem instanceof Sweepstake)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                label = null;
            }
            Image image = rewardImageItem.getImage();
            boolean isMerch = rewardImageItem instanceof Merch;
            Iterable<RewardDenominationState> progressItems = (Iterable) ProgressItemMapper.toProgressItems(rewardImageItem, maxLabels);
            HashSet seen = new HashSet();
            ArrayList filtered = new ArrayList();
            // Keeps only the first entry for each value.
            for (Object element : progressItems) {
                // HashSet.add returns false for a value already seen. For values 50, 25, 50 the
                // second 50 is dropped, leaving 50, 25, which the sort below turns into 25, 50.
                if (seen.add(Integer.valueOf(((RewardDenominationState) element).getValue()))) {
                    filtered.add(element);
                }
            }
            kotlinx.collections.immutable.ImmutableList denominations = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) CollectionsKt.sortedWith(filtered, new RelevanceComparator<>()));
            arrayList.add(new RewardListItemState(id, title, label, image, isMerch, denominations));
        }
        return arrayList;
    }
}
