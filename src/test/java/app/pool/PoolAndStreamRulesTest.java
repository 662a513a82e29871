package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.network.ConnectionUtils;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The object pool's order and limits, and how a connection stream is read into text. */
public class PoolAndStreamRulesTest {

    @Test
    public void thePoolHandsBackTheLastReleasedFirstAndKeepsNoMoreThanItsSize() {
        SimplePool<Object> pool = new SimplePool<>(2);
        Object a = new Object(), b = new Object(), c = new Object();
        // An empty pool returns null; it never creates an instance.
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        // A third release is refused with false once the pool holds its size.
        assertFalse(pool.release(c));
        // Last released is handed out first.
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void thePoolRefusesAnInstanceTwiceAndASizeBelowOne() {
        SimplePool<Object> pool = new SimplePool<>(3);
        Object a = new Object();
        pool.release(a);
        // Releasing an instance already in the pool throws.
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        // Sizes below one are rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new SimplePool<Object>(0));
    }

    @Test
    public void aStreamIsReadAsItsLinesJoinedAndNoStreamAsEmptyText() throws Exception {
        // A null stream reads as empty text, not an error.
        assertEquals("", ConnectionUtils.readStream(null));
        // Lines are joined with no separator: "{\"a\":" and "1}". The trailing newline adds
        // nothing.
        assertEquals("{\"a\":1}",
                ConnectionUtils.readStream(new ByteArrayInputStream("{\"a\":\n1}\n".getBytes(StandardCharsets.UTF_8))));
    }
}
