package app.user.data;

import com.eldatra.data.rewards.api.legacy.ShippingAddress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What is kept about the user in preferences: the shipping address and the first-session flag.
 */
public interface UserLocalDataSource {
    @NotNull
    Flow<ShippingAddress> shippingAddressFlow();

    @Nullable
    Object saveShippingAddress(@NotNull ShippingAddress address, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Boolean> firstAppSession();
}
