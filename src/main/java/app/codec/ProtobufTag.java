/*
 * Runtime implementation of the Protobuf annotation that carries a field tag number and an integer
 * encoding, so encoders can attach tag metadata as a value object. Equality compares both fields,
 * and toString renders the tag in annotation syntax.
 */
package app.codec;

import app.collect.Protobuf;

public final class ProtobufTag implements Protobuf {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufTag(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        return this.tag == ((ProtobufTag) protobuf).tag && this.intEncoding.equals(((ProtobufTag) protobuf).intEncoding);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed with its own fixed constant, and the two results are added.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
