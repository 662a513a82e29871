/*
 * Immutable protobuf message holding two resource ids and seven optional strings, with a nested
 * Builder and a private ProtoAdapter that does the wire work. Reading goes through ADAPTER.decode,
 * which fills a Builder tag by tag and then calls build. Writing goes through encode, whose byte
 * count must match encodedSize. newBuilder copies every field plus the unknown fields, so a
 * message can be edited and rebuilt, and redact starts from that copy. Unknown tags met while
 * decoding are kept as raw bytes and written back after the known fields, so they survive a round
 * trip.
 */
package com.melraria.protobufs;

import com.dorvovan.protobufs.CPBResourceId;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MBPBCampaignItem extends Message<MBPBCampaignItem, MBPBCampaignItem.Builder> {
    /**
     * It is the first static field, so it exists before any instance is built; each constructor
     * hands it to the base Message.
     */
    public static final ProtoAdapter<MBPBCampaignItem> ADAPTER = new ProtoAdapter_MBPBCampaignItem();
    public static final String DEFAULT_BRAND = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final String DEFAULT_IMAGE_URL = "";
    public static final String DEFAULT_MEASURE = "";
    public static final String DEFAULT_PRODUCT_LINE = "";
    public static final String DEFAULT_SIZE = "";
    public static final String DEFAULT_UPC = "";
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 and 2 hold nested messages. Any field may be null, meaning absent: it is then skipped
     * by encodedSize, encode and toString, and equals compares it as null.
     */
    @WireField(
    adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER", tag = 1)
    public final CPBResourceId item_id;
    @WireField(
    adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER", tag = 2)
    public final CPBResourceId campaign_id;
    /**
     * An empty string is not null, so it is still written: one key byte and one zero length byte.
     */
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String upc;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String brand;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String description;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String image_url;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String size;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String measure;
    @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String product_line;

    /**
     * Unknown fields start empty here, so this message equals a decoded copy only if that copy
     * also carried no unknown tags.
     */
    public MBPBCampaignItem(CPBResourceId item_id, CPBResourceId campaign_id, String upc, String brand,
            String description, String image_url, String size, String measure, String product_line) {
        this(item_id, campaign_id, upc, brand, description, image_url, size, measure, product_line, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks; the two ids are held by reference.
     */
    public MBPBCampaignItem(CPBResourceId item_id, CPBResourceId campaign_id, String upc, String brand,
            String description, String image_url, String size, String measure, String product_line,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_id = item_id;
        this.campaign_id = campaign_id;
        this.upc = upc;
        this.brand = brand;
        this.description = description;
        this.image_url = image_url;
        this.size = size;
        this.measure = measure;
        this.product_line = product_line;
    }

    /**
     * Returns a Builder seeded with this message's values. Because the fields here are final,
     * changing the builder never alters this message. Unknown fields are carried over so a later
     * build keeps them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_id = item_id;
        builder.campaign_id = campaign_id;
        builder.upc = upc;
        builder.brand = brand;
        builder.description = description;
        builder.image_url = image_url;
        builder.size = size;
        builder.measure = measure;
        builder.product_line = product_line;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when all nine fields and the raw unknown-field bytes match; Internal.equals
     * treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MBPBCampaignItem)) return false;
        MBPBCampaignItem o = (MBPBCampaignItem) other;
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(item_id, o.item_id)
                && Internal.equals(campaign_id, o.campaign_id) && Internal.equals(upc, o.upc)
                && Internal.equals(brand, o.brand) && Internal.equals(description, o.description)
                && Internal.equals(image_url, o.image_url) && Internal.equals(size, o.size)
                && Internal.equals(measure, o.measure) && Internal.equals(product_line, o.product_line);
    }

    public int hashCode() {
        // hashCode is a cache field in the base Message, where 0 means not yet computed. A message
        // whose hash really comes out 0 therefore recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds one field's hash, with null
            // counting as 0.
            result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
            result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
            result = result * 37 + (upc != null ? upc.hashCode() : 0);
            result = result * 37 + (brand != null ? brand.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
            result = result * 37 + (size != null ? size.hashCode() : 0);
            result = result * 37 + (measure != null ? measure.hashCode() : 0);
            result = result * 37 + (product_line != null ? product_line.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (item_id != null) builder.append(", item_id=").append(item_id);
        if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
        if (upc != null) builder.append(", upc=").append(upc);
        if (brand != null) builder.append(", brand=").append(brand);
        if (description != null) builder.append(", description=").append(description);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        if (size != null) builder.append(", size=").append(size);
        if (measure != null) builder.append(", measure=").append(measure);
        if (product_line != null) builder.append(", product_line=").append(product_line);
        // Replacing the first two characters swaps the leading ", " for the class name and brace:
        // with only upc "7" set, ", upc=7" becomes "MBPBCampaignItem{upc=7}". With no fields set
        // the buffer is empty and the result is "MBPBCampaignItem{}".
        return builder.replace(0, 2, "MBPBCampaignItem{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED means that when an item sits inside another message it is framed by a
     * length prefix.
     */
    private static final class ProtoAdapter_MBPBCampaignItem extends ProtoAdapter<MBPBCampaignItem> {
        ProtoAdapter_MBPBCampaignItem() {
            super(FieldEncoding.LENGTH_DELIMITED, MBPBCampaignItem.class);
        }

        @Override
        public int encodedSize(MBPBCampaignItem value) {
            // Must agree byte for byte with encode, since writers use it to size length prefixes.
            // Each present field costs a key, a length and its payload: upc "12" at tag 3 gives
            // key 26 in one byte, length 2 in one byte and two payload bytes, 4 in all. Unknown
            // fields add their raw size.
            return (value.item_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.item_id) : 0)
                    + (value.campaign_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(2, value.campaign_id) : 0)
                    + (value.upc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.upc) : 0)
                    + (value.brand != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.brand) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
                    + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_url) : 0)
                    + (value.size != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.size) : 0)
                    + (value.measure != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.measure) : 0)
                    + (value.product_line != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.product_line) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MBPBCampaignItem value) throws IOException {
            // Known fields go out in tag order 1 to 9.
            if (value.item_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.item_id);
            if (value.campaign_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 2, value.campaign_id);
            if (value.upc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upc);
            if (value.brand != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brand);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
            if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_url);
            if (value.size != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.size);
            if (value.measure != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.measure);
            if (value.product_line != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.product_line);
            // Unknown bytes follow all known fields, so decoding and re-encoding keeps their
            // content but can move them to the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MBPBCampaignItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits the reader to this message's bytes; the token must reach
            // endMessage after the loop to restore the enclosing limit.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. Each case calls a setter,
            // so a tag seen twice overwrites the earlier value; for the nested ids this replaces
            // them rather than merging.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                case 1:
                    builder.item_id(CPBResourceId.ADAPTER.decode(reader));
                    break;
                case 2:
                    builder.campaign_id(CPBResourceId.ADAPTER.decode(reader));
                    break;
                case 3:
                    builder.upc(ProtoAdapter.STRING.decode(reader));
                    break;
                case 4:
                    builder.brand(ProtoAdapter.STRING.decode(reader));
                    break;
                case 5:
                    builder.description(ProtoAdapter.STRING.decode(reader));
                    break;
                case 6:
                    builder.image_url(ProtoAdapter.STRING.decode(reader));
                    break;
                case 7:
                    builder.size(ProtoAdapter.STRING.decode(reader));
                    break;
                case 8:
                    builder.measure(ProtoAdapter.STRING.decode(reader));
                    break;
                case 9:
                    builder.product_line(ProtoAdapter.STRING.decode(reader));
                    break;
                default: {
                    // Tags outside 1 to 9 are read with the raw adapter for their wire type and
                    // stored, so encode can write them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
                }
            }
            reader.endMessage(token);
            // build does no validation, so any field missing from the input stays null.
            return builder.build();
        }

        @Override
        public MBPBCampaignItem redact(MBPBCampaignItem value) {
            // Works on a copy, so the input is untouched. Both ids are replaced with whatever the
            // CPBResourceId adapter's redact returns, the seven strings are kept as they are, and
            // the unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.item_id != null) builder.item_id = CPBResourceId.ADAPTER.redact(builder.item_id);
            if (builder.campaign_id != null) builder.campaign_id = CPBResourceId.ADAPTER.redact(builder.campaign_id);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters return this for chaining; the fields can also be assigned directly, as newBuilder
     * and redact do. Each build call makes a new message from the current values.
     */
    public static final class Builder extends Message.Builder<MBPBCampaignItem, Builder> {
        public CPBResourceId item_id;

        public CPBResourceId campaign_id;

        public String upc;

        public String brand;

        public String description;

        public String image_url;

        public String size;

        public String measure;

        public String product_line;

        @Override
        public MBPBCampaignItem build() {
            return new MBPBCampaignItem(item_id, campaign_id, upc, brand, description, image_url, size, measure, product_line, buildUnknownFields());
        }

        public Builder item_id(CPBResourceId item_id) {
            this.item_id = item_id;
            return this;
        }

        public Builder campaign_id(CPBResourceId campaign_id) {
            this.campaign_id = campaign_id;
            return this;
        }

        public Builder upc(String upc) {
            this.upc = upc;
            return this;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder image_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public Builder size(String size) {
            this.size = size;
            return this;
        }

        public Builder measure(String measure) {
            this.measure = measure;
            return this;
        }

        public Builder product_line(String product_line) {
            this.product_line = product_line;
            return this;
        }
    }
}
