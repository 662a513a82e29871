package app.brand.dao;

import androidx.annotation.NonNull;

/**
 * Clears every RawPartnerBrand row; the SQL takes no arguments.
 */
public final class RawPartnerBrandDeleteAll extends qa.e0_2 {
    public RawPartnerBrandDeleteAll(qa.u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM RawPartnerBrand";
    }
}
