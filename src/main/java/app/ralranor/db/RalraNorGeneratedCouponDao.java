/*
 * Declares the generated-coupon store, whose rows are matched by five strings: drug name, pharmacy
 * name, drug info, zip code and user id. Delete and existence checks take all five, insert takes a
 * whole coupon, and getCouponsByUser streams the coupons for one user.
 */
package app.ralranor.db;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface RalraNorGeneratedCouponDao {
    Object deleteCoupon(@NotNull String drugName, @NotNull String pharmacyName, @NotNull String drugInfo, @NotNull String zipCode, @NotNull String userId, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object existsCoupon(@NotNull String drugName, @NotNull String pharmacyName, @NotNull String drugInfo, @NotNull String zipCode, @NotNull String userId, @NotNull kotlin.coroutines.Continuation<? super Boolean> continuation);

    Object insertCoupon(@NotNull RalraNorGeneratedCoupon ralraNorGeneratedCoupon, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    @NotNull
    Flow<List<RalraNorGeneratedCoupon>> getCouponsByUser(@NotNull String userId);
}
