/*
 * Room insertion adapter that turns one provider entity into one row, replacing any row it
 * conflicts with. bind fills the eleven placeholders of createQuery in column order: enums as
 * their constant names, nullable strings as NULL, the properties map as JSON text and the boolean
 * as 0 or 1.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.Map;

import org.json.JSONObject;

import app.db.typeconv.ConvertersKt;

public final class PelmedorProviderInsertAdapter extends androidx.room.EntityInsertionAdapter {

    /**
     * bind only calls getClass on this DAO, so a null reference fails there with a
     * NullPointerException.
     */
    public final PelmedorProviderDaoImpl converter;

    public PelmedorProviderInsertAdapter(PelmedorProviderDaoImpl pelmedorProviderDao, DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.converter = pelmedorProviderDao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The column order here fixes the indices 1 to 11 used in bind; adding or reordering a
        // column means changing both in the same way.
        return "INSERT OR REPLACE INTO `PelmedorProvider` (`id`,`connectionType`,`disconnectType`,`scanType`,`type`,`name`,`logoUrl`,`logoContentDescription`,`properties`,`enabled`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        PelmedorProvider pelmedorProvider = (PelmedorProvider) obj;
        supportSQLiteStatement.bindString(1, pelmedorProvider.getId());
        PelmedorProviderDaoImpl pelmedorProviderDaoImpl = this.converter;
        pelmedorProviderDaoImpl.getClass();
        // Each enum switch writes the constant name as text; a constant not listed throws
        // IllegalArgumentException and the row is not written, and a null enum fails the switch
        // with a NullPointerException.
        switch (pelmedorProvider.getConnectionType()) {
            case JAVASCRIPT: {
                supportSQLiteStatement.bindString(2, "JAVASCRIPT");
                break;
            }
            case JAVASCRIPT_PARTNER: {
                supportSQLiteStatement.bindString(2, "JAVASCRIPT_PARTNER");
                break;
            }
            case GMAIL_SDK: {
                supportSQLiteStatement.bindString(2, "GMAIL_SDK");
                break;
            }
            case EMAIL_API: {
                supportSQLiteStatement.bindString(2, "EMAIL_API");
                break;
            }
            case PARTNER_API: {
                supportSQLiteStatement.bindString(2, "PARTNER_API");
                break;
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pelmedorProvider.getConnectionType());
            }
        }
        // The disconnect type accepts four constants, the scan type below five (adding APP_AUTH),
        // and the type column stores lowercase names exactly as the constants spell them.
        switch (pelmedorProvider.getDisconnectType()) {
            case DEFAULT: {
                supportSQLiteStatement.bindString(3, "DEFAULT");
                break;
            }
            case PARTNER_API: {
                supportSQLiteStatement.bindString(3, "PARTNER_API");
                break;
            }
            case EMAIL_API: {
                supportSQLiteStatement.bindString(3, "EMAIL_API");
                break;
            }
            case GMAIL_SDK: {
                supportSQLiteStatement.bindString(3, "GMAIL_SDK");
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + pelmedorProvider.getDisconnectType());
            }
        }
        switch (pelmedorProvider.getScanType()) {
            case JAVASCRIPT: {
                supportSQLiteStatement.bindString(4, "JAVASCRIPT");
                break;
            }
            case PARTNER_API: {
                supportSQLiteStatement.bindString(4, "PARTNER_API");
                break;
            }
            case EMAIL_API: {
                supportSQLiteStatement.bindString(4, "EMAIL_API");
                break;
            }
            case GMAIL_SDK: {
                supportSQLiteStatement.bindString(4, "GMAIL_SDK");
                break;
            }
            case APP_AUTH: {
                supportSQLiteStatement.bindString(4, "APP_AUTH");
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + pelmedorProvider.getScanType());
            }
        }
        switch (pelmedorProvider.getType()) {
            case retailer: {
                supportSQLiteStatement.bindString(5, "retailer");
                break;
            }
            case partner_api: {
                supportSQLiteStatement.bindString(5, "partner_api");
                break;
            }
            case partner_v2: {
                supportSQLiteStatement.bindString(5, "partner_v2");
                break;
            }
            case email: {
                supportSQLiteStatement.bindString(5, "email");
                break;
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pelmedorProvider.getType());
            }
        }
        supportSQLiteStatement.bindString(6, pelmedorProvider.getName());
        // The logo URL and its content description may be null and are stored as SQL NULL instead
        // of text.
        String pelmedorProviderLogoUrl = pelmedorProvider.getLogoUrl();
        if (pelmedorProviderLogoUrl == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, pelmedorProviderLogoUrl);
        }
        String pelmedorProviderLogoContentDescription = pelmedorProvider.getLogoContentDescription();
        if (pelmedorProviderLogoContentDescription == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, pelmedorProviderLogoContentDescription);
        }
        com.squareup.moshi.Moshi.Builder moshi = ConvertersKt.moshiBuilder;
        Map<String, String> pelmedorProviderProperties = pelmedorProvider.getProperties();
        // A null map gives NULL; otherwise the map is wrapped in a JSONObject and serialised, so a
        // map holding region to us is stored as {"region":"us"}.
        String properties = null;
        if (pelmedorProviderProperties != null) {
            JSONObject jsonObject = new JSONObject(pelmedorProviderProperties);
            properties = jsonObject.toString();
        }
        if (properties == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, properties);
        }
        // true is stored as 1 and false as 0.
        long pelmedorProviderEnabled = pelmedorProvider.getEnabled() ? 1 : 0;
        supportSQLiteStatement.bindLong(10, pelmedorProviderEnabled);
        // Category and name are bound as plain text, with no null branch like the logo columns
        // have.
        supportSQLiteStatement.bindString(11, pelmedorProvider.getCategory());
    }
}
