/*
 * Posts browser activity for a URL, source token, campaign, merchant organisation, flag list and
 * activity JSON through the API, then turns the response's "object" member into a
 * BrowserActivityResponse via its DTO. The constructor stores every request argument, and execute
 * sends them in that same order to postBrowserActivity.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;
import com.rallelio.sdk.internal.models.BrowserActivityResponse;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class PostBrowserActivityCommand extends AuthenticatedCommand<BrowserActivityResponse> {
    private final String url;
    private final String sourceToken;
    private final String campaignId;
    private final String merchantOrgId;
    private final List<String> flags;
    private final JSONObject browserActivity;

    @Override
    public BrowserActivityResponse execute() throws Exception {
        // The superclass step runs before the request is sent, and its return value is ignored.
        super.execute();
        // getJSONObject throws if the response has no "object" member, so execute fails before any
        // DTO conversion happens.
        return BrowserActivityResponse.fromDTO(BrowserActivityResponseDTO.fromJson(mApi.postBrowserActivity(url,
                sourceToken,
                campaignId,
                merchantOrgId,
                flags,
                browserActivity).getJSONObject("object")));
    }

    public PostBrowserActivityCommand(String url,
                                      String sourceToken,
                                      String campaignId,
                                      String merchantOrgId,
                                      List<String> flags,
                                      JSONObject browserActivity,
                                      ButtonApi api,
                                      Storage storage,
                                      FailableReceiver<BrowserActivityResponse> outcome) {
        super(api, storage, outcome);
        this.url = url;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
        this.merchantOrgId = merchantOrgId;
        this.flags = flags;
        this.browserActivity = browserActivity;
    }

    @Override
    public String key() {
        // A fresh random UUID is appended on each call, so no two calls return the same key,
        // unlike the fixed key in PostTapCommand.
        return "PostBrowserActivityCommand-" + UUID.randomUUID();
    }
}
