/*
 * Immutable protobuf message carrying a list of MBPBCampaign messages under repeated tag 1, with a
 * Wire adapter that reads and writes it. Decoding appends one campaign to the Builder's list for
 * each occurrence of tag 1 and then builds the message. Encoding writes each element with that
 * same tag, followed by any preserved unknown bytes. newBuilder hands back a Builder whose list
 * can be edited before rebuilding. Redaction passes each element through MBPBCampaign.ADAPTER and
 * drops unknown fields.
 */
package com.melraria.protobufs;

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

public final class MBPBCampaignsResponse extends Message<MBPBCampaignsResponse, MBPBCampaignsResponse.Builder> {
  public static final ProtoAdapter<MBPBCampaignsResponse> ADAPTER = new ProtoAdapter_MBPBCampaignsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.melraria.protobufs.MBPBCampaign#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MBPBCampaign> campaigns;

  public MBPBCampaignsResponse(List<MBPBCampaign> campaigns) {
    this(campaigns, ByteString.EMPTY);
  }

  public MBPBCampaignsResponse(List<MBPBCampaign> campaigns, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaigns = Internal.immutableCopyOf("campaigns", campaigns);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaigns = Internal.copyOf("campaigns", campaigns);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MBPBCampaignsResponse)) return false;
    MBPBCampaignsResponse o = (MBPBCampaignsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(campaigns, o.campaigns);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash is built from each campaign's hashCode in order, so equal lists of equal
      // campaigns hash alike, while the same campaigns in another order usually do not.
      result = result * 37 + (campaigns != null ? campaigns.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaigns != null) builder.append(", campaigns=").append(campaigns);
    return builder.replace(0, 2, "MBPBCampaignsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MBPBCampaignsResponse, Builder> {
    public List<MBPBCampaign> campaigns;

    public Builder() {
      // Starts with an empty mutable list because decode calls campaigns.add directly rather than
      // going through the setter.
      campaigns = Internal.newMutableList();
    }

    /**
     * Sets the value as a reference to the passed in list.
     * Danger: Caution should be made to not modify the contents of the list being set here as this
     * builder is now the direct owner. A copy of the a list can be made, and then set with
     * the copy if the original list needs to be retained.
     */
    public Builder campaigns(List<MBPBCampaign> campaigns) {
      // Throws on a list containing a null element before anything is stored.
      Internal.checkElementsNotNull(campaigns);
      this.campaigns = campaigns;
      return this;
    }

    @Override
    public MBPBCampaignsResponse build() {
      return new MBPBCampaignsResponse(campaigns, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MBPBCampaignsResponse extends ProtoAdapter<MBPBCampaignsResponse> {
    ProtoAdapter_MBPBCampaignsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MBPBCampaignsResponse.class);
    }

    @Override
    public int encodedSize(MBPBCampaignsResponse value) {
      // Sums the tagged size of every element, so an empty list adds 0. For example, two campaigns
      // that each encode to 10 bytes cost 1 key byte + 1 length byte + 10 = 12 bytes apiece, 24 in
      // all.
      return MBPBCampaign.ADAPTER.asRepeated().encodedSizeWithTag(1, value.campaigns)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MBPBCampaignsResponse value) throws IOException {
      if (value.campaigns != null) {
        MBPBCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.campaigns);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MBPBCampaignsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one embedded campaign, appended in wire order, so the decoded
          // list keeps the sender's order even when other tags are interleaved.
          case 1: builder.campaigns.add(MBPBCampaign.ADAPTER.decode(reader)); break;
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
    public MBPBCampaignsResponse redact(MBPBCampaignsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each campaign in the builder's list with the result of MBPBCampaign.ADAPTER's
      // redact, before unknown fields of this message are cleared.
      Internal.redactElements(builder.campaigns, MBPBCampaign.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
