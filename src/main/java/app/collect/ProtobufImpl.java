/*
 * Builds Protobuf annotation values at runtime from a tag and an IntEncoding; these are the values
 * the encoders pass to Strings.propertyOf. Both equals and hashCode depend only on tag and
 * intEncoding, so equal instances share a hash.
 */
package app.collect;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Protobuf {
   public final int tag;
   public final IntEncoding intEncoding;

   public ProtobufImpl(int tag, IntEncoding intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   @Override
   public final Class<? extends Annotation> annotationType() {
      // Returning Protobuf.class makes each instance report itself as that annotation type.
      return Protobuf.class;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Protobuf)) {
         return false;
      } else {
         ProtobufImpl protobuf = (ProtobufImpl)other;
         return this.tag == protobuf.tag && this.intEncoding.equals(protobuf.intEncoding);
      }
   }

   @Override
   public final int hashCode() {
      // Example: tag 1 makes the first term 14552422 ^ 1 = 14552423, and tag 2 makes it 14552420.
      return (14552422 ^ this.tag) + (2041407134 ^ this.intEncoding.hashCode());
   }

   @Override
   public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
   }
}
