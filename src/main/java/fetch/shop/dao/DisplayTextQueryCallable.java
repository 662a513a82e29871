package fetch.shop.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import model.ShopDisplayText;

public final class DisplayTextQueryCallable implements Callable {
    public final DisplayTextDaoImpl2 dao;
    public final qa.y_2 query;

    public DisplayTextQueryCallable(DisplayTextDaoImpl2 dao, qa.y_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // A missing row makes this return null instead of throwing.
        Cursor query = sa.b_2.b(this.dao.database, this.query, false);
        try {
            // Columns are resolved by name, so adding table columns does not shift these indexes.
            int idColumn = sa.a_2.b(query, "id");
            int transitionCtaColumn = sa.a_2.b(query, "transitionCta");
            int returnToFetchCtaColumn = sa.a_2.b(query, "returnToFetchCta");
            int termsAndConditionsCtaColumn = sa.a_2.b(query, "termsAndConditionsCta");
            int finalizationWindowDescriptionColumn = sa.a_2.b(query, "finalizationWindowDescription");
            int notifyPurchaseDescriptionColumn = sa.a_2.b(query, "notifyPurchaseDescription");
            ShopDisplayText displayText = null;
            // If the table holds several rows, only the first one is used.
            if (query.moveToFirst()) {
                displayText = new ShopDisplayText(query.getInt(idColumn), query.getString(transitionCtaColumn), query.getString(returnToFetchCtaColumn), query.getString(termsAndConditionsCtaColumn), query.getString(finalizationWindowDescriptionColumn), query.getString(notifyPurchaseDescriptionColumn));
            }
            return displayText;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.i();
    }
}
