/*
 * Turns the server's OCR results into a finished scan. It takes the current receipt and scan
 * options from the Recognizer singleton, fetches the server results through a native call, and
 * picks a merchant through a chain of handlers, with logo recognition as the last fallback. It
 * then merges products, coupons, phone, totals and barcode fields into the receipt, and hands a
 * ScanResults plus the captured files to the callback. After that block ends, by success, early
 * exit or exception, the recognizer is released and only then is the summary sent and the images
 * uploaded.
 */
package com.microblink;

import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.internal.CouponMapper;
import com.microblink.internal.DiskUtils;
import com.microblink.internal.Logger;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPhoneMapper;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;
import com.microblink.internal.Validate;
import com.microblink.internal.candidate.CandidatePhoneLookupHandler;
import com.microblink.internal.candidate.CandidateResultHandler;
import com.microblink.internal.country.Country;
import com.microblink.internal.country.CountrySpecificResultHandler;
import com.microblink.internal.intelligence.ProductIntelligenceRunner;
import com.microblink.internal.logo.LogoDetectionRepository;
import com.microblink.internal.merchant.AddressMerchantResultHandler;
import com.microblink.internal.merchant.DetectedMerchantHandler;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultHandler;
import com.microblink.internal.merchant.TaxMatchResultHandler;
import com.microblink.internal.phone.PhoneMerchantResultHandler;
import com.microblink.internal.services.receipt.SummaryMediaResponse;
import com.microblink.internal.services.receipt.SummaryResponse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Integrates server OCR results into the receipt, reports them to the callback and
 * sends the scan summary and captured images through {@link SummaryRepository}.
 */
final class FinishResultsRunner implements Runnable {

    private static final String TAG = "FinishResultsRunner";
    @NonNull
    private Context context;
    @NonNull
    private SummaryStats summaryStats;
    private RecognizerCallback callback;

    /**
     * Calls Validate.sdkInitialized before any field is stored, so construction is checked against
     * SDK setup first.
     */
    FinishResultsRunner(@NonNull final Context context, @NonNull final SummaryStats summaryStats, @NonNull final RecognizerCallback callback) {
        Validate.sdkInitialized();
        this.callback = callback;
        this.context = context.getApplicationContext();
        this.summaryStats = summaryStats;
    }


