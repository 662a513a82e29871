/*
 * Posts a tap for a source token and campaign through the API and returns the raw JSON response
 * without converting it.
 */
package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;

import org.json.JSONObject;

public class PostTapCommand extends AuthenticatedCommand<JSONObject> {

    /**
     * Holds its own reference to the same api instance that is also passed to the superclass.
     */
    private final ButtonApi api;
    private final String sourceToken;
    private final String campaignId;

    @Override
    public JSONObject execute() throws Exception {
        super.execute();
        return api.postTap(sourceToken, campaignId);
    }

    public PostTapCommand(ButtonApi api,
                          Storage storage,
                          String sourceToken,
                          String campaignId,
                          FailableReceiver<JSONObject> outcome) {
        super(api, storage, outcome);
        this.api = api;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
    }


    @Override
    public String key() {
        // Every instance returns this same constant key.
        return "PostTapCommand";
    }
}
