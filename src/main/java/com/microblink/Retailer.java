package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import com.scandit.recognition.Barcode;

/**
 * Enum representing a specific retailer
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public enum Retailer implements Parcelable {
    /**
     * ACME
     */
    ACME(116, 17),

    /**
     * Albertsons
     */
    ALBERTSONS(102, 20),

    /**
     * Albertsons
     */
    ALBERTSONS_1(132, 20),

    /**
     * Albertsons
     */
    ALBERTSONS_2(133, 20),

    /**
     * Albertsons
     */
    ALBERTSONS_3(134, 20),

    /**
     * Amazon.com
     */
    AMAZON(1, 1000),

    /**
     * Babies "R" Us
     */
    BABIES_R_US(27, 27),

    /**
     * Bed Bath
     */
    BED_BATH(2, 200),

    /**
     * Best Buy
     */
    BESTBUY(3, 300),

    /**
     * BJ's Wholesale
     */
    BJS_WHOLESALE(100, 45),

    /**
     * Costco Wholesale
     */
    COSTCO(29, 2),

    /**
     * CVS
     */
    CVS(103, 3),

    /**
     * Duane Reade
     */
    DUANE_READE(101, 18),

    /**
     * Family Dollar
     */
    FAMILY_DOLLAR(107,107),

    /**
     * Fred Meyer
     */
    FRED_MEYER(108, 53),

    /**
     * Fry's
     */
    FRYS(129, 60),

    /**
     * GIANT
     */
    GIANT(128, 58),

    /**
     * Harris Teeter
     */
    HARRIS_TEETER(123, 33),

    /**
     * H-E-B
     */
    HEB(117, 44),

    /**
     * Home Depot
     */
    HOME_DEPOT(22, 220),

    /**
     * Hy-vee
     */
    HYVEE(125, 56),

    /**
     * Jewel-Osco
     */
    JEWEL_OSCO(115, 23),

    /**
     * King Soopers
     */
    KING_SOOPERS(148, 36),

    /**
     * Kmart
     */
    KMART(10, 100),

    /**
     * Kohl's
     */
    KOHLS(11, 110),

    /**
     * Kroger
     */
    KROGER(111, 6),

    /**
     * Lowes
     */
    LOWES(28, 28),

    /**
     * Macy's
     */
    MACYS(12,12),

    /**
     * Marshalls
     */
    MARSHALLS(109, 109),

    /**
     * Meijer
     */
    MEIJER(112, 19),

    /**
     * Military Commissary
     */
    MILITARY_COMMISSARY(124, 48),

    /**
     * Office Depot
     */
    OFFICE_DEPOT(31, 31),

    /**
     * Office Max
     */
    OFFICE_MAX(15, 15),

    /**
     * Petco
     */
    PETCO(106, 106),

    /**
     * PetSmart
     */
    PETSMART(105, 105),

    /**
     * Publix
     */
    PUBLIX(118, 7),

    /**
     * Safeway
     */
    SAFEWAY(119, 8),

    /**
     * Safeway
     */
    SAFEWAY_1(135, 8),

    /**
     * Safeway
     */
    SAFEWAY_2(136, 8),

    /**
     * Sam's Club
     */
    SAMS_CLUB(99, 8),

    /**
     * Shaw's
     */
    SHAWS(113, 26),

    /**
     * Sears, Roebuck & Co
     */
    SEARS(18, 180),

    /**
     * ShopRite
     */
    SHOPRITE(120, 22),

    /**
     * Smith's
     */
    SMITHS(130, 42),

    /**
     * Sprouts
     */
    SPROUTS(127, 54),

    /**
     * Staples
     */
    STAPES(20, 20),

    /**
     * Star Markets
     */
    STAR_MARKET(114, 25),

    /**
     * Stop & Shop
     */
    STOP_N_SHOP(121, 46),

    /**
     * Target
     */
    TARGET(21, 1),

    /**
     * Toys "R" Us
     */
    TOYS_R_US(23, 23),

    /**
     * Trader Joe's
     */
    TRADER_JOES(104, 104),

    /**
     * Walgreens
     */
    WALGREENS(24, 10),

    /**
     * Walmart
     */
    WALMART(25, 11),

    /**
     * winco
     */
    WINCO(110, 51),

    /**
     * Winn-Dixie
     */
    WINNDIXIE(122, 47),

    /**
     * Wegmans
     */
    WEGMANS(126, 52),

    /**
     * WholeFoods
     */
    WHOLE_FOODS(131, 55),


    /**
     * Walmart QR
     */
    WALMART_QR(149, 11),

    /**
     * Unknown retailer
     */
    UNKNOWN(0, 0);

    // Several constants share a banner id, so bannerId() does not identify a single retailer. For
    // example ALBERTSONS, ALBERTSONS_1, ALBERTSONS_2 and ALBERTSONS_3 all carry 20, and SAFEWAY,
    // SAFEWAY_1, SAFEWAY_2 and SAMS_CLUB all carry 8. Lookups keyed on banner id must allow for
    // duplicates.
    private final int bannerId;
    // Set once in the constructor and never reassigned in this file. It is the value id() reports
    // as matching the id within barcodes.
    private int retailerId;

    // The first argument is the retailer id and the second the banner id. The order differs from
    // the field declarations above, so adding a constant with the two swapped compiles silently.
    Retailer(int id, int bannerId) {
        retailerId = id;
        this.bannerId = bannerId;
    }

    /**
     * Return retailer id,
     * same as within barcodes
     * @return Retailer id
     */
    public final int id() {
        return retailerId;
    }

    /**
     * Return retailer banner id.
     * Internal use only.
     * @return Banner id associated with this retailer
     */
    public final int bannerId() {
        return bannerId;
    }

    /**
     * Return recommended barcode scan type for a given retailer.
     * @param retailer Retailer
     * @return Recommended barcode scan type
     */
    public static int barcodeScanTypeForRetailer(Retailer retailer) {
        // Passing null throws NullPointerException, because a switch on an enum dereferences it.
        // Retailers not listed here, UNKNOWN included, fall to the default branch.
        switch (retailer) {
            case CVS:
            case TARGET:
            case HEB:
            case WINNDIXIE:
            case WHOLE_FOODS:
            case MILITARY_COMMISSARY:
            case SHOPRITE:
            case FRED_MEYER:
            case SAFEWAY:
            case SAFEWAY_1:
            case SAFEWAY_2:
                return Barcode.SYMBOLOGY_CODE128;
            case WALGREENS:
            case DUANE_READE:
                return Barcode.SYMBOLOGY_INTERLEAVED_2_OF_5;
            case WALMART:
            case MEIJER:
            case STAPES:
            case SAMS_CLUB:
            case BJS_WHOLESALE:
                return Barcode.SYMBOLOGY_CODE39;
            case KROGER:
                return Barcode.SYMBOLOGY_EAN13;
            default:
                // This is the fallback for every retailer without a dedicated symbology. Callers
                // must treat this value as meaning no specific barcode type is recommended.
                return Barcode.SYMBOLOGY_UNKNOWN;
        }
    }

    // Parcelable methods
    @Override
    public final int describeContents() {
        return 0;
    }

    // Only the ordinal is written, so parceled values depend on declaration order. Inserting,
    // removing or reordering constants makes RetailerCreator map an old ordinal to a different
    // retailer.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The reading side in RetailerCreator expects exactly one int here. Changing this format
        // requires changing both sides together.
        dest.writeInt(ordinal());
    }

    public static final Creator<Retailer> CREATOR = new RetailerCreator();
}
