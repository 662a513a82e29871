/*
 * Room-backed access to education rows. observeEducation binds the change name into a SELECT and
 * wraps a QueryEducationCallable in a Room flow that runs again whenever the education table
 * changes. insert runs an InsertEducationCallable through CoroutinesRoom.execute. The insertion
 * adapter is built with this object so it can reach releaseToString.
 */
package education;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.eldatra.education.impl.local.database.EducationDatabase;
import education.dao.EducationDao;

import education2.EducationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import education3.EducationChange;

public final class EducationRepositoryImpl implements EducationDao {
    public final RoomDatabase database;
    public final EducationInsertionAdapter insertionAdapter;

    public EducationRepositoryImpl(@NonNull EducationDatabase educationDatabase) {
        this.database = educationDatabase;
        this.insertionAdapter = new EducationInsertionAdapter(this, educationDatabase);
    }

    @Override
    public final Flow observeEducation(EducationChange educationChange) {
        // The query has one argument slot, for the change name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM education WHERE `change` = ?", 1);
        query.bindString(1, releaseToString(educationChange));
        // false means the read is not wrapped in a transaction; the table list tells Room that
        // writes to education should trigger the flow again.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"education"}, new QueryEducationCallable(this, query));
    }

    /**
     * Maps each of the five known changes to its constant name. These strings must match the ones
     * QueryEducationCallable decodes, or stored rows stop reading back. Any other value throws
     * IllegalArgumentException.
     */
    public static String releaseToString(@NonNull EducationChange educationChange) {
        switch (educationChange) {
            case BOOST_RELEASE:
                return "BOOST_RELEASE";
            case LIDAR_RELEASE:
                return "LIDAR_RELEASE";
            case SHOP_RELEASE:
                return "SHOP_RELEASE";
            case REWARDS_MOVE:
                return "REWARDS_MOVE";
            case PLAY_MOVE:
                return "PLAY_MOVE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + educationChange);
        }
    }

    @Override
    public final Object insert(EducationEntity educationEntity, Continuation<? super Unit> continuation) {
        // true runs the callable as transactional work; the callable also opens its own
        // transaction around the insert.
        return CoroutinesRoom.execute(this.database, true, (java.util.concurrent.Callable) new InsertEducationCallable(this, educationEntity), continuation);
    }
}
