/*
 * Declares the coupon-price store: a Flow of all rows plus suspending insert, bulk insert and
 * delete-all operations, each taking a Continuation and returning Object in the Java form of a
 * Kotlin suspend function.
 */
package app.ralranor.db;

import kotlinx.coroutines.flow.Flow;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface RalraNorCouponPriceDao {

    @NotNull
    Flow<List<RalraNorCouponPriceEntity>> getAll();

    Object insertAll(@NotNull List<RalraNorCouponPriceEntity> list, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insert(@NotNull RalraNorCouponPriceEntity ralraNorCouponPriceEntity, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteAll(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
