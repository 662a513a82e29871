/*
 * Tells Room how to insert RewardCategoryEntity rows: createQuery gives the six-column SQL, and
 * bind fills its placeholders from one category, flattening its icon image into two columns.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import com.eldatra.data.rewards.api.models.Image;

import rewards.model.RewardCategoryEntity;

public final class RewardCategoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public RewardCategoryInsertAdapter(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE makes a conflicting row overwrite the existing one instead of failing.
        return "INSERT OR REPLACE INTO `RewardCategoryEntity` (`id`,`name`,`tag`,`rank`,`src`,`alt`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        RewardCategoryEntity it = (RewardCategoryEntity) value;
        statement.bindString(1, it.getId());
        statement.bindString(2, it.getName());
        // tag is the only optional field, so a null tag is bound as SQL NULL.
        if (it.getTag() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, it.getTag());
        }
        statement.bindLong(4, it.getRank());
        // The icon image is stored as its src and alt in columns 5 and 6, so getIconImage must be
        // non-null or getSrc throws NullPointerException.
        Image image = it.getIconImage();
        statement.bindString(5, image.getSrc());
        statement.bindString(6, image.getAlt());
    }
}
