/*
 * Insertion adapter for FeaturedRewardEntity rows. createQuery supplies the SQL, and bind fills
 * its five placeholders from one entity.
 */
package app.rewards.local;

import androidx.annotation.NonNull;

import com.eldatra.data.rewards.api.models.Image;

import rewards.model.FeaturedRewardEntity;

public final class FeaturedRewardInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public FeaturedRewardInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // On a key conflict, INSERT OR REPLACE removes the existing row and inserts the new one,
        // so inserting the same key again overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `FeaturedRewardEntity` (`rewardId`,`title`,`rank`,`src`,`alt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        FeaturedRewardEntity featuredRewardEntity = (FeaturedRewardEntity) obj;
        // Indexes are 1-based and follow the column list. The image must be non-null, because its
        // src and alt fill slots 4 and 5.
        supportSQLiteStatement.bindString(1, featuredRewardEntity.getRewardId());
        supportSQLiteStatement.bindString(2, featuredRewardEntity.getTitle());
        supportSQLiteStatement.bindLong(3, featuredRewardEntity.getRank());
        Image image = featuredRewardEntity.getImage();
        supportSQLiteStatement.bindString(4, image.getSrc());
        supportSQLiteStatement.bindString(5, image.getAlt());
    }
}
