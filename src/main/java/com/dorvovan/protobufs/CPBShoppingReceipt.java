/*
 * Defines an immutable protocol-buffer message for a shopping receipt, plus a nested line-item
 * message, on top of the Wire runtime. Callers assemble a receipt in the mutable Builder, whose
 * build() hands every field to the constructor. The constructor freezes the repeated lists, and
 * newBuilder() reverses the trip when a receipt needs editing. Private adapter classes turn
 * instances into tagged wire bytes and back: decode fills a fresh Builder tag by tag and then
 * calls build(), while encodedSize and encode walk the same tags in ascending order. Tags the
 * decoder does not recognise are kept as unknown bytes, compared in equals and written back on
 * encode, but redact drops them.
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

/**
 * Every instance passes through the long constructor, whether it is made directly, by
 * Builder.build() or by ADAPTER.decode. All fields are final. Unset singular fields stay null, and
 * the three repeated fields hold unmodifiable lists.
 */
public final class CPBShoppingReceipt extends Message<CPBShoppingReceipt, CPBShoppingReceipt.Builder> {
    /**
     * Shared codec for receipts. The constructor also passes it to the Message superclass, so
     * serialization helpers inherited from Message route through it. It is the first static field,
     * so it is initialised before the defaults below.
     */
    public static final ProtoAdapter<CPBShoppingReceipt> ADAPTER = new ProtoAdapter_CPBShoppingReceipt();

    /**
     * Pins the Java serialization version identifier, so serialized instances do not depend on a
     * fingerprint computed from the class shape.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Default for a singular scalar field. Neither the constructor nor build() writes these
     * defaults into a message: an unset field stays null and is left out of the encoding. A reader
     * who wants the default has to substitute it on seeing null.
     */
    public static final String DEFAULT_OCR_TEXT = "";

    /**
     * A decoded receipt has a null state, not this value, when the input has no tag 14. It also
     * has a null state when the tag 14 number matches no CPBReceiptQueueState constant.
     */
    public static final CPBReceiptQueueState DEFAULT_STATE = CPBReceiptQueueState.UNPROCESSED;

    /**
     * The default is true, yet a receipt decoded without tag 18 has auto_process_receipt null.
     * Code that tests the flag must map null to true itself. Boolean.TRUE.equals(null) gives
     * false, the opposite answer.
     */
    public static final Boolean DEFAULT_AUTO_PROCESS_RECEIPT = true;

    /**
     * Like the other string defaults, this is never assigned automatically. A null task_id and an
     * empty task_id encode differently: null writes nothing, while "" writes tag 19 with length 0.
     */
    public static final String DEFAULT_TASK_ID = "";

    public static final String DEFAULT_CLIENT_JSON_PAYLOAD = "";

    /**
     * Reference to the receipt
     */
    @WireField(
            tag = 1,
            adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
    )
    public final CPBResourceId id;

