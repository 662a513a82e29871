/*
 * GenericData subclass that also holds a JsonFactory, which setFactory sets.
 */
package json.core;

import com.google.api.client.util.GenericData;

import java.io.IOException;

public class FactoryJson extends GenericData {
   private JsonFactory jsonFactory;

   public final JsonFactory getFactory() {
      return this.jsonFactory;
   }

   public final void setFactory(JsonFactory factory) {
      this.jsonFactory = factory;
   }

   /**
    * Narrows the return type to FactoryJson so chained set calls keep this type. The cast holds
    * because the superclass returns this same object.
    */
   @Override
   public FactoryJson set(String fieldName, Object value) {
      return (FactoryJson)super.set(fieldName, value);
   }

   @Override
   public FactoryJson clone() {
      return (FactoryJson)super.clone();
   }

   public String toPrettyString() throws IOException {
      return super.toString();
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
