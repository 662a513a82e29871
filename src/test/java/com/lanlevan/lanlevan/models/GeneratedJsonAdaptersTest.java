package com.lanlevan.lanlevan.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.lanlevan.lanlevan.Repo.AccountInformation;
import com.lanlevan.lanlevan.Repo.AccountInformationJsonAdapter;
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationMetadataJsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import org.junit.Test;

/** Reading and writing through generated adapters: unknown names skipped, defaults, required fields. */
public class GeneratedJsonAdaptersTest {

    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void unknownNamesAreSkippedAndMissingOnesTakeTheirDefaults() throws IOException {
        AccountInformationJsonAdapter adapter = new AccountInformationJsonAdapter(moshi);
        AccountInformation info =
                adapter.fromJson("{\"extra\":{\"nested\":[1,2]},\"email\":\"a@b.c\",\"more\":true}");
        assertEquals("a@b.c", info.getEmail());
        assertNull(info.getPhone());
        assertEquals(new AccountInformation("a@b.c", "555"),
                adapter.fromJson(adapter.toJson(new AccountInformation("a@b.c", "555"))));
    }

    @Test
    public void requiredFieldsMustBePresentAndNotNull() throws IOException {
        InboxNotificationMetadataJsonAdapter adapter = new InboxNotificationMetadataJsonAdapter(moshi);
        assertEquals("t", adapter.fromJson("{\"title\":\"t\",\"imageUrl\":null}").getTitle());
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"subtitle\":\"s\"}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"title\":null}"));
    }
}
