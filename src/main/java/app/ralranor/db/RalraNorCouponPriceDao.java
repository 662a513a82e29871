package app.ralranor.db;

import a71.s1_2;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Coupon price rows; getAll returns an observable stream, the other methods suspend.
 */
public interface RalraNorCouponPriceDao {

    @NotNull
    s1_2 getAll();

    Object insertAll(@NotNull List list, @NotNull UnitContinuation continuation);

    Object insert(@NotNull RalraNorCouponPriceEntity ralraNorCouponPriceEntity, @NotNull q31.a_2<? super Unit> continuation);

    Object deleteAll(@NotNull UnitContinuation continuation);
}
