/*
 * Binds one category entity to the six placeholders of its insert statement, in the column order
 * that createQuery gives. Room's insertion adapter calls bind once per entity when
 * InsertCategoriesCallable passes it a list. The merchant-id list becomes JSON text and the type
 * enum becomes its name, which are the forms CategoriesQueryCallable reads back.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;

import app.db.typeconv.ConvertersKt;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import fetchshop.FetchShopCategoryEntity;
import fetchshop.FetchShopCategoryType;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes category rows. INSERT OR REPLACE overwrites any existing row whose key conflicts.
 */
public final class CategoryInsertionAdapter extends EntityInsertionAdapter<FetchShopCategoryEntity> {
    public final CategoryDaoImpl dao;

    public CategoryInsertionAdapter(CategoryDaoImpl categoryDaoImpl, ShopDatabase shopDatabase) {
        super(shopDatabase);
        dao = categoryDaoImpl;
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FetchShopCategoryEntity` (`id`,`name`,`subtitle`,`merchantIds`,`rank`,`type`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FetchShopCategoryEntity entity) {
        FetchShopCategoryEntity category = entity;
        statement.bindString(1, category.getId());
        statement.bindString(2, category.getName());
        String subtitle = category.getSubtitle();
        // A null subtitle is bound as SQL NULL, which matches the reader's isNull check.
        if (subtitle == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, subtitle);
        }
        // The merchant ids are stored as one JSON text column, and a null result from the
        // converter is bound as NULL.
        String json = ConvertersKt.toJsonList(category.getMerchantIds());
        if (json == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, json);
        }
        // Rank is bound through bindLong, the integer binding that SQLite statements offer.
        statement.bindLong(5, category.getRank());
        dao.getClass();
        FetchShopCategoryType type = category.getType();
        String typeName = null;
        // Maps each of the four types to the exact text CategoriesQueryCallable switches on;
        // changing a string here without changing the reader makes stored rows unreadable.
        switch (type) {
            case FEATURED:
                typeName = "FEATURED";
                break;
            case STANDARD:
                typeName = "STANDARD";
                break;
            case STANDARD_V2:
                typeName = "STANDARD_V2";
                break;
            case DISCOVER:
                typeName = "DISCOVER";
                break;
        }
        // An enum value not listed above leaves the name null and stops the insert with an
        // exception.
        if (typeName == null) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
        statement.bindString(6, typeName);
    }
}
