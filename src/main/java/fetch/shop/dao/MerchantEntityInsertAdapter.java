package fetch.shop.dao;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import app.shop.model.FetchShopMerchant;

/**
 * Binds one FetchShopMerchant per row. Because of OR REPLACE, a row with a conflicting key is
 * overwritten rather than rejected.
 */
public final class MerchantEntityInsertAdapter extends qa.l_2 {
    public MerchantEntityInsertAdapter(qa.u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public String b() {
        // The placeholder order here must match the bind indices 1 to 17 in d.
        return "INSERT OR REPLACE INTO `FetchShopMerchantEntity` (`id`,`name`,`iconUrl`,`backgroundUrl`,`merchantUrl`,`finalizationWindowDisplayText`,`pointsPerDollarDisplayText`,`strikethroughDisplayText`,`ratePercent`,`ctaText`,`navigationBarDisplayText`,`exclusions`,`points`,`conditions`,`highlightNumInclusions`,`highlightNumExclusions`,`directToMerchant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(@NonNull va.f_2 statement, @NonNull Object value) {
        FetchShopMerchant entity = (FetchShopMerchant) value;
        // Other fields are bound directly. Only backgroundUrl, strikethroughDisplayText, ctaText,
        // the three JSON lists and directToMerchant have a null branch.
        statement.I0(1, entity.id);
        statement.I0(2, entity.displayName);
        statement.I0(3, entity.iconUrl);
        String backgroundUrl = entity.backgroundUrl;
        if (backgroundUrl == null) {
            statement.o1(4);
        } else {
            statement.I0(4, backgroundUrl);
        }
        statement.I0(5, entity.merchantUrl);
        statement.I0(6, entity.finalizationWindowDisplayText);
        statement.I0(7, entity.pointsPerDollarDisplayText);
        String strikethroughDisplayText = entity.strikethroughDisplayText;
        if (strikethroughDisplayText == null) {
            statement.o1(8);
        } else {
            statement.I0(8, strikethroughDisplayText);
        }
        statement.X0(9, entity.ratePercent);
        String ctaText = entity.ctaText;
        if (ctaText == null) {
            statement.o1(10);
        } else {
            statement.I0(10, ctaText);
        }
        statement.I0(11, entity.navigationBarDisplayText);
        r01.l0_2.a_2 json = ConvertersKt.json;
        // Lists are stored as JSON text. A null here takes the o1 branch, and
        // MerchantQueryCallable throws when reading such a row back.
        String exclusions = ConvertersKt.toJsonList(entity.exclusions);
        if (exclusions == null) {
            statement.o1(12);
        } else {
            statement.I0(12, exclusions);
        }
        String points = ConvertersKt.toJsonList(entity.points);
        if (points == null) {
            statement.o1(13);
        } else {
            statement.I0(13, points);
        }
        String conditions = ConvertersKt.toJsonList(entity.conditions);
        if (conditions == null) {
            statement.o1(14);
        } else {
            statement.I0(14, conditions);
        }
        statement.X0(15, entity.highlightNumInclusions);
        statement.X0(16, entity.highlightNumExclusions);
        // The nullable Boolean is stored as 1, 0 or null, matching the read side.
        Boolean directToMerchant = entity.directToMerchant;
        Integer directMerchantInt;
        if (directToMerchant == null) {
            directMerchantInt = null;
        } else {
            directMerchantInt = directToMerchant ? 1 : 0;
        }
        if (directMerchantInt == null) {
            statement.o1(17);
        } else {
            statement.X0(17, directMerchantInt.intValue());
        }
    }
}
