/*
 * Abstract source of JsonGenerator instances; creating one may throw IOException.
 */
package json.core;

import java.io.IOException;

public abstract class JsonFactory {
   public abstract JsonGenerator createGenerator() throws IOException;
}
