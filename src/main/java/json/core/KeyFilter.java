/*
 * ObjectParser that keeps a set of key names taken from its Options.
 */
package json.core;

import com.google.api.client.util.ObjectParser;

import java.util.Collection;
import java.util.HashSet;

public final class KeyFilter implements ObjectParser {
   public final HashSet<String> keySet;

   public KeyFilter(KeyFilter.Options options) {
      // Copying into a HashSet drops duplicate keys; a null keys collection throws
      // NullPointerException.
      this.keySet = new HashSet(options.keys);
   }

   public static final class Options {
      public Collection<String> keys;
   }
}
