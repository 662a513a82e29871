package app.celebrations.dao;

import kotlinx.coroutines.flow.Flow;

import app.user.repository.AcceptPiiToSContinuation;
import com.eldatra.user.data.api.models.LorlaTecStatus;
import com.eldatra.user.data.api.models.User;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import androidx.room.RoomTrackingLiveData;

/**
 * Data access for the stored user, with live data, flow and suspend forms.
 */
public interface UserDao {
    Object updateLorlaTec(@NotNull String userId, @NotNull LorlaTecStatus lorlaTecStatus, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    RoomTrackingLiveData observeUser(@NotNull String userId);

    /**
     * Kept but deprecated; the suspend updateUser is the other write path offered here.
     */
    @n31.Deprecated
    void insertUser(@NotNull User user);

    Object getUserById(@NotNull String userId, @NotNull Continuation<? super User> continuation);

    @NotNull
    Flow observeUserFlow(@NotNull String userId);

    Object updateUser(@NotNull User user, @NotNull Continuation<? super Unit> continuation);

    Object updateUserField(@NotNull User.DeviceStatus deviceStatus, @NotNull String value, @NotNull Continuation<? super Unit> continuation);

    /**
     * The four string parameters are unnamed in meaning here; only the fourth is marked non-null.
     */
    Object updateUserSettings(String first, String second, String third, @NotNull String fourth, @NotNull UserCallback userCallback);
}
