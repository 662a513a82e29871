/*
 * Background task that goes through each app id with a non-blank icon URL. It hands the URL to
 * f0_2.x(context).m, along with a CredentialDaoImpl bound to a shared byte map and that app id.
 * After the loop it passes the map to RewardDatabase.insertPartnerAppIcons. Failures are logged,
 * and the result is always null.
 */
package app.playtime2;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.f0_2;

import java.util.HashMap;
import java.util.Map;

public final class IconDownloadTask extends NamedAsyncTask {

    public final Map<String, String> iconUrls;

    public IconDownloadTask(final HashMap<String, String> iconUrls) {
        super("get-and-save-icons");
        this.iconUrls = iconUrls;
    }

    @Override
    public final Object runInBackground(@NonNull Context context) {
        final Map<String, byte[]> iconBytes = new HashMap<>();
        try {
            for (String appId : iconUrls.keySet()) {
                String url = iconUrls.get(appId);
                if (url != null && !url.trim().isEmpty()) {
                    f0_2.x(context).m(context, url, new CredentialDaoImpl(context, iconBytes, appId));
                }
            }
            RewardDatabase.insertPartnerAppIcons(context, iconBytes);
        } catch (Exception e) {
            Log.w("Pokemon", e);
        }
        return null;
    }

}
