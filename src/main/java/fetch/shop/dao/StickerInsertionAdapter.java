/*
 * Binds a merchant sticker entity to the four placeholders of its insert-or-replace statement, in
 * createQuery's column order: merchant id, label, style name, rank. Room's adapter calls bind once
 * per entity when InsertStickersCallable inserts a list, and a row with a conflicting key replaces
 * the stored one.
 */
package fetch.shop.dao;

import androidx.annotation.NonNull;

import androidx.room.EntityInsertionAdapter;

import com.eldatra.shop.data.impl.local.database.ShopDatabase;

import app.pendingresult.StickerStyle;

import fetchshop.ShopMerchantStickerEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerInsertionAdapter extends EntityInsertionAdapter<ShopMerchantStickerEntity> {
    public final MerchantStickerDaoImpl dao;

    public StickerInsertionAdapter(MerchantStickerDaoImpl merchantStickerDaoImpl, ShopDatabase shopDatabase) {
        super(shopDatabase);
        this.dao = merchantStickerDaoImpl;
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ShopMerchantStickerEntity` (`merchantId`,`label`,`style`,`rank`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ShopMerchantStickerEntity entity) {
        ShopMerchantStickerEntity sticker = entity;
        statement.bindString(1, sticker.getMerchantId());
        statement.bindString(2, sticker.getLabel());
        dao.getClass();
        StickerStyle style = sticker.getStyle();
        String styleName = null;
        // Each of the nine style constants is stored by its exact name, so the reading side must
        // parse the same text; renaming a constant or its string here breaks rows already stored.
        switch (style) {
            case GREY:
                styleName = "GREY";
                break;
            case DARK_BLUE:
                styleName = "DARK_BLUE";
                break;
            case PURPLE:
                styleName = "PURPLE";
                break;
            case ORANGE:
                styleName = "ORANGE";
                break;
            case GREEN:
                styleName = "GREEN";
                break;
            case RED:
                styleName = "RED";
                break;
            case WHITE:
                styleName = "WHITE";
                break;
            case BLUE:
                styleName = "BLUE";
                break;
            case PROMO:
                styleName = "PROMO";
                break;
        }
        // A constant missing from the switch leaves the name null, and the insert fails with this
        // exception instead of storing NULL.
        if (styleName == null) {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + style);
        }
        statement.bindString(3, styleName);
        // Rank goes last, bound as an integer, to match the fourth column of the statement.
        statement.bindLong(4, sticker.getRank());
    }
}
