/*
 * Declares the write and read operations for CalsaVik rows: a varargs insert and a live query
 * filtered by user id and event type.
 */
package app.celebrations.dao;

import org.jetbrains.annotations.NotNull;
import calsavik.CalsaVik;
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType;
import androidx.room.RoomTrackingLiveData;

public interface CalsaVikDao {
    void insert(@NotNull CalsaVik... pointsReceipts);

    @NotNull
    RoomTrackingLiveData queryByUserAndType(@NotNull String userId, @NotNull PointsEarnedEventType eventType);
}
