/*
 * Handles a server-to-server campaign click. It stamps the partner app record for appId with the
 * click time and UUID, opens the market link, and logs a click event whose name records whether
 * opening with the Play Store package succeeded. When the try block ends, normally or through a
 * caught exception, a PostClickRunnable runs on the UI thread. onError instead logs the failure
 * and passes the stored click details to the activity.
 */
package app.playtime2;

import android.content.Context;

import appcontext.ContextHolder;
import callbacks.PostClickRunnable;
import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.sdk.internal.f0_2;
import links.LinkOpener;

import java.util.Collections;

import org.json.JSONObject;

public final class S2sClickHandler {

    public final PrivonorActivity activity;
    public final String clickUuid;
    public final String campaignId;
    public final String appId;

    public S2sClickHandler(PrivonorActivity activity, String appId, String clickUuid, String campaignId) {
        this.activity = activity;
        this.appId = appId;
        this.clickUuid = clickUuid;
        this.campaignId = campaignId;
    }

    public void handleClick(ClickData clickData) {
        String appId = this.appId;
        PrivonorActivity activity = this.activity;
        try {
            // Called with the activity before contextRef is read; if contextRef still yields null,
            // the record is not saved but the link is still opened.
            ContextHolder.getInstance(activity);
            // The UUID comes from the click data, not from the clickUuid field, which only onError
            // uses.
            String clickUuid = clickData.clickUuid;
            Context context = ContextHolder.contextRef.get();
            if (context != null) {
                PartnerApp partnerApp = PartnerAppDao.findByAppId(context, appId);
                // With no stored record for this appId, a new one is created so the click is still
                // recorded.
                if (partnerApp == null) {
                    partnerApp = new PartnerApp();
                    partnerApp.appId = appId;
                }
                partnerApp.clickTime = System.currentTimeMillis();
                partnerApp.clickUuid = clickUuid;
                PartnerAppDao.save(context, Collections.singletonList(partnerApp));
            }
            String marketLink = clickData.marketLink;
            // Prefer the Play Store, otherwise let the system pick a handler
            boolean openedInPlayStore = LinkOpener.open(activity, marketLink, "com.android.vending");
            if (!openedInPlayStore) {
                LinkOpener.open(activity, marketLink, null);
            }
            String eventName = openedInPlayStore ? "campaign_s2s_click" : "campaign_s2s_click_no_playstore";
            JSONObject payload = new JSONObject();
            payload.put("ClickAppId", appId);
            f0_2.x(activity).l(activity, eventName, "user", payload, null, null);
        } catch (Exception e) {
            Logger2.warn("PrivonorActivity", e);
        }
        activity.runOnUiThread(new PostClickRunnable(activity, appId));
    }

    public void onError(Exception e) {
        Logger2.warn("unable to execute s2s Click", e);
        activity.p(clickUuid, campaignId, appId, e);
    }
}
