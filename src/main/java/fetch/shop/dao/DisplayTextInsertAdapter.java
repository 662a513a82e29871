package fetch.shop.dao;

import androidx.annotation.NonNull;

import model.ShopDisplayText;

public final class DisplayTextInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE means a row with an existing id is overwritten rather than rejected,
        // so repeated inserts keep one row per id.
        return "INSERT OR REPLACE INTO `FetchShopDisplayTextEntity` (`id`,`transitionCta`,`returnToFetchCta`,`termsAndConditionsCta`,`finalizationWindowDescription`,`notifyPurchaseDescription`) VALUES (?,?,?,?,?,?)";
    }

    public DisplayTextInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        ShopDisplayText displayText = (ShopDisplayText) entity;
        // Parameter indexes are 1-based and must match the column order in the SQL above: id
        // first, then the five text fields.
        supportSQLiteStatement.X0(1, displayText.id);
        supportSQLiteStatement.I0(2, displayText.transitionCta);
        supportSQLiteStatement.I0(3, displayText.returnToFetchCta);
        supportSQLiteStatement.I0(4, displayText.termsAndConditionsCta);
        supportSQLiteStatement.I0(5, displayText.finalizationWindowDescription);
        supportSQLiteStatement.I0(6, displayText.notifyPurchaseDescription);
    }
}
