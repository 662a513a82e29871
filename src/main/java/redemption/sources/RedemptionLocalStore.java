/*
 * Local storage contract for reward categories. getAll exposes them as a Flow of lists, and the
 * suspending replaceRedemptions takes a full ArrayList of categories and completes with Unit.
 */
package redemption.sources;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import rewards.models.CategoryEntity;

public interface RedemptionLocalStore {
   @NotNull
   Flow<List<CategoryEntity>> getAll();

   Object replaceRedemptions(@NotNull ArrayList<CategoryEntity> categories, @NotNull Continuation<? super kotlin.Unit> completion);
}
