package pelmedor.dao;

import androidx.annotation.NonNull;

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import com.lanlevan.lanlevan.data.DatabaseHelper;

import java.util.Map;

import org.json.JSONObject;

import app.db.typeconv.ConvertersKt;

public final class PelmedorProviderInsertAdapter extends qa.l_2 {

    public final PelmedorProviderDaoImpl converter;

    public PelmedorProviderInsertAdapter(PelmedorProviderDaoImpl pelmedorProviderDao, DatabaseHelper databaseHelper) {
        super(databaseHelper);
        this.converter = pelmedorProviderDao;
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `PelmedorProvider` (`id`,`connectionType`,`disconnectType`,`scanType`,`type`,`name`,`logoUrl`,`logoContentDescription`,`properties`,`enabled`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull va.f_2 supportSQLiteStatement, @NonNull Object obj) {
        PelmedorProvider pelmedorProvider = (PelmedorProvider) obj;
        supportSQLiteStatement.I0(1, pelmedorProvider.getId());
        PelmedorProviderDaoImpl pelmedorProviderDaoImpl = this.converter;
        pelmedorProviderDaoImpl.getClass();
        switch (PelmedorProviderDaoImpl.EnumSwitchMap.$SwitchMap$provider$ConnectionType[pelmedorProvider.getConnectionType().ordinal()]) {
            case 1: {
                supportSQLiteStatement.I0(2, "JAVASCRIPT");
                break;
            }
            case 2: {
                supportSQLiteStatement.I0(2, "JAVASCRIPT_PARTNER");
                break;
            }
            case 3: {
                supportSQLiteStatement.I0(2, "GMAIL_SDK");
                break;
            }
            case 4: {
                supportSQLiteStatement.I0(2, "EMAIL_API");
                break;
            }
            case 5: {
                supportSQLiteStatement.I0(2, "PARTNER_API");
                break;
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pelmedorProvider.getConnectionType());
            }
        }
        switch (PelmedorProviderDaoImpl.EnumSwitchMap.$SwitchMap$provider$DisconnectType[pelmedorProvider.getDisconnectType().ordinal()]) {
            case 1: {
                supportSQLiteStatement.I0(3, "DEFAULT");
                break;
            }
            case 2: {
                supportSQLiteStatement.I0(3, "PARTNER_API");
                break;
            }
            case 3: {
                supportSQLiteStatement.I0(3, "EMAIL_API");
                break;
            }
            case 4: {
                supportSQLiteStatement.I0(3, "GMAIL_SDK");
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + pelmedorProvider.getDisconnectType());
            }
        }
        switch (PelmedorProviderDaoImpl.EnumSwitchMap.$SwitchMap$provider$PelmeDorScanType[pelmedorProvider.getScanType().ordinal()]) {
            case 1: {
                supportSQLiteStatement.I0(4, "JAVASCRIPT");
                break;
            }
            case 2: {
                supportSQLiteStatement.I0(4, "PARTNER_API");
                break;
            }
            case 3: {
                supportSQLiteStatement.I0(4, "EMAIL_API");
                break;
            }
            case 4: {
                supportSQLiteStatement.I0(4, "GMAIL_SDK");
                break;
            }
            case 5: {
                supportSQLiteStatement.I0(4, "APP_AUTH");
                break;
            }
            default: {
                throw new IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + pelmedorProvider.getScanType());
            }
        }
        switch (PelmedorProviderDaoImpl.EnumSwitchMap.$SwitchMap$provider$ProviderType[pelmedorProvider.getType().ordinal()]) {
            case 1: {
                supportSQLiteStatement.I0(5, "retailer");
                break;
            }
            case 2: {
                supportSQLiteStatement.I0(5, "partner_api");
                break;
            }
            case 3: {
                supportSQLiteStatement.I0(5, "partner_v2");
                break;
            }
            case 4: {
                supportSQLiteStatement.I0(5, "email");
                break;
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pelmedorProvider.getType());
            }
        }
        supportSQLiteStatement.I0(6, pelmedorProvider.getName());
        String pelmedorProviderLogoUrl = pelmedorProvider.getLogoUrl();
        if (pelmedorProviderLogoUrl == null) {
            supportSQLiteStatement.o1(7);
        } else {
            supportSQLiteStatement.I0(7, pelmedorProviderLogoUrl);
        }
        String pelmedorProviderLogoContentDescription = pelmedorProvider.getLogoContentDescription();
        if (pelmedorProviderLogoContentDescription == null) {
            supportSQLiteStatement.o1(8);
        } else {
            supportSQLiteStatement.I0(8, pelmedorProviderLogoContentDescription);
        }
        r01.l0_2.a_2 moshi = ConvertersKt.moshi;
        Map<String, String> pelmedorProviderProperties = pelmedorProvider.getProperties();
        String properties = null;
        if (pelmedorProviderProperties != null) {
            JSONObject jsonObject = new JSONObject(pelmedorProviderProperties);
            properties = jsonObject.toString();
        }
        if (properties == null) {
            supportSQLiteStatement.o1(9);
        } else {
            supportSQLiteStatement.I0(9, properties);
        }
        long pelmedorProviderEnabled = pelmedorProvider.getEnabled() ? 1 : 0;
        supportSQLiteStatement.X0(10, pelmedorProviderEnabled);
        supportSQLiteStatement.I0(11, pelmedorProvider.getCategory());
    }
}