    @Override
    public final void run() {
        // Read before the try block because the summary step after it still needs the receipt when
        // processing fails.
        Receipt receipt = Recognizer.getInstance().receipt();
        final ScanOptions scanOptions = Recognizer.getInstance().scanOptions();
        // Declared outside the try so the summary request can include it. It stays null when
        // merchant detection fails, finds nothing, or is never reached.
        MerchantResult merchantResult = null;

        // The label lets each guard below stop the main work with break after reporting an
        // exception, while still falling through to the release and summary steps at the end of
        // run.
        process:
        try {
            // ======== Start processing =======

            if (Thread.interrupted()) {
                callback.onRecognizerException(new RecognizerNotInitializedException("Integrate server results recognizer thread has been interrupted!"));
                break process;
            }

            if (!Recognizer.getInstance().initialized()){
                callback.onRecognizerException(new RecognizerNotInitializedException("recognizer not initialized!"));
                break process;
            }

            // Native call. A null result is reported as an exception and ends the main block, so
            // no ScanResults are delivered.
            final OcrResult ocrResult = ocrResultsFromServerPrices();

            if(ocrResult == null) {
                callback.onRecognizerException(new Exception("Ocr results are null"));
                break process;
            }

            String receiptId = receipt.receiptId();
            // These files are used twice: the first one is the input for logo detection, and the
            // list is handed to the callback as Media.
            final List<File> capturedFiles = DiskUtils.capturedFiles(context, receiptId, scanOptions.externalStorage());

            //an unknown retailer in the scan options falls back to the detected banner id
            Retailer retailer = scanOptions.retailer();
            // Example: with the retailer left as UNKNOWN and a detected banner id of 12 on the
            // receipt, bannerId is 12. This value only feeds product intelligence; ScanResults
            // still reports scanOptions.retailer().
            int bannerId = retailer != Retailer.UNKNOWN ? retailer.bannerId() : receipt.detectedBannerId();

            // Merchant lookup has its own try so that a failure here is only logged. Products,
            // coupons and totals are still merged and reported.
            try {
                // ======== Finds merchant and updates receipts' properties =======
                final MerchantDetector merchantDetector = Recognizer.getInstance().detector();

                final Country country = Country.getCountryByCode(scanOptions.countryCode());

                // Handlers are linked in this order: phone, tax match, detected merchant, address,
                // country-specific, candidate, candidate phone lookup. An unknown country code
                // gives a null country and so a null country name. A null result from
                // determineMerchant sends control to the logo fallback.
                merchantResult = new MerchantResultHandler().chain(new PhoneMerchantResultHandler((merchantDetector.phoneCoordinator())))
                        .chain(new TaxMatchResultHandler(merchantDetector.taxResultCoordinator()))
                        .chain(new DetectedMerchantHandler(receipt.merchantName(), receipt.detectedBannerId()))
                        .chain(new AddressMerchantResultHandler(merchantDetector.addressCoordinator()))
                        .chain(new CountrySpecificResultHandler(context, merchantDetector, country != null ? country.countryName() : null,
                                        receipt.taxId(),
                                        scanOptions.countryCode(),
                                        receipt.storePhone(),
                                        receipt.storeAddress()))
                        .chain(new CandidateResultHandler(merchantDetector, receipt.storeZip(), receipt.storeCity(), receipt.storeState(), receipt.storeCountry(), receipt.rawResults()))
                        .chain(new CandidatePhoneLookupHandler(merchantDetector, receipt.storePhone()))
                        .determineMerchant();


                if (merchantResult != null) {
                    // A found merchant overwrites the store name and address fields on the
                    // receipt, even if OCR had already filled them.
                    receipt.storeZip(TypeValueUtils.valueOf(merchantResult.zip))
                            .merchantName(TypeValueUtils.valueOf(merchantResult.name))
                            .storeAddress(TypeValueUtils.valueOf(merchantResult.street))
                            .storeCity(TypeValueUtils.valueOf(merchantResult.city))
                            .storeState(TypeValueUtils.valueOf(merchantResult.state))
                            .storeCountry(merchantResult.country)
                            .mallName(TypeValueUtils.valueOf(merchantResult.mallName))
                            .yelpId(merchantResult.yelpId)
                            .googlePlaceId(merchantResult.googlePlaceId);

                    // Zero is treated as no store number. Example: 1234 becomes "1234"; Locale.US
                    // keeps the digits ASCII whatever the device locale is.
                    if (merchantResult.storeNumber != 0) {
                        receipt.storeNumber(TypeValueUtils.valueOf(String.format(Locale.US, "%d", merchantResult.storeNumber)));
                    }

                    receipt.merchantSource(merchantResult.merchantSource());

                } else {
                    // Without a merchant, a retailer name already read from the logo wins. Only
                    // when that is empty and detectLogo is on is the logo model run.
                    String retailerFromLogo = receipt.retailerFromLogo();
                    StringType logoMerchantTypeValue;
                    if (!Utility.isNullOrEmpty(retailerFromLogo)) {
                        logoMerchantTypeValue = TypeValueUtils.valueOf(retailerFromLogo);
                        receipt.merchantName(logoMerchantTypeValue);
                    }
                        // at the end check logo detection
                        // get the most probable logo
                    else if (Utility.isNullOrEmpty(retailerFromLogo) && scanOptions.detectLogo()) {
                        // Only the first captured file is checked. With no captured files, logo
                        // detection is skipped.
                        File logoDetectionFile = !Utility.isNullOrEmpty(capturedFiles) ? capturedFiles.get(0) : null;

                        if (logoDetectionFile != null) {
                            // The logo model is initialized just before this repository is created
                            // and used on the file.
                            Recognizer.getInstance().initializeLogoModel();
                            LogoDetectionRepository logoRunner = new LogoDetectionRepository(context);

                            String logoDetected = TypeValueUtils.value(logoRunner.recognizeLogo(logoDetectionFile));
                            //use the detected logo only if there is one
                            if (!Utility.isNullOrEmpty(logoDetected)) {
                                // The detected logo key is turned into a display name. An empty
                                // detection leaves the merchant name as it was.
                                logoMerchantTypeValue = TypeValueUtils.valueOf(logoRunner.friendlyName(logoDetected));
                                receipt.merchantName(logoMerchantTypeValue);
                            }
                        }
                    }
                }

            } catch (final Exception e) {
                Logger.e(TAG, e.toString());
            }

            // adds product intelligence
            List<OcrProduct> products = receipt.ocrProducts();
            // A null or empty server product array keeps the products recognized on the device.
            OcrProduct[] serverProducts = ocrResult.products;
            if (serverProducts != null && serverProducts.length != 0) {
                //server products replace the local ones
                products.clear();
                products.addAll(Arrays.asList(serverProducts));
            }
            // The product list and bannerId go to product intelligence. Its output, not the
            // receipt's own list, is what ScanResults reports.
            final List<Product> ocrProducts = new ProductIntelligenceRunner(context).products(products, bannerId);

            // sort the receipt products by line number
            receipt.sortProductsByLineNumber();

            //parse server discounts
            receipt.clearCoupons();
            // Coupons were cleared unconditionally just above, so when the server sends no
            // discounts the result has no coupons at all.
            OcrDiscount[] serverDiscounts = ocrResult.discounts;
            if (serverDiscounts != null && serverDiscounts.length > 0) {
                for (OcrDiscount ocrDiscount : serverDiscounts) {
                    receipt.addCoupon(ocrDiscount);
                }
            }
            // Sorted after all server discounts are added, so the line-number order covers every
            // coupon.
            receipt.sortCouponsByLineNumber();

            // A non-null phones array replaces any phone already on the receipt.
            if (ocrResult.phones != null) {
                receipt.storePhone(new OcrPhoneMapper().transform(ocrResult.phones));
            }

            // Each amount is overwritten only when it is above Utility.MIN_PRICE_THRESHOLD.
            // Otherwise the value already on the receipt is kept.
            if(ocrResult.total > Utility.MIN_PRICE_THRESHOLD){
                receipt.total(TypeValueUtils.valueOf(ocrResult.total, ocrResult.totalConfidence));
            }

            if(ocrResult.subTotal > Utility.MIN_PRICE_THRESHOLD){
                receipt.subTotal(TypeValueUtils.valueOf(ocrResult.subTotal, ocrResult.subTotalConfidence));
            }

            if(ocrResult.taxes > Utility.MIN_PRICE_THRESHOLD){
                receipt.taxes(TypeValueUtils.valueOf(ocrResult.taxes, ocrResult.taxesConfidence));
            }

            // process barcode (if any)
            BarcodeResult barcodeResult = receipt.barcodeResult();
            // Runs after the merchant step, so barcode data overrides the store number set from
            // the merchant result, as well as the transaction, purchase date and register.
            if (barcodeResult != null) {
                receipt.storeNumber(TypeValueUtils.valueOf(barcodeResult.storeNumber()))
                        .transaction(TypeValueUtils.valueOf(barcodeResult.transactionId()))
                        .purchaseDateTime(barcodeResult.date())
                        .register(TypeValueUtils.valueOf(barcodeResult.registerNumber()))
                        .barcode(barcodeResult.barcode());
            }

            // The purchase date is split into separate date and time values. A missing date leaves
            // both null in ScanResults.
            DateTime time = receipt.purchaseDateTime();
            StringType date = null;
            StringType timeString = null;
            if (time != null) {
                date = time.date();
                timeString = time.time();
            }

            // Store fields come from the receipt after all the merges above, so the merchant,
            // logo, server and barcode values have already been applied in that order.
            callback.onRecognizerDone(
                    ScanResults.newBuilder()
                            .retailerId(scanOptions.retailer())
                            .products(ocrProducts)
                            .coupons(new CouponMapper().transform(receipt.coupons()))
                            .total(receipt.total())
                            .subTotal(receipt.subTotal())
                            .taxes(receipt.taxes())
                            .receiptDate(date)
                            .receiptTime(timeString)
                            .barcode(receipt.barcode())
                            .storeNumber(receipt.storeNumber())
                            .merchantName(receipt.merchantName())
                            .storeAddress(receipt.storeAddress())
                            .storeCity(receipt.storeCity())
                            .storeState(receipt.storeState())
                            .storeZip(receipt.storeZip())
                            .storePhone(receipt.storePhone())
                            .cashierId(receipt.cashierId())
                            .transactionId(receipt.transactionId())
                            .registerId(receipt.register())
                            .paymentMethods(receipt.paymentMethods())
                            .blinkReceiptId(receipt.receiptId())
                            .taxId(receipt.taxId())
                            .mallName(receipt.mallName())
                            .ocrConfidence(receipt.ocrConfidence())
                            .merchantSource(receipt.merchantSource())
                            .build(),
                    new Media(capturedFiles));
        } catch (final Exception e) {
            // Any exception escaping the main block is logged and reported wrapped in a new
            // Exception. Execution still continues to release and summary.
            Logger.e(TAG, e.toString());
            callback.onRecognizerException(new Exception(e));
        }

        try {
            // Release runs after both success and failure. Its exceptions are only logged, so the
            // summary is still sent.
            Recognizer.getInstance().release();
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }

        try {
            // Statistics are stopped before they are handed to the summary request.
            summaryStats.stop();

            // The summary and the image upload are chained on one SummaryRepository. Captured
            // files are looked up again by receipt id. Both listeners only log their responses,
            // and any exception from this block is logged.
            new SummaryRepository().summary(summaryStats, receipt, merchantResult, new OnCompleteListener<SummaryResponse>() {
                @Override
                public void onComplete(@NonNull SummaryResponse response) {
                    try {
                        Logger.d(TAG, response.toString());
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString());
                    }
                }
            }).uploadImages(DiskUtils.capturedFiles(context, receipt.receiptId(), scanOptions.externalStorage()),
                    receipt.receiptId(), new OnCompleteListener<SummaryMediaResponse>() {
                @Override
                public void onComplete(@NonNull SummaryMediaResponse response) {
                    try {
                        Logger.d(TAG, response.toString());
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }

    }

    //returns ocr results from server intelligence
    public final native OcrResult ocrResultsFromServerPrices();

}
