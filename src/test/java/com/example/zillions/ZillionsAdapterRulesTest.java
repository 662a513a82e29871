package com.example.zillions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.zillions.impl.local.entities.EntryEntity;
import com.example.zillions.impl.local.entities.PrizeEntity;
import com.example.zillions.impl.local.entities.WinningNumberEntity;
import com.example.zillions.impl.network.models.NetworkEntry;
import com.example.zillions.impl.network.models.NetworkEntryNumber;
import com.example.zillions.impl.network.models.NetworkPrize;
import com.example.zillions.impl.network.models.NetworkWinningNumber;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The zillions draw's generated Moshi adapters: what they write reads back, and what they refuse. */
public class ZillionsAdapterRulesTest {
    /**
     * A bare Moshi with no adapters added: these models must read and write without extra
     * registrations.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void aWinningNumberWithItsPrizeAndEntriesReadsBackAsWritten() throws Exception {
        JsonAdapter<NetworkWinningNumber> adapter = moshi.adapter(NetworkWinningNumber.class);
        // Two entries, one with a number and one with none, so both list shapes must survive the
        // round trip.
        NetworkWinningNumber number = new NetworkWinningNumber(2, "42", new NetworkPrize("CASH", "https://img/p.png"),
                Arrays.asList(new NetworkEntry("e1", Collections.singletonList(new NetworkEntryNumber("42", 10, true))),
                        new NetworkEntry("e2", Collections.emptyList())), null);
        String json = adapter.toJson(number);
        // Keys are written in declaration order, appearanceTiming first; reordering the fields
        // changes this output.
        assertTrue(json, json.startsWith("{\"appearanceTiming\":2,\"value\":\"42\""));
        assertEquals(number, adapter.fromJson(json));

        JsonAdapter<WinningNumberEntity> entities = moshi.adapter(WinningNumberEntity.class);
        // A null prize and an empty entry list must still read and write back equal.
        WinningNumberEntity stored = entities.fromJson(
                "{\"appearanceTiming\":1,\"value\":\"7\",\"prize\":null,\"visibleEntries\":[],\"matchingNonVisibleEntriesTotalAmount\":3}");
        assertEquals(stored, entities.fromJson(entities.toJson(stored)));
        assertEquals(3, stored.matchingNonVisibleEntriesTotalAmount);
    }

    @Test
    public void aMissingOrNullRequiredFieldIsRefusedByName() throws Exception {
        JsonAdapter<NetworkWinningNumber> adapter = moshi.adapter(NetworkWinningNumber.class);
        expectRefusal(adapter, "{\"value\":\"42\"}", "Required value 'appearanceTiming' missing");
        // The message names both the property 'value__' and the JSON name 'value'; renaming the
        // property changes the text matched here.
        expectRefusal(adapter, "{\"appearanceTiming\":1,\"value\":null}", "Non-null value 'value__' (JSON name 'value') was null");
        expectRefusal(moshi.adapter(PrizeEntity.class), "{\"imageURL\":\"x\"}", "Required value 'type' missing");
        expectRefusal(moshi.adapter(EntryEntity.class), "{\"numbers\":[]}", "Required value 'id' missing");
    }

    /**
     * Passes only when the read throws JsonDataException containing the given text; a successful
     * read fails, and any other exception propagates and fails the test.
     */
    private static void expectRefusal(JsonAdapter<?> adapter, String json, String message) throws Exception {
        try {
            adapter.fromJson(json);
            fail("accepted " + json);
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
