/*
 * Scans bitmaps for barcodes with the Scandit recognition library and turns the first hit into a
 * BarcodeResult, using fixed character offsets per retailer. initialize must run first to create
 * the RecognitionContext and BarcodeScanner; calls then follow start, one or more
 * parse(ScanOptions, Bitmap), and end. The public parse converts the bitmap into an RGBA buffer,
 * feeds it to the context and collects newly recognised codes. It passes each code to the private
 * parse, which slices out the transaction id, type, department and date fields.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.DateUtils;
import com.microblink.internal.Logger;
import com.microblink.internal.Utility;
import com.scandit.recognition.Barcode;
import com.scandit.recognition.BarcodeScanner;
import com.scandit.recognition.BarcodeScannerSettings;
import com.scandit.recognition.ImageDescription;
import com.scandit.recognition.RecognitionContext;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Manages the entire barcode scanning process.
 */
final class BarcodeManager {
    /**
     * volatile, with double-checked locking on lock, so only one instance is created across
     * threads.
     */
    private static volatile BarcodeManager sInstance;
    private static final Object lock = new Object();

    private static final String TAG = "BarcodeManager";

    /**
     * Both stay null until initialize runs; parse uses them without checks, while start and end
     * skip work when the context is null.
     */
    private BarcodeScanner barcodeScanner;
    private RecognitionContext recognitionContext;

