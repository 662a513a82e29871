package com.scandit.recognition;

/**
 * Stand-in for the Scandit barcode SDK's Barcode (not served here): only the symbology constants that the receipt
 * SDK's Retailer names as each retailer's receipt barcode type. Distinct flags; 0 is no known symbology.
 */
public final class Barcode {

    public static final int SC_COMPOSITE_FLAG_UNKNOWN = 0;
    public static final int SYMBOLOGY_UNKNOWN = 0;
    public static final int SYMBOLOGY_EAN13 = 1;
    public static final int SYMBOLOGY_CODE39 = 1 << 1;
    public static final int SYMBOLOGY_CODE128 = 1 << 2;
    public static final int SYMBOLOGY_INTERLEAVED_2_OF_5 = 1 << 3;

    private Barcode() {
    }
}
