/*
 * Immutable protocol buffer message describing a campaign: a resource id, a remote id, a
 * description, start and end times, a list of campaign items and a lifecycle state. The nested
 * adapter encodes each non-null field by tag, delegating nested values to the adapters of
 * CPBResourceId, CPBDateTimeUtc and MBPBCampaignItem, and decodes tags into a Builder whose build
 * call creates the message. The item list is copied whenever it passes between builder and
 * message, so neither side sees the other's later edits. State numbers the enum does not recognise
 * are kept as unknown fields rather than lost.
 */
package com.melraria.protobufs;

import com.dorvovan.protobufs.CPBDateTimeUtc;
import com.dorvovan.protobufs.CPBResourceId;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MBPBCampaign extends Message<MBPBCampaign, MBPBCampaign.Builder> {
    public static final ProtoAdapter<MBPBCampaign> ADAPTER = new ProtoAdapter_MBPBCampaign();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_REMOTE_ID = "";

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * Default exposed for callers; an unset or unrecognised state remains null rather than taking
     * this value.
     */
    public static final CampaignState DEFAULT_STATE = CampaignState.UPLOADED;

    @WireField(
            tag = 1,
            adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
    )
    public final CPBResourceId campaign_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String remote_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    @WireField(
            tag = 4,
            adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
    )
    public final CPBDateTimeUtc start_datetime_utc;

    @WireField(
            tag = 5,
            adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
    )
    public final CPBDateTimeUtc end_datetime_utc;

    /**
     * Repeated field: each item is written as its own tag-6 entry, and the message holds the list
     * read-only.
     */
    @WireField(
            tag = 6,
            adapter = "com.melraria.protobufs.MBPBCampaignItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MBPBCampaignItem> campaign_items;

    @WireField(
            tag = 7,
            adapter = "com.melraria.protobufs.MBPBCampaign$CampaignState#ADAPTER"
    )
    public final CampaignState state;

    public MBPBCampaign(CPBResourceId campaign_id, String remote_id, String description,
            CPBDateTimeUtc start_datetime_utc, CPBDateTimeUtc end_datetime_utc,
            List<MBPBCampaignItem> campaign_items, CampaignState state) {
        this(campaign_id, remote_id, description, start_datetime_utc, end_datetime_utc, campaign_items, state, ByteString.EMPTY);
    }

    public MBPBCampaign(CPBResourceId campaign_id, String remote_id, String description,
            CPBDateTimeUtc start_datetime_utc, CPBDateTimeUtc end_datetime_utc,
            List<MBPBCampaignItem> campaign_items, CampaignState state, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.campaign_id = campaign_id;
        this.remote_id = remote_id;
        this.description = description;
        this.start_datetime_utc = start_datetime_utc;
        this.end_datetime_utc = end_datetime_utc;
        // Stores an unmodifiable copy, so changes the caller makes to its own list after
        // construction do not reach the message.
        this.campaign_items = Internal.immutableCopyOf("campaign_items", campaign_items);
        this.state = state;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.campaign_id = campaign_id;
        builder.remote_id = remote_id;
        builder.description = description;
        builder.start_datetime_utc = start_datetime_utc;
        builder.end_datetime_utc = end_datetime_utc;
        // The builder gets a fresh mutable copy, letting it add or redact items without touching
        // this message's list.
        builder.campaign_items = Internal.copyOf("campaign_items", campaign_items);
        builder.state = state;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MBPBCampaign)) return false;
        MBPBCampaign o = (MBPBCampaign) other;
        // Equality includes unknown fields, and the item lists compare element by element in
        // order.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(campaign_id, o.campaign_id)
                && Internal.equals(remote_id, o.remote_id)
                && Internal.equals(description, o.description)
                && Internal.equals(start_datetime_utc, o.start_datetime_utc)
                && Internal.equals(end_datetime_utc, o.end_datetime_utc)
                && Internal.equals(campaign_items, o.campaign_items)
                && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
            result = result * 37 + (remote_id != null ? remote_id.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (start_datetime_utc != null ? start_datetime_utc.hashCode() : 0);
            result = result * 37 + (end_datetime_utc != null ? end_datetime_utc.hashCode() : 0);
            // Same cached-hash scheme as the other fields; the list's hash combines its items'
            // hashes, so item order changes the result.
            result = result * 37 + (campaign_items != null ? campaign_items.hashCode() : 1);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
        if (remote_id != null) builder.append(", remote_id=").append(remote_id);
        if (description != null) builder.append(", description=").append(description);
        if (start_datetime_utc != null) builder.append(", start_datetime_utc=").append(start_datetime_utc);
        if (end_datetime_utc != null) builder.append(", end_datetime_utc=").append(end_datetime_utc);
        if (campaign_items != null) builder.append(", campaign_items=").append(campaign_items);
        if (state != null) builder.append(", state=").append(state);
        // Each part begins with a comma and space that replace swaps for the opening text; since
        // the constructor always stores a list, a message with nothing else set prints
        // MBPBCampaign{campaign_items=[]}.
        return builder.replace(0, 2, "MBPBCampaign{").append('}').toString();
    }

    /**
     * Lifecycle states with their wire numbers; getValue gives the number that is written and
     * fromValue maps it back.
     */
    public enum CampaignState implements WireEnum {
        UPLOADED(1),
        PROCESSED(2),
        ACTIVE(3),
        FINISHED(4);

        /**
         * Wire's EnumAdapter writes getValue as a varint and, when fromValue returns null, throws
         * EnumConstantNotFoundException, which decode catches.
         */
        public static final ProtoAdapter<CampaignState> ADAPTER = new com.squareup.wire.EnumAdapter<CampaignState>(CampaignState.class) { @Override protected CampaignState fromValue(int value) { return CampaignState.fromValue(value); } };

        private final int value;

        CampaignState(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number other than 1 to 4, for example 0 or 9.
         */
        public static CampaignState fromValue(int value) {
            switch (value) {
                case 1: return UPLOADED;
                case 2: return PROCESSED;
                case 3: return ACTIVE;
                case 4: return FINISHED;
                default: return null;
            }
        }
    }

    private static final class ProtoAdapter_MBPBCampaign extends ProtoAdapter<MBPBCampaign> {
        ProtoAdapter_MBPBCampaign() {
            super(FieldEncoding.LENGTH_DELIMITED, MBPBCampaign.class);
        }

        @Override
        public int encodedSize(MBPBCampaign value) {
            // Must match encode exactly; nested messages count their tag, length prefix and body,
            // and an empty item list adds 0 bytes.
            return (value.campaign_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.campaign_id) : 0)
                    + (value.remote_id != null ? STRING.encodedSizeWithTag(2, value.remote_id) : 0)
                    + (value.description != null ? STRING.encodedSizeWithTag(3, value.description) : 0)
                    + (value.start_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(4, value.start_datetime_utc) : 0)
                    + (value.end_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(5, value.end_datetime_utc) : 0)
                    + MBPBCampaignItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.campaign_items)
                    + (value.state != null ? CampaignState.ADAPTER.encodedSizeWithTag(7, value.state) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MBPBCampaign value) throws IOException {
            if (value.campaign_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.campaign_id);
            if (value.remote_id != null) STRING.encodeWithTag(writer, 2, value.remote_id);
            if (value.description != null) STRING.encodeWithTag(writer, 3, value.description);
            if (value.start_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 4, value.start_datetime_utc);
            if (value.end_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 5, value.end_datetime_utc);
            // Writes one tag-6 length-delimited entry per item in list order; an empty list writes
            // nothing.
            if (value.campaign_items != null) MBPBCampaignItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.campaign_items);
            if (value.state != null) CampaignState.ADAPTER.encodeWithTag(writer, 7, value.state);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MBPBCampaign decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.campaign_id(CPBResourceId.ADAPTER.decode(reader)); break;
                    case 2: builder.remote_id(STRING.decode(reader)); break;
                    case 3: builder.description(STRING.decode(reader)); break;
                    case 4: builder.start_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
                    case 5: builder.end_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
                    // Each tag-6 entry appends one item, relying on the Builder constructor having
                    // created the list; items keep their wire order.
                    case 6: builder.campaign_items.add(MBPBCampaignItem.ADAPTER.decode(reader)); break;
                    case 7: {
                        try {
                            // An unknown state number such as 9 throws here; it is saved as a
                            // tag-7 varint unknown field so encode writes it back, and state stays
                            // null.
                            builder.state(CampaignState.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read raw by wire type and kept, so fields this class does
                        // not know survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Restores the reader's limits for the enclosing message using the token from
            // beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MBPBCampaign redact(MBPBCampaign value) {
            // newBuilder already copied the item list, so redacting its elements below leaves the
            // original message untouched.
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters; the strings and the state are
            // kept as they are.
            if (builder.campaign_id != null) builder.campaign_id = CPBResourceId.ADAPTER.redact(builder.campaign_id);
            if (builder.start_datetime_utc != null) builder.start_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.start_datetime_utc);
            if (builder.end_datetime_utc != null) builder.end_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.end_datetime_utc);
            // Replaces each item in the builder's list with its redacted form.
            Internal.redactElements(builder.campaign_items, MBPBCampaignItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MBPBCampaign, Builder> {
        public CPBResourceId campaign_id;

        public String remote_id;

        public String description;

        public CPBDateTimeUtc start_datetime_utc;

        public CPBDateTimeUtc end_datetime_utc;

        /**
         * Created empty by the constructor so decode can append to it without a null check.
         */
        public List<MBPBCampaignItem> campaign_items;

        public CampaignState state;

        public Builder() {
            campaign_items = Internal.newMutableList();
        }

        public Builder campaign_id(CPBResourceId campaign_id) {
            this.campaign_id = campaign_id;
            return this;
        }

        public Builder remote_id(String remote_id) {
            this.remote_id = remote_id;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder start_datetime_utc(CPBDateTimeUtc start_datetime_utc) {
            this.start_datetime_utc = start_datetime_utc;
            return this;
        }

        public Builder end_datetime_utc(CPBDateTimeUtc end_datetime_utc) {
            this.end_datetime_utc = end_datetime_utc;
            return this;
        }

        /**
         * Rejects a list containing null, then keeps the caller's list itself; the copy is only
         * made in build, so edits to that list before build still show up.
         */
        public Builder campaign_items(List<MBPBCampaignItem> campaign_items) {
            Internal.checkElementsNotNull(campaign_items);
            this.campaign_items = campaign_items;
            return this;
        }

        public Builder state(CampaignState state) {
            this.state = state;
            return this;
        }

        @Override
        public MBPBCampaign build() {
            // The constructor takes an unmodifiable copy of the items, so the builder can keep
            // changing its list afterwards.
            return new MBPBCampaign(campaign_id, remote_id, description, start_datetime_utc, end_datetime_utc, campaign_items, state, buildUnknownFields());
        }
    }
}
