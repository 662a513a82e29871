package com.eldatra.serialization.dynamiccelebration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import org.junit.Test;

/** A celebration's dynamic content: its JSON text read into typed values by each entry's type. */
public class DynamicCelebrationAdapterTest {

    private final DynamicCelebrationAdapter adapter = new DynamicCelebrationAdapter();

    @Test
    public void entriesAreReadByTheirTypeAndUnknownTypesAreSkipped() {
        Map<String, DynamicContentValue> values = adapter.fromJson("["
                + "{\"key\":\"points\",\"value\":250,\"type\":\"INT\"},"
                + "{\"key\":\"ratio\",\"value\":1.5,\"type\":\"DECIMAL\"},"
                + "{\"key\":\"store\",\"value\":\"Corner Shop\",\"type\":\"STRING\"},"
                + "{\"key\":\"friend\",\"value\":null,\"type\":\"USER_NAME\"},"
                + "{\"key\":\"later\",\"value\":\"x\",\"type\":\"SOMETHING_NEW\"}]");

        // Five entries go in and four come out: the unknown type is dropped rather than failing.
        assertEquals(4, values.size());
        assertEquals(new DynamicContentValue.Integer(250), values.get("points"));
        assertEquals(new DynamicContentValue.Decimal(1.5), values.get("ratio"));
        assertEquals(new DynamicContentValue.String("Corner Shop"), values.get("store"));
        // A null value is kept for USER_NAME instead of dropping the entry.
        assertEquals(new DynamicContentValue.Name(null), values.get("friend"));
    }

    @Test
    public void aValueThatDoesNotMatchItsTypeFailsTheWholeMap() {
        // Unlike an unknown type, a value that doesn't match its type throws, and no partial map
        // is returned.
        assertThrows(IllegalArgumentException.class, () ->
                adapter.fromJson("[{\"key\":\"points\",\"value\":\"many\",\"type\":\"INT\"}]"));
    }

    @Test
    public void blankTextGivesNoMap() {
        // Whitespace-only text gives null, not an empty map.
        assertNull(adapter.fromJson("  "));
    }
}
