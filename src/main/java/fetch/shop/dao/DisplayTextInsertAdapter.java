/*
 * Writes a display-text entity as one row, replacing any row with the same id, by binding its six
 * fields into a reusable insert statement.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import fetchshop.FetchShopDisplayTextEntity;

public final class DisplayTextInsertAdapter extends androidx.room.EntityInsertionAdapter<FetchShopDisplayTextEntity> {
    @Override // androidx.room.EntityInsertionAdapter
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FetchShopDisplayTextEntity` (`id`,`transitionCta`,`returnToFetchCta`,`termsAndConditionsCta`,`finalizationWindowDescription`,`notifyPurchaseDescription`) VALUES (?,?,?,?,?,?)";
    }

    public DisplayTextInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull FetchShopDisplayTextEntity displayText) {
        // Positions 1 to 6 follow the column list in createQuery, so changing the order on one
        // side without the other stores values in the wrong columns; the id is bound as a long.
        supportSQLiteStatement.bindLong(1, displayText.getId());
        supportSQLiteStatement.bindString(2, displayText.getTransitionCta());
        supportSQLiteStatement.bindString(3, displayText.getReturnToFetchCta());
        supportSQLiteStatement.bindString(4, displayText.getTermsAndConditionsCta());
        supportSQLiteStatement.bindString(5, displayText.getFinalizationWindowDescription());
        supportSQLiteStatement.bindString(6, displayText.getNotifyPurchaseDescription());
    }
}
