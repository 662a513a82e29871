/*
 * Turns a JSON array into a RewardRedemption array, deserializing each element through the context
 * and dropping any element whose redemption date is null.
 */
package com.lanlevan.lanlevan.repos.deserializer.reward;

import com.lanlevan.lanlevan.models.RewardRedemption;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RewardRedemptionArrDeserializer implements JsonDeserializer<RewardRedemption[]> {

    @Override
    public RewardRedemption[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException{
        List<RewardRedemption> filteredList = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement jsonEl : jsonArray){
            // Each element must be a JSON object; getAsJsonObject throws IllegalStateException
            // otherwise, including for a JSON null entry.
            RewardRedemption redemption = context.deserialize(jsonEl.getAsJsonObject(), RewardRedemption.class);
            if (redemption.getRedemptionDate() != null) {
                filteredList.add(redemption);
            }
        }

        // An empty or fully filtered input yields a zero-length array, not null.
        RewardRedemption[] returnArr = new RewardRedemption[filteredList.size()];
        return filteredList.toArray(returnArr);
    }
}
