package fetch.shop.dao;

import androidx.annotation.NonNull;

public final class DisplayTextDeleteQuery extends qa.e0_2 {
    @Override // qa.e0_2
    @NonNull
    public final String b() {
        // This has no WHERE clause, so it empties the whole display text table.
        return "DELETE FROM FetchShopDisplayTextEntity";
    }

    public DisplayTextDeleteQuery(qa.u_2 roomDatabase) {
        super(roomDatabase);
    }
}