    /**
     * References to the image of the scanned receipt
     */
    @WireField(
            tag = 2,
            adapter = "com.dorvovan.protobufs.CPBScannedPhoto#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CPBScannedPhoto> photos;

    /**
     * Information scanned from the receipt
     */
    @WireField(
            tag = 3,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString store;

    /**
     * Deprecated like store, date and time, but still written under tag 4 when set and read back
     * from tag 4. Payloads that carry it therefore keep round-tripping.
     */
    @WireField(
            tag = 4,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString address;

    /**
     * The date and time fields (tags 5 and 6) are separate singular OCR messages. If the input
     * repeats either tag, the decoder keeps only the last occurrence.
     */
    @WireField(
            tag = 5,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString date;

    @WireField(
            tag = 6,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString time;

    /**
     * Line items, each a nested Item under tag 7. Built and decoded receipts hold a list here even
     * when the input had no tag 7, because the Builder starts with an empty one.
     */
    @WireField(
            tag = 7,
            adapter = "com.dorvovan.protobufs.CPBShoppingReceipt$Item#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Item> bought_items;

    /**
     * The deprecated money fields subtotal, tax and total (tags 8 to 10) are kept as scanned OCR
     * messages, not as numbers.
     */
    @WireField(
            tag = 8,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString subtotal;

    @WireField(
            tag = 9,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString tax;

    @WireField(
            tag = 10,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString total;

    /**
     * Tag 11. Redact passes it through OCRScannedString's own redact, as it does for every
     * singular OCR field.
     */
    @WireField(
            tag = 11,
            adapter = "com.dorvovan.protobufs.OCRScannedString#ADAPTER"
    )
    @Deprecated
    public final OCRScannedString payment_method;

    /**
     * Bounding boxes of the scanned entities
     */
    @WireField(
            tag = 12,
            adapter = "com.dorvovan.protobufs.OCRBox#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @Deprecated
    public final List<OCRBox> bounds_per_entity;

    /**
     * Deprecated plain string under tag 13. Unlike the deprecated OCR message fields, redact
     * leaves it as is, and it does the same for task_id and client_json_payload.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @Deprecated
    public final String ocr_text;

    /**
     * The state of the receipt within its lifecycle.
     */
    @WireField(
            tag = 14,
            adapter = "com.dorvovan.protobufs.CPBReceiptQueueState#ADAPTER"
    )
    public final CPBReceiptQueueState state;

    /**
     * Reference to the checkout to associate with a purchase of items.
     */
    @WireField(
            tag = 15,
            adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
    )
    public final CPBResourceId checkout_id;

    /**
     * Reference to the household of the receipt
     */
    @WireField(
            tag = 16,
            adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
    )
    public final CPBResourceId household_id;

    /**
     * The creation datetime in UTC.
     */
    @WireField(
            tag = 17,
            adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
    )
    public final CPBDateTimeUtc created_datetime_utc;

    /**
     * Whether the receipt should be processed automatically as it is added.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_process_receipt;

    /**
     * The last set processing task ID.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String task_id;

    /**
     * An arbitrary JSON payload field for client use.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_json_payload;

    /**
     * Shorter form for callers with no unknown fields to keep. It passes ByteString.EMPTY, so the
     * message encodes only its named fields.
     */
    public CPBShoppingReceipt(CPBResourceId id, List<CPBScannedPhoto> photos, OCRScannedString store,
                              OCRScannedString address, OCRScannedString date, OCRScannedString time,
                              List<Item> bought_items, OCRScannedString subtotal, OCRScannedString tax,
                              OCRScannedString total, OCRScannedString payment_method,
                              List<OCRBox> bounds_per_entity, String ocr_text, CPBReceiptQueueState state,
                              CPBResourceId checkout_id, CPBResourceId household_id,
                              CPBDateTimeUtc created_datetime_utc, Boolean auto_process_receipt,
                              String task_id, String client_json_payload) {
        this(id, photos, store, address, date, time, bought_items, subtotal, tax, total,
                payment_method, bounds_per_entity, ocr_text, state, checkout_id, household_id,
                created_datetime_utc, auto_process_receipt, task_id, client_json_payload,
                ByteString.EMPTY);
    }

    public CPBShoppingReceipt(CPBResourceId id, List<CPBScannedPhoto> photos, OCRScannedString store,
                              OCRScannedString address, OCRScannedString date, OCRScannedString time,
                              List<Item> bought_items, OCRScannedString subtotal, OCRScannedString tax,
                              OCRScannedString total, OCRScannedString payment_method,
                              List<OCRBox> bounds_per_entity, String ocr_text, CPBReceiptQueueState state,
                              CPBResourceId checkout_id, CPBResourceId household_id,
                              CPBDateTimeUtc created_datetime_utc, Boolean auto_process_receipt,
                              String task_id, String client_json_payload, ByteString unknownFields) {
        // The superclass stores the adapter and the unknown bytes. equals, hashCode, encode and
        // newBuilder all reach those bytes through unknownFields().
        super(ADAPTER, unknownFields);
        this.id = id;
        // Only the repeated fields are copied. immutableCopyOf gives the message its own
        // unmodifiable list, so later edits to the caller's list or the builder's list cannot
        // change a built receipt. Singular fields are stored by reference.
        this.photos = Internal.immutableCopyOf("photos", photos);
        this.store = store;
        this.address = address;
        this.date = date;
        this.time = time;
        this.bought_items = Internal.immutableCopyOf("bought_items", bought_items);
        this.subtotal = subtotal;
        this.tax = tax;
        this.total = total;
        this.payment_method = payment_method;
        this.bounds_per_entity = Internal.immutableCopyOf("bounds_per_entity", bounds_per_entity);
        this.ocr_text = ocr_text;
        this.state = state;
        this.checkout_id = checkout_id;
        this.household_id = household_id;
        this.created_datetime_utc = created_datetime_utc;
        this.auto_process_receipt = auto_process_receipt;
        this.task_id = task_id;
        this.client_json_payload = client_json_payload;
    }

    /**
     * Returns a Builder primed with every field and the unknown bytes, so build() on an untouched
     * copy yields a receipt equal to this one. The lists go through copyOf to get mutable copies
     * that the builder, and redact, may change without touching this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.photos = Internal.copyOf("photos", photos);
        builder.store = store;
        builder.address = address;
        builder.date = date;
        builder.time = time;
        builder.bought_items = Internal.copyOf("bought_items", bought_items);
        builder.subtotal = subtotal;
        builder.tax = tax;
        builder.total = total;
        builder.payment_method = payment_method;
        builder.bounds_per_entity = Internal.copyOf("bounds_per_entity", bounds_per_entity);
        builder.ocr_text = ocr_text;
        builder.state = state;
        builder.checkout_id = checkout_id;
        builder.household_id = household_id;
        builder.created_datetime_utc = created_datetime_utc;
        builder.auto_process_receipt = auto_process_receipt;
        builder.task_id = task_id;
        builder.client_json_payload = client_json_payload;
        // Carrying unknown fields over lets a decode, edit and encode cycle keep tags this class
        // has no name for.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit. An instanceof test that fails also handles a null argument.
        if (other == this) return true;
        if (!(other instanceof CPBShoppingReceipt)) return false;
        CPBShoppingReceipt o = (CPBShoppingReceipt) other;
        // Unknown bytes are compared first, so two receipts with identical named fields but
        // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(photos, o.photos)
                && Internal.equals(store, o.store)
                && Internal.equals(address, o.address)
                && Internal.equals(date, o.date)
                && Internal.equals(time, o.time)
                && Internal.equals(bought_items, o.bought_items)
                && Internal.equals(subtotal, o.subtotal)
                && Internal.equals(tax, o.tax)
                && Internal.equals(total, o.total)
                && Internal.equals(payment_method, o.payment_method)
                && Internal.equals(bounds_per_entity, o.bounds_per_entity)
                && Internal.equals(ocr_text, o.ocr_text)
                && Internal.equals(state, o.state)
                && Internal.equals(checkout_id, o.checkout_id)
                && Internal.equals(household_id, o.household_id)
                && Internal.equals(created_datetime_utc, o.created_datetime_utc)
                && Internal.equals(auto_process_receipt, o.auto_process_receipt)
                && Internal.equals(task_id, o.task_id)
                && Internal.equals(client_json_payload, o.client_json_payload);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache inherited from Message, and 0 means not yet computed. A
        // receipt whose real hash happens to be 0 is recomputed on every call, with the same
        // result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + h. With an unknown-field hash u and an id hash
            // i, the first two steps give u and then 37u + i. int overflow simply wraps.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            // A null list adds 1 and a null singular field adds 0. An empty list also hashes to 1
            // under java.util.List's rule, so for lists null and empty contribute the same.
            result = result * 37 + (photos != null ? photos.hashCode() : 1);
            result = result * 37 + (store != null ? store.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (date != null ? date.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (bought_items != null ? bought_items.hashCode() : 1);
            result = result * 37 + (subtotal != null ? subtotal.hashCode() : 0);
            result = result * 37 + (tax != null ? tax.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (payment_method != null ? payment_method.hashCode() : 0);
            result = result * 37 + (bounds_per_entity != null ? bounds_per_entity.hashCode() : 1);
            result = result * 37 + (ocr_text != null ? ocr_text.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (checkout_id != null ? checkout_id.hashCode() : 0);
            result = result * 37 + (household_id != null ? household_id.hashCode() : 0);
            result = result * 37 + (created_datetime_utc != null ? created_datetime_utc.hashCode() : 0);
            result = result * 37 + (auto_process_receipt != null ? auto_process_receipt.hashCode() : 0);
            result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
            result = result * 37 + (client_json_payload != null ? client_json_payload.hashCode() : 0);
            // Threads that race here each compute the same value from final fields and store it,
            // so nothing is corrupted.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first of those separators is
        // replaced at the end.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (photos != null) builder.append(", photos=").append(photos);
        if (store != null) builder.append(", store=").append(store);
        if (address != null) builder.append(", address=").append(address);
        if (date != null) builder.append(", date=").append(date);
        if (time != null) builder.append(", time=").append(time);
        if (bought_items != null) builder.append(", bought_items=").append(bought_items);
        if (subtotal != null) builder.append(", subtotal=").append(subtotal);
        if (tax != null) builder.append(", tax=").append(tax);
        if (total != null) builder.append(", total=").append(total);
        if (payment_method != null) builder.append(", payment_method=").append(payment_method);
        if (bounds_per_entity != null) builder.append(", bounds_per_entity=").append(bounds_per_entity);
        // ocr_text and client_json_payload are printed in full, so logging a receipt prints their
        // whole contents.
        if (ocr_text != null) builder.append(", ocr_text=").append(ocr_text);
        if (state != null) builder.append(", state=").append(state);
        if (checkout_id != null) builder.append(", checkout_id=").append(checkout_id);
        if (household_id != null) builder.append(", household_id=").append(household_id);
        if (created_datetime_utc != null) builder.append(", created_datetime_utc=").append(created_datetime_utc);
        if (auto_process_receipt != null) builder.append(", auto_process_receipt=").append(auto_process_receipt);
        if (task_id != null) builder.append(", task_id=").append(task_id);
        if (client_json_payload != null) builder.append(", client_json_payload=").append(client_json_payload);
        // replace(0, 2, ...) overwrites the first ", " with the class prefix. For example, ",
        // id=X, photos=[]" becomes "CPBShoppingReceipt{id=X, photos=[]}". If nothing had been
        // appended, StringBuilder.replace clamps the end to the length and the result is
        // "CPBShoppingReceipt{}".
        return builder.replace(0, 2, "CPBShoppingReceipt{").append('}').toString();
    }

    /**
     * Mutable, unsynchronized staging area for a receipt. Its fields are public and may be
     * assigned directly or through the chained setters. build() may be called more than once, and
     * each call yields a separate receipt. The decoder fills one Builder per message.
     */
    public static final class Builder extends Message.Builder<CPBShoppingReceipt, Builder> {
        public CPBResourceId id;

        public List<CPBScannedPhoto> photos;

        public OCRScannedString store;

        public OCRScannedString address;

        public OCRScannedString date;

        public OCRScannedString time;

        public List<Item> bought_items;

        public OCRScannedString subtotal;

        public OCRScannedString tax;

        public OCRScannedString total;

        public OCRScannedString payment_method;

        public List<OCRBox> bounds_per_entity;

        public String ocr_text;

        public CPBReceiptQueueState state;

        public CPBResourceId checkout_id;

        public CPBResourceId household_id;

        public CPBDateTimeUtc created_datetime_utc;

        public Boolean auto_process_receipt;

        public String task_id;

        public String client_json_payload;

        /**
         * Repeated fields start as empty mutable lists because decode and redact work on them in
         * place with add and redactElements. A Builder whose list field was replaced by an
         * unmodifiable list would fail there.
         */
        public Builder() {
            photos = Internal.newMutableList();
            bought_items = Internal.newMutableList();
            bounds_per_entity = Internal.newMutableList();
        }

        /**
         * Reference to the receipt
         */
        public Builder id(CPBResourceId id) {
            this.id = id;
            return this;
        }

        /**
         * References to the image of the scanned receipt
         */
        public Builder photos(List<CPBScannedPhoto> photos) {
            // Rejects null elements, then keeps the caller's list itself rather than a copy. Edits
            // the caller makes before build() therefore show up in the built receipt, and later
            // calls to builder.photos.add go into the caller's list.
            Internal.checkElementsNotNull(photos);
            this.photos = photos;
            return this;
        }

        /**
         * Information scanned from the receipt
         */
        @Deprecated
        public Builder store(OCRScannedString store) {
            // Setters for deprecated fields still store the value, and encode still writes it.
            // @Deprecated only makes the compiler warn callers.
            this.store = store;
            return this;
        }

        @Deprecated
        public Builder address(OCRScannedString address) {
            this.address = address;
            return this;
        }

        @Deprecated
        public Builder date(OCRScannedString date) {
            this.date = date;
            return this;
        }

        @Deprecated
        public Builder time(OCRScannedString time) {
            this.time = time;
            return this;
        }

        public Builder bought_items(List<Item> bought_items) {
            // Same contract as photos: null elements are rejected and the list is kept by
            // reference until build() copies it.
            Internal.checkElementsNotNull(bought_items);
            this.bought_items = bought_items;
            return this;
        }

        @Deprecated
        public Builder subtotal(OCRScannedString subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        @Deprecated
        public Builder tax(OCRScannedString tax) {
            this.tax = tax;
            return this;
        }

        @Deprecated
        public Builder total(OCRScannedString total) {
            this.total = total;
            return this;
        }

        @Deprecated
        public Builder payment_method(OCRScannedString payment_method) {
            this.payment_method = payment_method;
            return this;
        }

        /**
         * Bounding boxes of the scanned entities
         */
        @Deprecated
        public Builder bounds_per_entity(List<OCRBox> bounds_per_entity) {
            // Same contract as photos: null elements are rejected and the list is kept by
            // reference until build() copies it.
            Internal.checkElementsNotNull(bounds_per_entity);
            this.bounds_per_entity = bounds_per_entity;
            return this;
        }

        @Deprecated
        public Builder ocr_text(String ocr_text) {
            this.ocr_text = ocr_text;
            return this;
        }

        /**
         * The state of the receipt within its lifecycle.
         */
        public Builder state(CPBReceiptQueueState state) {
            // Accepts any constant or null. A null state leaves tag 14 out of the encoding.
            this.state = state;
            return this;
        }

        /**
         * Reference to the checkout to associate with a purchase of items.
         */
        public Builder checkout_id(CPBResourceId checkout_id) {
            this.checkout_id = checkout_id;
            return this;
        }

        /**
         * Reference to the household of the receipt
         */
        public Builder household_id(CPBResourceId household_id) {
            this.household_id = household_id;
            return this;
        }

        /**
         * The creation datetime in UTC.
         */
        public Builder created_datetime_utc(CPBDateTimeUtc created_datetime_utc) {
            this.created_datetime_utc = created_datetime_utc;
            return this;
        }

        /**
         * Whether the receipt should be processed automatically as it is added.
         */
        public Builder auto_process_receipt(Boolean auto_process_receipt) {
            // Passing null leaves tag 18 out of the encoding; it does not restore
            // DEFAULT_AUTO_PROCESS_RECEIPT.
            this.auto_process_receipt = auto_process_receipt;
            return this;
        }

        /**
         * The last set processing task ID.
         */
        public Builder task_id(String task_id) {
            this.task_id = task_id;
            return this;
        }

        /**
         * An arbitrary JSON payload field for client use.
         */
        public Builder client_json_payload(String client_json_payload) {
            this.client_json_payload = client_json_payload;
            return this;
        }

        @Override
        public CPBShoppingReceipt build() {
            // The constructor copies the builder's lists, so the builder can be edited and built
            // again without affecting receipts already built. buildUnknownFields packs the
            // collected unknown tags into one byte string.
            return new CPBShoppingReceipt(id, photos, store, address, date, time, bought_items, subtotal, tax, total, payment_method, bounds_per_entity, ocr_text, state, checkout_id, household_id, created_datetime_utc, auto_process_receipt, task_id, client_json_payload, buildUnknownFields());
        }
    }

    /**
     * Line-item message stored in bought_items. It follows the outer class's pattern with its own
     * adapter and builder, and bounds is its single repeated field.
     */
    public static final class Item extends Message<Item, Item.Builder> {
        public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

        private static final long serialVersionUID = 0L;

        /**
         * Item defaults, like the receipt's, are not filled in by build(). Unset fields stay null
         * and are omitted on encode.
         */
        public static final String DEFAULT_DESCRIPTION = "";

        public static final String DEFAULT_PRICE_PER_UNIT = "";

        /**
         * A decoded item without tag 3 has a null quantity, not 0. Callers that need a number must
         * map null to this value.
         */
        public static final Integer DEFAULT_QUANTITY = 0;

        public static final String DEFAULT_TOTAL_PRICE = "";

        public static final String DEFAULT_SKU = "";

        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String description;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String price_per_unit;

        /**
         * Encoded as UINT32 but held in a signed Java Integer, so wire values above 2,147,483,647
         * come back negative. For example, 3,000,000,000 reads as -1,294,967,296.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer quantity;

        /**
         * Prices are free-form strings, so this class applies no numeric format or currency rule
         * to them.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String total_price;

        /**
         * Any barcode or product codes, SKUs, etc listed for the item.
         */
        @WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String sku;

        /**
         * Boxes tied to this item, under tag 6. Like the receipt's lists, this is an unmodifiable
         * copy once the item is built.
         */
        @WireField(
                tag = 6,
                adapter = "com.dorvovan.protobufs.OCRBox#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<OCRBox> bounds;

        public Item(String description, String price_per_unit, Integer quantity, String total_price,
                    String sku, List<OCRBox> bounds) {
            // Delegates with ByteString.EMPTY, so an item built this way carries no unknown
            // fields.
            this(description, price_per_unit, quantity, total_price, sku, bounds, ByteString.EMPTY);
        }

        public Item(String description, String price_per_unit, Integer quantity, String total_price,
                    String sku, List<OCRBox> bounds, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.description = description;
            this.price_per_unit = price_per_unit;
            this.quantity = quantity;
            this.total_price = total_price;
            this.sku = sku;
            // bounds is the only field copied. immutableCopyOf keeps later edits to the source
            // list out of the built item.
            this.bounds = Internal.immutableCopyOf("bounds", bounds);
        }

        /**
         * Mirrors the receipt's newBuilder. The mutable copy of bounds is what redact rewrites in
         * place.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.description = description;
            builder.price_per_unit = price_per_unit;
            builder.quantity = quantity;
            builder.total_price = total_price;
            builder.sku = sku;
            builder.bounds = Internal.copyOf("bounds", bounds);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Item)) return false;
            Item o = (Item) other;
            // As with the receipt, unknown bytes take part in equality, so identical named fields
            // are not enough for two items to be equal.
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(description, o.description)
                    && Internal.equals(price_per_unit, o.price_per_unit)
                    && Internal.equals(quantity, o.quantity)
                    && Internal.equals(total_price, o.total_price)
                    && Internal.equals(sku, o.sku)
                    && Internal.equals(bounds, o.bounds);
        }

        @Override
        public int hashCode() {
            // Same caching scheme as the receipt. The cache is the Message field, 0 means not yet
            // computed, and each field folds in as result * 37 + h.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (description != null ? description.hashCode() : 0);
                result = result * 37 + (price_per_unit != null ? price_per_unit.hashCode() : 0);
                result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
                result = result * 37 + (total_price != null ? total_price.hashCode() : 0);
                result = result * 37 + (sku != null ? sku.hashCode() : 0);
                // A null bounds list adds 1, which is also the List.hashCode of an empty list.
                result = result * 37 + (bounds != null ? bounds.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (description != null) builder.append(", description=").append(description);
            if (price_per_unit != null) builder.append(", price_per_unit=").append(price_per_unit);
            if (quantity != null) builder.append(", quantity=").append(quantity);
            if (total_price != null) builder.append(", total_price=").append(total_price);
            if (sku != null) builder.append(", sku=").append(sku);
            if (bounds != null) builder.append(", bounds=").append(bounds);
            // Present fields are joined with ", " and the first separator becomes the prefix. For
            // example, description Milk, quantity 2 and empty bounds print as
            // "Item{description=Milk, quantity=2, bounds=[]}".
            return builder.replace(0, 2, "Item{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Item, Builder> {
            public String description;

            public String price_per_unit;

            public Integer quantity;

            public String total_price;

            public String sku;

            public List<OCRBox> bounds;

            public Builder() {
                // bounds starts as an empty mutable list because decode appends each tag-6 element
                // to it directly.
                bounds = Internal.newMutableList();
            }

            public Builder description(String description) {
                this.description = description;
                return this;
            }

            public Builder price_per_unit(String price_per_unit) {
                this.price_per_unit = price_per_unit;
                return this;
            }

            public Builder quantity(Integer quantity) {
                this.quantity = quantity;
                return this;
            }

            public Builder total_price(String total_price) {
                this.total_price = total_price;
                return this;
            }

            /**
             * Any barcode or product codes, SKUs, etc listed for the item.
             */
            public Builder sku(String sku) {
                this.sku = sku;
                return this;
            }

            public Builder bounds(List<OCRBox> bounds) {
                // Rejects null elements and keeps the caller's list by reference until build()
                // copies it.
                Internal.checkElementsNotNull(bounds);
                this.bounds = bounds;
                return this;
            }

            @Override
            public Item build() {
                // Each call constructs a fresh Item from the current builder state and the
                // collected unknown tags.
                return new Item(description, price_per_unit, quantity, total_price, sku, bounds, buildUnknownFields());
            }
        }

        /**
         * Codec for Item. LENGTH_DELIMITED means an enclosing receipt writes each Item as a
         * length-prefixed block, with the length taken from encodedSize.
         */
        private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
            ProtoAdapter_Item() {
                super(FieldEncoding.LENGTH_DELIMITED, Item.class);
            }

            @Override
            public int encodedSize(Item value) {
                // Must agree byte for byte with encode, because the enclosing adapter writes this
                // sum as the length prefix. Absent scalars add 0, and an empty bounds list adds 0.
                // For example, description "Milk" costs 6 bytes (key, length and 4 characters),
                // and quantity 2 costs 2 bytes (key and varint), so that item sizes to 8.
                return (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.description) : 0)
                        + (value.price_per_unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.price_per_unit) : 0)
                        + (value.quantity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.quantity) : 0)
                        + (value.total_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.total_price) : 0)
                        + (value.sku != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.sku) : 0)
                        + OCRBox.ADAPTER.asRepeated().encodedSizeWithTag(6, value.bounds)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Item value) throws IOException {
                // Fields are written in tag order and nulls are skipped, matching the terms of
                // encodedSize. A change to either method needs the same change in the other.
                if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
                if (value.price_per_unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price_per_unit);
                if (value.quantity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.quantity);
                if (value.total_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.total_price);
                if (value.sku != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku);
                if (value.bounds != null) OCRBox.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.bounds);
                // Unknown bytes go out after every known field, whatever their position in the
                // original input.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Item decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage reads this Item's length prefix and returns a token for endMessage.
                // nextTag therefore returns -1 at the end of the Item rather than at the end of
                // the enclosing receipt.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Singular fields go through the setters, so a later occurrence of the
                        // same tag replaces an earlier one.
                        case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.price_per_unit(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.quantity(ProtoAdapter.UINT32.decode(reader)); break;
                        case 4: builder.total_price(ProtoAdapter.STRING.decode(reader)); break;
                        case 5: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
                        // Repeated field: each tag-6 occurrence appends one OCRBox, keeping input
                        // order.
                        case 6: builder.bounds.add(OCRBox.ADAPTER.decode(reader)); break;
                        default: {
                            // An unrecognised tag is read raw according to its wire type and kept,
                            // so encode can write it back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                // build() copies bounds and packs the unknown tags. The decoder's builder is then
                // discarded.
                return builder.build();
            }

            @Override
            public Item redact(Item value) {
                // Works on a copy; the input item is left unchanged.
                Builder builder = value.newBuilder();
                // Each OCRBox in the copied list is replaced by its redacted form. The string
                // fields and quantity pass through unchanged.
                Internal.redactElements(builder.bounds, OCRBox.ADAPTER);
                // Unknown bytes are dropped, so a redacted item no longer equals the original
                // whenever the original carried any.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Codec for the receipt itself, exposed as CPBShoppingReceipt.ADAPTER. Each nested field is
     * delegated to that field type's own ADAPTER.
     */
    private static final class ProtoAdapter_CPBShoppingReceipt extends ProtoAdapter<CPBShoppingReceipt> {
        ProtoAdapter_CPBShoppingReceipt() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBShoppingReceipt.class);
        }

        @Override
        public int encodedSize(CPBShoppingReceipt value) {
            // Must match encode exactly, field for field. Tags 1 to 15 take one-byte keys and tags
            // 16 to 20 take two. For example, a receipt with only auto_process_receipt = true and
            // empty lists sizes to 3: two bytes for the tag-18 key (18 << 3 = 144 exceeds 127)
            // plus one byte for the boolean.
            return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
                    + CPBScannedPhoto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.photos)
                    + (value.store != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(3, value.store) : 0)
                    + (value.address != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(4, value.address) : 0)
                    + (value.date != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(5, value.date) : 0)
                    + (value.time != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(6, value.time) : 0)
                    + Item.ADAPTER.asRepeated().encodedSizeWithTag(7, value.bought_items)
                    + (value.subtotal != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(8, value.subtotal) : 0)
                    + (value.tax != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(9, value.tax) : 0)
                    + (value.total != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(10, value.total) : 0)
                    + (value.payment_method != null ? OCRScannedString.ADAPTER.encodedSizeWithTag(11, value.payment_method) : 0)
                    + OCRBox.ADAPTER.asRepeated().encodedSizeWithTag(12, value.bounds_per_entity)
                    + (value.ocr_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ocr_text) : 0)
                    + (value.state != null ? CPBReceiptQueueState.ADAPTER.encodedSizeWithTag(14, value.state) : 0)
                    + (value.checkout_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(15, value.checkout_id) : 0)
                    + (value.household_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(16, value.household_id) : 0)
                    + (value.created_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(17, value.created_datetime_utc) : 0)
                    + (value.auto_process_receipt != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.auto_process_receipt) : 0)
                    + (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.task_id) : 0)
                    + (value.client_json_payload != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.client_json_payload) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBShoppingReceipt value) throws IOException {
            // Writes in ascending tag order and skips nulls, in step with encodedSize. Each
            // repeated list is written as one tagged record per element.
            if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
            if (value.photos != null) CPBScannedPhoto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.photos);
            if (value.store != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 3, value.store);
            if (value.address != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 4, value.address);
            if (value.date != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 5, value.date);
            if (value.time != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 6, value.time);
            if (value.bought_items != null) Item.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.bought_items);
            if (value.subtotal != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 8, value.subtotal);
            if (value.tax != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 9, value.tax);
            if (value.total != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 10, value.total);
            if (value.payment_method != null) OCRScannedString.ADAPTER.encodeWithTag(writer, 11, value.payment_method);
            if (value.bounds_per_entity != null) OCRBox.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.bounds_per_entity);
            if (value.ocr_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ocr_text);
            if (value.state != null) CPBReceiptQueueState.ADAPTER.encodeWithTag(writer, 14, value.state);
            if (value.checkout_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 15, value.checkout_id);
            if (value.household_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 16, value.household_id);
            if (value.created_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 17, value.created_datetime_utc);
            if (value.auto_process_receipt != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.auto_process_receipt);
            if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.task_id);
            if (value.client_json_payload != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.client_json_payload);
            // Unknown bytes, including tag-14 numbers that the decoder could not map to a state,
            // are appended after all named fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBShoppingReceipt decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this call with endMessage below. The loop ends at this receipt's
            // boundary, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Singular fields go through the setters, so a later occurrence of the same
                    // tag replaces an earlier one, and a nested message is not merged with the
                    // earlier one.
                    case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
                    // Repeated fields append one element per occurrence, keeping input order.
                    case 2: builder.photos.add(CPBScannedPhoto.ADAPTER.decode(reader)); break;
                    case 3: builder.store(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 4: builder.address(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 5: builder.date(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 6: builder.time(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 7: builder.bought_items.add(Item.ADAPTER.decode(reader)); break;
                    case 8: builder.subtotal(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 9: builder.tax(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 10: builder.total(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 11: builder.payment_method(OCRScannedString.ADAPTER.decode(reader)); break;
                    case 12: builder.bounds_per_entity.add(OCRBox.ADAPTER.decode(reader)); break;
                    case 13: builder.ocr_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: {
                        try {
                            // The enum adapter throws when the number has no matching
                            // CPBReceiptQueueState constant.
                            builder.state(CPBReceiptQueueState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unknown number is kept as a varint under tag 14, and state keeps
                            // whatever value it had. For example, a state number of 99 decodes
                            // with a null state, yet encode writes 99 back, so the value survives
                            // a decode and re-encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 15: builder.checkout_id(CPBResourceId.ADAPTER.decode(reader)); break;
                    case 16: builder.household_id(CPBResourceId.ADAPTER.decode(reader)); break;
                    case 17: builder.created_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
                    case 18: builder.auto_process_receipt(ProtoAdapter.BOOL.decode(reader)); break;
                    case 19: builder.task_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.client_json_payload(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and added to the unknown
                        // fields, which build() then stores on the receipt.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() makes the unmodifiable list copies and packs the unknown tags into the
            // receipt.
            return builder.build();
        }

        @Override
        public CPBShoppingReceipt redact(CPBShoppingReceipt value) {
            // Works on a copy from newBuilder, so the receipt passed in is not modified.
            Builder builder = value.newBuilder();
            // Each non-null nested message is replaced by its type's redacted form. ocr_text,
            // state, auto_process_receipt, task_id and client_json_payload are not touched by this
            // method.
            if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
            // Redacts the elements of the builder's own mutable copy in place, which is why
            // newBuilder hands out copies.
            Internal.redactElements(builder.photos, CPBScannedPhoto.ADAPTER);
            if (builder.store != null) builder.store = OCRScannedString.ADAPTER.redact(builder.store);
            if (builder.address != null) builder.address = OCRScannedString.ADAPTER.redact(builder.address);
            if (builder.date != null) builder.date = OCRScannedString.ADAPTER.redact(builder.date);
            if (builder.time != null) builder.time = OCRScannedString.ADAPTER.redact(builder.time);
            Internal.redactElements(builder.bought_items, Item.ADAPTER);
            if (builder.subtotal != null) builder.subtotal = OCRScannedString.ADAPTER.redact(builder.subtotal);
            if (builder.tax != null) builder.tax = OCRScannedString.ADAPTER.redact(builder.tax);
            if (builder.total != null) builder.total = OCRScannedString.ADAPTER.redact(builder.total);
            if (builder.payment_method != null) builder.payment_method = OCRScannedString.ADAPTER.redact(builder.payment_method);
            Internal.redactElements(builder.bounds_per_entity, OCRBox.ADAPTER);
            if (builder.checkout_id != null) builder.checkout_id = CPBResourceId.ADAPTER.redact(builder.checkout_id);
            if (builder.household_id != null) builder.household_id = CPBResourceId.ADAPTER.redact(builder.household_id);
            if (builder.created_datetime_utc != null) builder.created_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.created_datetime_utc);
            // Unknown bytes are discarded outright. A redacted receipt therefore no longer carries
            // unrecognised tags and compares unequal to an original that had any.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