    public static BarcodeManager getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new BarcodeManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Extracts the retailer specific fields and the date from the barcode data.
     *
     * @return the parsed result, or null if there is no barcode
     */
    private BarcodeResult parse(@NonNull Retailer retailer, @Nullable Barcode bestMatch) {
        // Every non-null barcode yields a result, even when no field can be extracted, so a null
        // return means only that no barcode was given.
        if (null != bestMatch) {
            String text = bestMatch.getData();
            // All offsets default to 0, and a pair whose end minus start is not above 0 is
            // skipped; this is how retailers leave fields out (MEIJER sets only the transaction
            // id).
            int transactionIdStart = 0;
            int transactionIdEnd = 0;
            int departmentStart = 0;
            int departmentEnd = 0;
            int dateTimeStart = 0;
            int dateTimeEnd = 0;
            int typeStart = 0;
            int typeEnd = 0;
            String dateTimeFormat = null;
            // todayYears selects the year-digit plus day-of-year date encoding below; isTime adds
            // a short time to the DateTime.
            boolean todayYears = false;
            boolean isTime = false;

            // Each case sets half-open [start, end) offsets into text for the four fields and,
            // where a date exists, a SimpleDateFormat pattern for the date slice.
            switch (retailer) {
                case WALGREENS:
                case DUANE_READE: {
                    // For text of 19 or more characters, keeps characters 0–10, inserts a 0, then
                    // keeps 11–17, giving 19 characters; character 18 onward is dropped.
                    if (text.length() >= 19) {
                        text = String.format(Locale.US, "%s0%s", text.substring(0, 11), text.substring(11, 18));
                    }

                    dateTimeFormat = "yyMMdd";
                    transactionIdStart = 0;
                    transactionIdEnd = 5;

                    typeStart = 5;
                    typeEnd = 6;
                    departmentStart = 7;
                    departmentEnd = 10;
                    dateTimeStart = 11;
                    dateTimeEnd = 18;
                    break;
                }

                case BJS_WHOLESALE: {
                    Calendar calendar = Calendar.getInstance();
                    // Prefixes the current calendar year, so the date slice at 0–5 begins with a
                    // four-digit year.
                    text = calendar.get(Calendar.YEAR) + text;

                    dateTimeFormat = "yyyyMMdd";
                    transactionIdStart = 6;
                    transactionIdEnd = 8;
                    departmentStart = 11;
                    departmentEnd = 14;

                    typeStart = 9;
                    typeEnd = 10;
                    dateTimeStart = 0;
                    dateTimeEnd = 5;
                    break;
                }

                case FRED_MEYER: {
                    transactionIdStart = 5;
                    transactionIdEnd = 7;
                    departmentStart = 14;
                    departmentEnd = 17;

                    typeStart = 11;
                    typeEnd = 13;
                    dateTimeStart = 18;
                    dateTimeFormat = "yyMMddHHmm";
                    dateTimeEnd = 27;
                    isTime = true;
                    break;
                }

                case WINNDIXIE: {
                    transactionIdStart = 8;
                    transactionIdEnd = 11;
                    departmentStart = 23;
                    departmentEnd = 26;

                    typeStart = 12;
                    typeEnd = 14;
                    dateTimeStart = 2;
                    dateTimeFormat = "yyMMdd";
                    dateTimeEnd = 7;
                    break;
                }

                case SHOPRITE: {
                    transactionIdStart = 4;
                    transactionIdEnd = 7;
                    departmentStart = 11;
                    departmentEnd = 13;

                    typeStart = 7;
                    typeEnd = 10;
                    dateTimeStart = 14;
                    dateTimeFormat = "yyMMddHHmm";
                    dateTimeEnd = 23;
                    isTime = true;
                    break;
                }

                case MEIJER: {
                    transactionIdStart = 0;
                    transactionIdEnd = 3;
                    break;
                }

                case TARGET: {
                    transactionIdStart = 5;
                    transactionIdEnd = 8;
                    departmentStart = 13;
                    departmentEnd = 16;

                    typeStart = 9;
                    typeEnd = 12;
                    todayYears = true;
                    dateTimeFormat = null;
                    dateTimeStart = 1;
                    dateTimeEnd = 4;
                    break;
                }

                // CVS and TARGET leave the format null and set todayYears, so their date slice is
                // decoded as a year digit plus a day of year.
                case CVS: {
                    transactionIdStart = 3;
                    transactionIdEnd = 6;
                    todayYears = true;
                    dateTimeFormat = null;
                    dateTimeStart = 7;
                    dateTimeEnd = 10;

                    departmentStart = 11;
                    departmentEnd = 14;
                    typeStart = 15;
                    typeEnd = 16;
                    break;
                }

                case MILITARY_COMMISSARY: {
                    // Drops the first character, so all offsets below count from the second
                    // character of the raw data.
                    if (text.length() > 1) {
                        text = text.substring(1);
                    }

                    dateTimeFormat = "yyMMddHHmm";
                    transactionIdStart = 6;
                    transactionIdEnd = 8;
                    departmentStart = 2;
                    departmentEnd = 5;

                    typeStart = 11;
                    typeEnd = 12;
                    dateTimeStart = 13;
                    dateTimeEnd = 22;
                    isTime = true;
                    break;
                }

                case WHOLE_FOODS: {
                    transactionIdStart = 4;
                    transactionIdEnd = 8;
                    dateTimeFormat = "MMddyyyy";
                    dateTimeEnd = 23;
                    dateTimeStart = 16;
                    departmentStart = 12;
                    departmentEnd = 15;
                    typeStart = 9;
                    typeEnd = 11;
                    break;
                }

                case HEB: {
                    transactionIdStart = 20;
                    transactionIdEnd = 22;
                    departmentStart = 4;
                    departmentEnd = 7;

                    typeStart = 0;
                    typeEnd = 3;
                    dateTimeStart = 8;
                    dateTimeFormat = "MMddyyHHmm";
                    dateTimeEnd = 17;
                    isTime = true;
                    break;
                }

                // Transaction id and date have zero width here, so only department and type are
                // sliced.
                case KROGER:
                    transactionIdStart = 0;
                    transactionIdEnd = 0;
                    departmentStart = 4;
                    departmentEnd = 6;
                    dateTimeStart = 0;
                    dateTimeEnd = 0;
                    dateTimeFormat = null;
                    typeStart = 10;
                    typeEnd = 11;
                    isTime = false;
                    break;
                // Other retailers keep every offset at 0 and get a result carrying only the raw
                // data.
                default:
            }

            String field1 = null;
            String field2 = null;
            String field3 = null;

            Date date = null;
            try {
                // Each guard compares the text length with the field width. If the text is still
                // shorter than the end offset, substring throws, the outer catch logs it, and this
                // field and the later ones remain null.
                if (transactionIdEnd - transactionIdStart > 0) {
                    if (text.length() >= transactionIdEnd - transactionIdStart) {
                        field1 = text.substring(transactionIdStart, transactionIdEnd);
                    }
                }

                if (typeEnd - typeStart > 0) {
                    if (text.length() >= typeEnd - typeStart) {
                        field2 = text.substring(typeStart, typeEnd);
                    }
                }

                if (departmentEnd - departmentStart > 0) {
                    if (text.length() >= departmentEnd - departmentStart) {
                        field3 = text.substring(departmentStart, departmentEnd);
                    }
                }

                if (dateTimeEnd - dateTimeStart > 0) {
                    if (text.length() >= dateTimeEnd - dateTimeStart) {
                        final String value = text.substring(dateTimeStart, dateTimeEnd);
                        if (dateTimeFormat != null) {
                            try {
                                // Parsing uses Locale.US, so the result does not depend on the
                                // device locale; a failure is logged and leaves date null.
                                SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.US);
                                date = format.parse(value);
                            } catch (Exception e) {
                                Logger.e(TAG, e.toString());
                            }
                        } else if (todayYears) {
                            // first digit is the year, the rest is the day of the year
                            String shortYears = "201" + value.substring(0, 1);
                            // The day of year is 1-based, hence the minus one: value "5032" gives
                            // year 2015 and 31 added days, landing on February 1. A non-numeric
                            // tail throws here and is caught by the outer handler.
                            int days = Integer.parseInt(value.substring(1)) - 1;
                            try {
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                Date shortDate = format.parse(String.format(Locale.US, "%s-01-01", shortYears));
                                calendar.setTime(shortDate);
                                calendar.add(Calendar.DAY_OF_YEAR, days);
                                date = calendar.getTime();
                            } catch (Exception e) {
                                Logger.e(TAG, e.toString());
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Logger.e(TAG, e.toString());
            }

            DateTime dateTime = null;

            // A DateTime is built only when a date was parsed and a format is set. Its date text
            // is re-rendered with that same format, and a time is added only when isTime is set.
            if (null != date && !Utility.isNullOrEmpty(dateTimeFormat)) {
                dateTime = new DateTime().dateTime(date)
                        .date(TypeValueUtils.valueOf(DateUtils.dateToString(dateTimeFormat, date)))
                        .time(TypeValueUtils.valueOf((isTime ? DateUtils.shortTime(date) : null)));
            }

            // The raw barcode data is passed, not the trimmed or rewritten text used for slicing.
            return new BarcodeResult(bestMatch.getData(), field1, field2, field3, dateTime);
        }

        return null;
    }

    private List<Barcode> parse(@NonNull Bitmap image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        // RGBA at 8 bits per channel is 4 bytes per pixel, so a 100 × 50 bitmap gives 20,000
        // bytes.
        final int length = width * height * 32 / 8;
        final ImageDescription imageDescription = new ImageDescription();
        imageDescription.setLayout(ImageDescription.IMAGE_LAYOUT_RGBA_8U);
        imageDescription.setWidth(width);
        imageDescription.setHeight(height);
        // The row stride is width × 4 (400 bytes for a width of 100), so rows are packed with no
        // padding.
        final int firstPlaneRowBytes = width * 4;
        imageDescription.setFirstPlaneRowBytes(firstPlaneRowBytes);
        imageDescription.setFirstPlaneOffset(0);
        final int secondPlaneByteRowBytes = width;

        imageDescription.setSecondPlaneByteRowBytes(secondPlaneByteRowBytes);
        imageDescription.setSecondPlaneOffset(width * height);
        imageDescription.setMemorySize(length);

        // The buffer is sized from the bitmap's own byte count and filled by copyPixelsToBuffer,
        // so its layout follows the bitmap's pixel config.
        byte[] buffer = ByteBuffer.allocate(image.getByteCount()).array();
        image.copyPixelsToBuffer(ByteBuffer.wrap(buffer));

        recognitionContext.processFrame(imageDescription, buffer);

        return barcodeScanner.getSession().getNewlyRecognizedCodes();
    }

    /**
     * Signals the recognition context that the current frame sequence has come to an end.
     */
    final void end() {
        // Errors are logged, not thrown, so ending a sequence never aborts the caller.
        try {
            if (recognitionContext != null) {
                recognitionContext.endFrameSequence();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    /**
     * Replaces any earlier context and scanner with new ones for the given retailer.
     */
    public final void initialize(@NonNull Context context, @NonNull Retailer retailer) throws IllegalArgumentException {
        // A null or empty Scandit license key stops initialization before any recognition object
        // is created.
        if (ReceiptSdk.scanditLicenseKey() == null || ReceiptSdk.scanditLicenseKey().isEmpty()) {
            throw new IllegalArgumentException("Scandit api key is null or empty. Add key to application manifest.");
        }

        recognitionContext = RecognitionContext.create(context.getApplicationContext(),
                ReceiptSdk.scanditLicenseKey(), context.getFilesDir());

        // Starting from PRESET_NONE, only EAN-13, UPC-A and the retailer's own symbology are
        // enabled, and codes are hinted to run bottom to top.
        BarcodeScannerSettings recognitionSettings = BarcodeScannerSettings.createWithPreset(BarcodeScannerSettings.PRESET_NONE);

        recognitionSettings.setCodeDirectionHint(BarcodeScanner.CODE_DIRECTION_BOTTOM_TO_TOP);

        recognitionSettings.enableSymbology(Barcode.SYMBOLOGY_EAN13, true);
        recognitionSettings.enableSymbology(Barcode.SYMBOLOGY_UPCA, true);

        recognitionSettings.enableSymbology(Retailer.barcodeScanTypeForRetailer(retailer), true);

        barcodeScanner = BarcodeScanner.create(recognitionContext, recognitionSettings);
    }

    final BarcodeResult parse(@NonNull ScanOptions options, @NonNull Bitmap image) {
        final List<Barcode> barcodes = parse(image);

        // Returns the first barcode that yields a result. Because the private parse returns null
        // only for a null barcode, this is in practice the first recognised code.
        if (!Utility.isNullOrEmpty(barcodes)) {
            for (Barcode barcode : barcodes) {
                BarcodeResult barcodeResult = parse(options.retailer(), barcode);
                if (null != barcodeResult) {
                    return barcodeResult;
                }
            }
        }

        return null;
    }

    /**
     * Signals the recognition context that a new frame sequence has started.
     *
     * @see BarcodeManager#end()
     * @see BarcodeManager#parse(ScanOptions, Bitmap)
     */
    final void start() {
        // Exceptions are logged rather than thrown, as in end.
        try {
            if (recognitionContext != null) {
                recognitionContext.startNewFrameSequence();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }
}
