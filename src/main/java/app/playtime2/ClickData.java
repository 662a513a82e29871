/*
 * Carries a click's UUID and market link, read from the ClickUUID and MarketLink keys; either key
 * missing throws JSONException.
 */
package app.playtime2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickData {
    public final String clickUuid;
    public final String marketLink;

    public ClickData(final JSONObject jsonObject) throws JSONException {
        clickUuid = jsonObject.getString("ClickUUID");
        marketLink = jsonObject.getString("MarketLink");
    }
}
