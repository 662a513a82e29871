package app.sync;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

/**
 * Statement that empties the category table.
 */
public final class CategoryDeleteAll extends e0_2 {
    public CategoryDeleteAll(final u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM category";
    }
}
