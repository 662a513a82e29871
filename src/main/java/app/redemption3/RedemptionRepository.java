/*
 * Contract for a store of redemption items. It loads and refreshes items, exposes them as flows,
 * creates and submits redemptions, and holds a settable merch redemption body. Suspending members
 * take a Kotlin continuation and report their results through it, and createRedemption wraps its
 * network result in a DataState.
 */
package app.redemption3;

import catalog.RedemptionDetails;
import catalog.RedemptionItem;

import com.eldatra.data.rewards.api.legacy.RedeemMerchBody;
import com.eldatra.data.rewards.api.requests.RedemptionRequest;
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption;

import app.environment.DataState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import n31.e_2;

import org.jetbrains.annotations.NotNull;

import rewards.redemption3.RedemptionMapFlow;
import rewards.redemption3.SpecialRedemptionsFlow;

public abstract interface RedemptionRepository {

	public abstract Object clear(@NotNull Continuation<? super Unit> continuation);

	@NotNull
	public abstract SpecialRedemptionsFlow getSpecialRedemptionsFlow();

	public abstract Object saveItems(@NotNull ArrayList items, @NotNull Continuation continuation);

	/**
	 * force is handed to the implementation, which decides how a forced refresh differs from a
	 * normal one.
	 */
	public abstract Object refresh(boolean force, @NotNull Continuation<? super Unit> continuation);

	public abstract Object redeem(@NotNull String id, @NotNull RedemptionRequest request, @NotNull ContinuationImpl continuation);

	@e_2
	public abstract Object getItems(boolean force, @NotNull Continuation<? super List<? extends RedemptionItem>> continuation);

	public abstract Object createRedemption(@NotNull RedemptionItem item, @NotNull RedemptionDetails details, @NotNull Continuation<? super DataState<NetworkRedemption>> continuation);

	@e_2
	public abstract RedeemMerchBody getRedeemMerchBody();

	@e_2
	public abstract void setRedeemMerchBody(@NotNull RedeemMerchBody body);

	/**
	 * Returns a flow for a single id, unlike getSpecialRedemptionsFlow, which takes no argument.
	 */
	@NotNull
	public abstract RedemptionMapFlow getRedemptionMapFlow(@NotNull String id);

	/**
	 * Unlike the other suspending members, this one takes a specific continuation type instead of
	 * the generic Continuation.
	 */
	public abstract Object findItem(@NotNull String id, @NotNull RedemptionContinuation continuation);

}
