/*
 * Wraps a repeated list of CPBReceiptAnnotationsDocument messages under tag 1 and moves it to and
 * from the protobuf wire format through the Wire runtime. Decoding appends each tag 1 entry to a
 * Builder, whose list build() copies into an immutable message. newBuilder() makes a mutable copy
 * for editing. Bytes under unknown tags are kept and written back on encode.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CPBReceiptAnnotationsDocumentList extends Message<CPBReceiptAnnotationsDocumentList, CPBReceiptAnnotationsDocumentList.Builder> {
  public static final ProtoAdapter<CPBReceiptAnnotationsDocumentList> ADAPTER = new ProtoAdapter_CPBReceiptAnnotationsDocumentList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBReceiptAnnotationsDocument#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBReceiptAnnotationsDocument> annotations_documents;

  public CPBReceiptAnnotationsDocumentList(List<CPBReceiptAnnotationsDocument> annotations_documents) {
    this(annotations_documents, ByteString.EMPTY);
  }

  public CPBReceiptAnnotationsDocumentList(List<CPBReceiptAnnotationsDocument> annotations_documents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an immutable copy, so the builder or caller can keep changing its own list without
    // affecting this message.
    this.annotations_documents = Internal.immutableCopyOf("annotations_documents", annotations_documents);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder edit entries while this message's list stays unchanged.
    builder.annotations_documents = Internal.copyOf("annotations_documents", annotations_documents);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBReceiptAnnotationsDocumentList)) return false;
    CPBReceiptAnnotationsDocumentList o = (CPBReceiptAnnotationsDocumentList) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(annotations_documents, o.annotations_documents);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as "not computed". A null list would contribute 1, so an empty list
    // and a missing list hash differently whenever the empty list's hash is not 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (annotations_documents != null ? annotations_documents.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (annotations_documents != null) builder.append(", annotations_documents=").append(annotations_documents);
    // An empty list prints as CPBReceiptAnnotationsDocumentList{annotations_documents=[]}, because
    // replace(0, 2, ...) swaps the leading ", " for the class name and brace.
    return builder.replace(0, 2, "CPBReceiptAnnotationsDocumentList{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<CPBReceiptAnnotationsDocumentList, Builder> {
    public List<CPBReceiptAnnotationsDocument> annotations_documents;

    public Builder() {
      annotations_documents = Internal.newMutableList();
    }

    /**
     * Null elements are rejected, but the list reference itself is kept, so it is shared with the
     * caller until build() copies it.
     */
    public Builder annotations_documents(List<CPBReceiptAnnotationsDocument> annotations_documents) {
      Internal.checkElementsNotNull(annotations_documents);
      this.annotations_documents = annotations_documents;
      return this;
    }

    @Override
    public CPBReceiptAnnotationsDocumentList build() {
      return new CPBReceiptAnnotationsDocumentList(annotations_documents, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBReceiptAnnotationsDocumentList extends ProtoAdapter<CPBReceiptAnnotationsDocumentList> {
    ProtoAdapter_CPBReceiptAnnotationsDocumentList() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBReceiptAnnotationsDocumentList.class);
    }

    @Override
    public int encodedSize(CPBReceiptAnnotationsDocumentList value) {
      // Must match what encode writes, since an enclosing message writes this value as the length
      // prefix; each document adds its own tag, length and body.
      return CPBReceiptAnnotationsDocument.ADAPTER.asRepeated().encodedSizeWithTag(1, value.annotations_documents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBReceiptAnnotationsDocumentList value) throws IOException {
      if (value.annotations_documents != null) CPBReceiptAnnotationsDocument.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.annotations_documents);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBReceiptAnnotationsDocumentList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each occurrence of tag 1 decodes one nested document and appends it, so the order of
      // documents on the wire is preserved; -1 marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.annotations_documents.add(CPBReceiptAnnotationsDocument.ADAPTER.decode(reader)); break;
          // Any other tag is read raw using its peeked encoding and saved as an unknown field for
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBReceiptAnnotationsDocumentList redact(CPBReceiptAnnotationsDocumentList value) {
      Builder builder = value.newBuilder();
      // Redacts every document in place in the builder's copy through the document adapter, then
      // drops unknown fields, whose content cannot be checked.
      Internal.redactElements(builder.annotations_documents, CPBReceiptAnnotationsDocument.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
