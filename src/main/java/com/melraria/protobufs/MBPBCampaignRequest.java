/*
 * Immutable protobuf message that wraps one optional MBPBCampaign at tag 1, with a Builder and a
 * private ProtoAdapter laid out as in MBPBCampaignItem. decode fills a Builder tag by tag; encode
 * writes the campaign and then any kept unknown bytes, and encodedSize must match encode. With a
 * null campaign and no unknown fields the request encodes to zero bytes.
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

import okio.ByteString;

public final class MBPBCampaignRequest extends Message<MBPBCampaignRequest, MBPBCampaignRequest.Builder> {
    public static final ProtoAdapter<MBPBCampaignRequest> ADAPTER = new ProtoAdapter_MBPBCampaignRequest();
    private static final long serialVersionUID = 0;
    /**
     * Null means no campaign; encoding then emits no tag 1 at all.
     */
    @WireField(adapter = "com.melraria.protobufs.MBPBCampaign#ADAPTER", tag = 1)
    public final MBPBCampaign campaign;

    public MBPBCampaignRequest(MBPBCampaign campaign) {
        this(campaign, ByteString.EMPTY);
    }

    /**
     * Stores the campaign by reference with no null check; the one-argument form passes empty
     * unknown fields.
     */
    public MBPBCampaignRequest(MBPBCampaign campaign, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.campaign = campaign;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.campaign = campaign;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MBPBCampaignRequest)) return false;
        MBPBCampaignRequest o = (MBPBCampaignRequest) other;
        // Equal only when both the campaign and the raw unknown-field bytes match; two null
        // campaigns count as equal.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal
                .equals(campaign, o.campaign);
    }

    public int hashCode() {
        // Cached in the base Message's hashCode field, where 0 means not computed yet, so a true
        // hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (campaign != null) builder.append(", campaign=").append(campaign);
        // Trims the leading ", " by replacement; with no campaign the empty buffer becomes
        // "MBPBCampaignRequest{}".
        return builder.replace(0, 2, "MBPBCampaignRequest{").append('}').toString();
    }

    private static final class ProtoAdapter_MBPBCampaignRequest extends ProtoAdapter<MBPBCampaignRequest> {
        ProtoAdapter_MBPBCampaignRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MBPBCampaignRequest.class);
        }

        @Override
        public int encodedSize(MBPBCampaignRequest value) {
            // A present campaign costs one key byte for tag 1, its length prefix and its body, as
            // given by MBPBCampaign.ADAPTER.
            return (value.campaign != null ? MBPBCampaign.ADAPTER.encodedSizeWithTag(1, value.campaign) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MBPBCampaignRequest value) throws IOException {
            if (value.campaign != null) MBPBCampaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MBPBCampaignRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go to endMessage after the loop to restore the
            // enclosing read limit.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag 1 replaces the earlier campaign
            // instead of merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.campaign(MBPBCampaign.ADAPTER.decode(reader));
                    break;
                default: {
                    // Any other tag is read raw by its wire type and kept so encode can write it
                    // back after the campaign.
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
        public MBPBCampaignRequest redact(MBPBCampaignRequest value) {
            // Works on a copy, swaps the campaign for MBPBCampaign's redacted form and drops
            // unknown fields, leaving the input unchanged.
            Builder builder = value.newBuilder();
            if (builder.campaign != null) builder.campaign = MBPBCampaign.ADAPTER.redact(builder.campaign);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MBPBCampaignRequest, Builder> {
        public MBPBCampaign campaign;

        @Override
        public MBPBCampaignRequest build() {
            return new MBPBCampaignRequest(campaign, buildUnknownFields());
        }

        public Builder campaign(MBPBCampaign campaign) {
            this.campaign = campaign;
            return this;
        }
    }
}
