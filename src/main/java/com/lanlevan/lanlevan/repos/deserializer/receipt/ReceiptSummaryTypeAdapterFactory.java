/*
 * Rewrites the purchaseDate field of a receipt JSON object after it is read, so that only its date
 * part survives and the time is set to midnight at the device's UTC offset. The offset is computed
 * once in the constructor and reused for every object the factory handles.
 */
package com.lanlevan.lanlevan.repos.deserializer.receipt;

import com.lanlevan.fetchlib.data.deserializer.CustomizedTypeAdapterFactory;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ReceiptSummaryTypeAdapterFactory extends CustomizedTypeAdapterFactory<RewardReceipt> {

    private final String timeZone;

    public ReceiptSummaryTypeAdapterFactory() {
        super(RewardReceipt.class);

        DateTimeFormatter offsetFormat = DateTimeFormat.forPattern("Z");
        // Pattern "Z" prints the offset without a colon, such as "+0100"; because it is taken
        // once, an offset change after construction is not picked up.
        timeZone = offsetFormat.print(DateTime.now());
    }

    // Keeps only the date part of purchaseDate and sets it to midnight in the local offset.
    @Override
    protected void afterRead(JsonElement deserialized) {
        JsonObject jo = deserialized.getAsJsonObject();

        if (jo.has("purchaseDate") &&
                jo.get("purchaseDate") != null &&
                !jo.get("purchaseDate").isJsonNull()) {

            String purchase = jo.get("purchaseDate").getAsString();
            int i = 0;
            // If no 'T' is found, i reaches the string length and the whole value is kept;
            // otherwise a time part such as "T14:22:10Z" becomes "T00:00:00.000" plus the offset.
            while (i < purchase.length() && 'T' != purchase.charAt(i)) {
                i++;
            }
            purchase = purchase.substring(0, i) + "T00:00:00.000" + timeZone;
            jo.add("purchaseDate", new JsonPrimitive(purchase));
        }
    }
}
