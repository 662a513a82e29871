package com.melraria.protobufs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvovan.protobufs.CPBDateTimeUtc;
import com.dorvovan.protobufs.CPBResourceId;

import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** A campaign message on the Wire runtime: it reads back as written, and an unknown state is kept as an unknown field. */
public class CampaignMessageRulesTest {

    @Test
    public void aCampaignWithItemsAndDatesReadsBackAsWritten() throws Exception {
        MBPBCampaign campaign = new MBPBCampaign(new CPBResourceId(7L), "r-7", "Spring",
                new CPBDateTimeUtc("2026-03-01T00:00:00Z"), new CPBDateTimeUtc("2026-03-31T00:00:00Z"),
                Arrays.asList(item(1L, "0001"), item(2L, "0002")), MBPBCampaign.CampaignState.ACTIVE);
        byte[] bytes = MBPBCampaign.ADAPTER.encode(campaign);
        // A round trip through the Wire adapter; equals compares every field, unknown fields
        // included.
        MBPBCampaign read = MBPBCampaign.ADAPTER.decode(bytes);
        assertEquals(campaign, read);
        assertEquals("0002", read.campaign_items.get(1).upc);
        assertEquals("2026-03-31T00:00:00Z", read.end_datetime_utc.dt);
    }

    @Test
    public void anUnknownStateIsKeptAsAnUnknownFieldAndWrittenAgain() throws Exception {
        // Field 2 (remote_id) "x", then field 7 (state) with the value 9, which no CampaignState has.
        ByteString wire = new Buffer().writeByte(0x12).writeByte(1).writeUtf8("x").writeByte(0x38).writeByte(9).readByteString();
        // 0x12 is (2 << 3) | 2, a length-delimited field 2; 0x38 is (7 << 3) | 0, a varint field
        // 7.
        MBPBCampaign read = MBPBCampaign.ADAPTER.decode(wire);
        assertEquals("x", read.remote_id);
        // A value with no CampaignState gives a null state, and its tag and value move into
        // unknownFields.
        assertNull(read.state);
        assertEquals(ByteString.of((byte) 0x38, (byte) 9), read.unknownFields());
        // Encoding again writes the unknown field back, so the bytes match the input exactly.
        assertEquals(wire, ByteString.of(MBPBCampaign.ADAPTER.encode(read)));
    }

    private static MBPBCampaignItem item(long id, String upc) {
        return new MBPBCampaignItem(new CPBResourceId(id), new CPBResourceId(7L), upc, "Brand", null, null, "12", "oz", null);
    }
}
