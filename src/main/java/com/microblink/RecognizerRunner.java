/*
 * Processes one camera or captured frame as a Runnable. It crops the frame to receipt edges when
 * asked, detects a logo on the first frame, runs the configured OCR recognizer and folds its
 * output into the receipt obtained from Recognizer.getInstance. Merchant lookups by phone, address
 * and tax ID, and then product recognition, build on that receipt state. When frame results are
 * enabled, it builds a per-frame summary from the receipt. Results go back through the callback,
 * with process state codes 4, 5 and 2 on the normal path, and failures inside the main block are
 * reported as a RecognizerException instead of being thrown.
 */
package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.Retailer;
import com.microblink.core.StringType;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.CouponMapper;
import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;
import com.microblink.internal.LogoResult;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrPhoneMapper;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.TargetMatchesMapper;
import com.microblink.internal.Validate;
import com.microblink.internal.country.Country;
import com.microblink.internal.logo.LogoRepository;
import com.microblink.internal.merchant.AddressMatch;
import com.microblink.internal.merchant.AddressMatchMapper;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultCoordinators;
import com.microblink.internal.merchant.TaxMatch;
import com.microblink.internal.phone.PhoneMatch;
import com.microblink.internal.phone.PhoneMatchMapper;
import com.microblink.internal.services.LookupStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Every collaborator is built per runner, so two runners share state only through the Recognizer
 * instance and the receipt it holds.
 */
final class RecognizerRunner implements Runnable {

    /**
     * The application context is kept rather than the caller's, so a queued runner does not hold
     * onto a shorter-lived context.
     */
    @NonNull private final Context context;
    @NonNull private final RecognizerOptions recognizerOptions;
    @NonNull private final RecognizeDataCallback callback;
    @NonNull private final BitmapResult bitmapResult;
    @NonNull private final ScanOptions scanOptions;
    /**
     * Taken from the options at construction; its concrete type later decides whether the Linux
     * merchant detection path runs.
     */
    @NonNull private final OcrRecognizer recognizer;

    @NonNull private final OcrPhoneMapper ocrPhoneMapper;
    @NonNull private final EdgeDetectionRepository edgesRepository;
    @NonNull private final AddressMatchMapper addressMatchMapper;
    @NonNull private final LogoRepository logoRepository;
    @NonNull private final LogoMerchantMapper logoMerchantMapper;

    /**
     * Country ISO code derived once from the scan options, then passed to OCR, merchant detection
     * and product recognition, and compared against Australia to gate the tax ID lookup.
     */
    @NonNull private final String iso;

    /**
     * Index of this frame within the scan: it is sent as the OCR frame index, and only 0 lets logo
     * detection run.
     */
    private final int frameCount;

    /**
     * The SDK check runs before any field is set, so an uninitialized SDK fails here rather than
     * on the worker thread; a null context fails on getApplicationContext.
     */
    public RecognizerRunner(@NonNull Context context,
                            @NonNull RecognizerOptions recognizerOptions,
                            @NonNull ScanOptions scanOptions,
                            int frameCount,
                            @NonNull BitmapResult bitmapResult,
                            @NonNull RecognizeDataCallback callback) {
        Validate.throwIfSdkNotInitialized();
        this.recognizerOptions = Objects.requireNonNull(recognizerOptions);
        this.context = context.getApplicationContext();
        this.callback = Objects.requireNonNull(callback);
        this.bitmapResult = Objects.requireNonNull(bitmapResult);
        this.scanOptions = Objects.requireNonNull(scanOptions);
        this.frameCount = frameCount;
        this.recognizer = recognizerOptions.recognizer();

        this.iso = Country.iso(scanOptions.countryCode());
        this.ocrPhoneMapper = new OcrPhoneMapper();

        this.edgesRepository = new EdgeDetectionRepository();
        this.addressMatchMapper = new AddressMatchMapper();

        this.logoRepository = new LogoRepository();
        // The mapper is given the same repository instance that performs detection in run.
        this.logoMerchantMapper = new LogoMerchantMapper(logoRepository);
    }

    @Override
    public void run() {
        // Thread.interrupted also clears the interrupt flag, so the check is consumed by this
        // runner.
        if (Thread.interrupted()) {
            callback.onRecognizerException(new RecognizerNotInitializedException("Continuous Deep Ocr Runner recognizer thread has been interrupted!"));
            return;
        }

        if (!Recognizer.getInstance(context).initialized()) {
            callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer not initialized!"));
            return;
        }

        try {
            // Later steps may swap this local reference for a cropped or scaled bitmap, while
            // bitmapResult itself stays what is reported at the end.
            Bitmap bitmap = BitmapUtils.copy(bitmapResult.bitmap(), true);
            Receipt receipt = Recognizer.getInstance(context).receipt();
            // A null receipt is reported exactly like an uninitialized recognizer.
            if (receipt == null) {
                callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer not initialized!"));
                return;
            }
            if (bitmapResult instanceof TakePictureResult) {
                // Set only while not yet found, so once a picture has reported a screen the flag
                // is not reset by later pictures.
                if (!receipt.foundScreen()) {
                    receipt.foundScreen(((TakePictureResult) bitmapResult).screen());
                }
            }


            // Detect edges when the frame came without an edge detection result
            if (bitmapResult.edgeDetection() == null && scanOptions.detectEdges()) {
                // A null result leaves the uncropped bitmap in place and skips every edge update.
                EdgesResult edgesResult = edgesRepository.findEdges(bitmap);
                if (edgesResult != null) {
                    EdgeDetection edgeDetection = edgesResult.detection();

                    // As with the screen flag, top and bottom edges only move from not found to
                    // found, never back.
                    if (!receipt.foundTopEdge()) {
                        receipt.foundTopEdge(edgeDetection.foundTopEdge);
                    }
                    if (!receipt.foundBottomEdge()) {
                        receipt.foundBottomEdge(edgeDetection.foundBottomEdge);
                    }

                    // The processor counts this frame and turns the detection into a BitmapResult
                    // that is sent before OCR begins.
                    EdgeDetectionProcessor edgeDetectionProcessor = Recognizer.getInstance(context).edgeDetection();
                    if (edgeDetectionProcessor != null) {
                        edgeDetectionProcessor.incrementFrameCount();
                        BitmapResult frameResult = edgeDetectionProcessor.process(edgeDetection, bitmap.getWidth(), bitmap.getHeight());
                        callback.onRecognizerResult(frameResult);
                    }
                    // The cropped bitmap replaces the working one; if it is null, the check below
                    // ends the run with an exception.
                    bitmap = edgesResult.bitmap();
                }
            }

            // If no bitmap result after cropping, then report an exception.
            if (bitmap == null) {
                callback.onRecognizerException(new RecognizerException("Unable to process frame because bitmap is null!"));
                return;
            }

            // Scaling applies only to on-device OCR; other recognizers get the full-size bitmap.
            if (BlinkReceiptSdk.onDeviceOcr()) {
                bitmap = BitmapUtils.createScaledBitmap(bitmap);
            }

            // Run logo detection only on the first frame.
            if (frameCount == 0 && scanOptions.detectLogo()) {
                LogoResult result = logoRepository.detection(bitmap);
                // Logo results below the confidence threshold are ignored entirely, so no merchant
                // or banner is recorded.
                if (result != null && result.aboveConfidenceThreshold()) {
                    final MerchantResult merchantResult = logoMerchantMapper.transform(result);
                    if (merchantResult != null) {
                        // A banner id of -1 means the logo merchant carries no banner, so any
                        // banner already on the receipt is kept.
                        if (merchantResult.bannerId != -1) {
                            receipt.detectedBannerId(merchantResult.bannerId);
                        }
                        // TODO check is this necessary
                        receipt.logoMerchant(merchantResult);
                    }
                }
            }

            // The timing covers only the OCR call and is attached to the result once OCR succeeds.
            StatsResults results = StatsResults.create();
            results.start();
            callback.onProcessStateChanged(4);

            int detectedBannerId = receipt.detectedBannerId();
            final OcrRecognizer ocrRecognizer = recognizer;
            // Banner ids that are not positive fall back to the unknown retailer's banner; for
            // example, both 0 and -1 send Retailer.UNKNOWN.bannerId().
            OcrResult result = ocrRecognizer.perform(new RecognizerDataItem(receipt.blinkReceiptId(), bitmap)
                    .frameIndex(frameCount)
                    .retailerId(Retailer.UNKNOWN.id())
                    .countryCode(iso)
                    .ocrCorrections(BlinkReceiptSdk.ocrCorrections())
                    .bannerId(detectedBannerId > 0 ? detectedBannerId : Retailer.UNKNOWN.bannerId())
                    .walmartOcr(recognizerOptions.walmartOcr())
                    .csv(MerchantManager.getInstance().merchants())
            );

            results.end();
            callback.onProcessStateChanged(5);
            // Without an OCR result the original frame is still reported and state 2 is sent, as
            // on success, but merchant, product and frame-result work is skipped.
            if (result == null) {
                callback.onRecognizerResult(bitmapResult);
                callback.onProcessStateChanged(2);
                return;
            }

            // Raw OCR text is forwarded as its own result whenever it is non-empty.
            if (!StringUtils.isNullOrEmpty(result.rawResults)) {
                callback.onRecognizerResult(new OcrRawResult(result.rawResults));
            }

            if (bitmapResult instanceof TakePictureResult) {
                if (result.hasProducts()) {
                    // A captured picture whose OCR found products has its blur score lowered by
                    // ten percent, truncated toward zero: 55 becomes 49 (49.5 truncated).
                    int newBlurScore = (int) (bitmapResult.blurScore() * 0.9d);
                    callback.onBlurScoreChange(newBlurScore);
                }
            }

            result.stats = results;


            // Search targets are matched against this frame's OCR result and are reported only
            // when at least one product matches.
            if (!CollectionUtils.isNullOrEmpty(scanOptions.searchTargets())) {
                final TargetMatchesMapper searchTargetMapper = new TargetMatchesMapper(scanOptions);
                final List<Product> products = searchTargetMapper.transform(result);
                if (!CollectionUtils.isNullOrEmpty(products)) {
                    callback.onRecognizerResult(SearchTargetResult.create(products));
                }
            }

            // This writes the OCR result into the receipt and must come before the merchant
            // lookups, which read the receipt's city, zip, state and raw results.
            OcrResultsTransformer ocrResultsTransformer = new OcrResultsTransformer(receipt);
            ocrResultsTransformer.transform(result);


            MerchantDetector merchantDetector = Recognizer.getInstance(context).merchantDetector();
            if (merchantDetector != null) {
                // The Linux merchant match runs whenever a detector exists, without the internet
                // permission check that guards the lookups below.
                if (recognizer instanceof LinuxOcrRecognizer) {
                    merchantDetector.detectMerchantFromLinux(result.merchantMatchName,
                            result.merchantSource,
                            iso,
                            result.street);
                }


                // LOOKUP INTERNET PERMISSION
                boolean hasInternetPermission = Validate.hasInternetPermissions(context);
                // Without internet permission no candidate is stored and no phone, address or tax
                // lookup starts.
                if (hasInternetPermission) {
                    if (!StringUtils.isNullOrEmpty(result.merchantCandidates)) {
                        merchantDetector.storeMerchantCandidate(
                                result.merchantCandidates,
                                receipt.storeCity(),
                                receipt.storeZip(),
                                receipt.storeState(),
                                iso,
                                receipt.rawResults());
                    }


                    // Lookups run in this order: phone, then address, then tax ID. Each starts
                    // only when its coordinator's status for that search is UNKNOWN, so a search
                    // seen in an earlier frame is not repeated. Phone and address also stop once
                    // their coordinator holds a result.
                    if (!merchantDetector.hasFoundMerchant()) {
                        // If we haven't found the merchant, start looking by phone number.
                        if (result.phones != null) {
                            // The mapper can return null, in which case no phone lookup starts.
                            final PhoneMatch phoneMatch = new PhoneMatchMapper().transform(result.phones);
                            if (phoneMatch != null) {
                                final MerchantResultCoordinators<PhoneMatch> phoneCoordinator = merchantDetector.phoneCoordinator();
                                if (phoneCoordinator.statusForSearch(phoneMatch) == LookupStatus.UNKNOWN &&
                                        !phoneCoordinator.hasResult()) {
                                    merchantDetector.detectMerchant(
                                            scanOptions,
                                            phoneMatch,
                                            receipt.rawResults(),
                                            result.city,
                                            result.state,
                                            recognizerOptions.async());
                                }
                            }
                        }

                        // Try google address lookup when it is enabled in the MerchantConfiguration
                        // of the scan options.
                        final AddressMatch addressMatch = addressMatchMapper.transform(result);
                        final MerchantConfiguration merchantConfiguration = scanOptions.merchantConfiguration();
                        // Address lookup needs a merchant configuration with lookup enabled and an
                        // address that the mapper could build from the OCR result.
                        if (merchantConfiguration != null
                                && merchantConfiguration.googleAddressLookup()
                                && addressMatch != null) {
                            final MerchantResultCoordinators<AddressMatch> addressCoordinator =  merchantDetector.addressCoordinator();
                            if (addressCoordinator.statusForSearch(addressMatch) == LookupStatus.UNKNOWN &&
                                    !addressCoordinator.hasResult()) {
                                merchantDetector.detectMerchant(scanOptions,
                                        addressMatch,
                                        receipt.rawResults(),
                                        recognizerOptions.async());
                            }
                        }

                        // Last, search by the tax ID, only for Australia.
                        TaxMatch taxMatch = null;
                        if (!StringUtils.isNullOrEmpty(result.taxId)) {
                            taxMatch = new TaxMatch(result.taxId);
                        }
                        // The ISO comparison ignores case; the tax coordinator has no hasResult
                        // check, so only its per-search status prevents repeats.
                        if (taxMatch != null && Country.AUSTRALIA.isoCode().equalsIgnoreCase(iso)) {
                            final MerchantResultCoordinators<TaxMatch> taxCoordinator = merchantDetector.taxResultCoordinator();
                            if (taxCoordinator.statusForSearch(taxMatch) == LookupStatus.UNKNOWN) {
                                merchantDetector.detectMerchant(scanOptions,
                                        taxMatch,
                                        receipt.rawResults(),
                                        recognizerOptions.async());
                            }
                        }

                    }  else {
                        // This means you have found the merchant already, so let's just make sure
                        // we pick up the banner Id.
                        final MerchantResultCoordinators<PhoneMatch> phoneCoordinator = merchantDetector.phoneCoordinator();
                        // Only the phone coordinator is consulted for a banner here, and any
                        // failure is logged and swallowed so the frame continues to product
                        // recognition.
                        try {
                            if (phoneCoordinator.hasResult()) {
                                final MerchantResult result1 = phoneCoordinator.foundMerchant();
                                if (result1 != null) {
                                    if (result1.bannerId != -1) {
                                        receipt.detectedBannerId(result1.bannerId);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Timberland.e(e);
                        }
                    }
                }
            }

            // Product recognition uses the receipt's banner id, which the logo step or the phone
            // coordinator may have set earlier in this run.
            if (result.hasProducts()) {
                ProductDetector productDetector = Recognizer.getInstance(context).detector();
                if (productDetector != null) {
                    // Stays null when the OCR result has no phones, and that null is what
                    // TypeValueUtils.value receives.
                    StringType phone = null;
                    OcrPhone[] ocrPhones = result.phones;
                    if (ocrPhones != null) {
                        phone = ocrPhoneMapper.transform(ocrPhones);
                    }
                    // Run the product recognizer.
                    productDetector.recognize(
                            Arrays.asList(Objects.requireNonNull(result.products)),
                            receipt.detectedBannerId(),
                            TypeValueUtils.value(phone),
                            iso,
                            result.detectedQSR(),
                            true
                    );
                }
            }



            // The summary is built mostly from the receipt's fields, with products taken from this
            // frame's OCR output.
            if (BlinkReceiptSdk.frameResults()) {

                try {
                    FloatType total = receipt.total();
                    DateTime purchaseDateTime = receipt.purchaseDateTime();
                    StringType date = null;
                    StringType time = null;
                    if (purchaseDateTime != null) {
                        date = purchaseDateTime.date();
                        time = purchaseDateTime.time();
                    }

                    final ProductsMapper productsMapper = new ProductsMapper(context, scanOptions);

                    // An empty list stands in when there are no products, so the mapper always
                    // gets a list.
                    final List<OcrProduct> ocrProducts = result.hasProducts()
                            ? Arrays.asList(result.products)
                            : CollectionUtils.newArrayList(new OcrProduct[0]);

                    final List<Product> products = productsMapper.transform(ocrProducts);

                    StringType merchantName = receipt.merchantName();
                    final List<OcrDiscount> discounts = receipt.discounts();
                    callback.onRecognizerResult(
                            FrameResults.newBuilder()
                                    .products(products)
                                    .receiptDateTime(DateUtils.datePlusTime(TypeValueUtils.value(date), TypeValueUtils.value(time)))
                                    .coupons(discounts != null ? new CouponMapper(products).transform(discounts) : null)
                                    .total(total)
                                    .longTransactionId(receipt.longTransactionId())
                                    .subTotal(receipt.subTotal())
                                    .taxes(receipt.taxes())
                                    .receiptDate(date)
                                    .receiptTime(time)
                                    .last4Digits(receipt.last4Digits())
                                    .subtotalMatches("YES".equalsIgnoreCase(TypeValueUtils.value(receipt.subtotalMatches())))
                                    .storeNumber(receipt.storeNumber())
                                    .merchantName(merchantName)
                                    .merchantMatchGuess(merchantName == null || !merchantName.has() ? receipt.merchantMatchGuess() : null)
                                    .storeAddress(receipt.storeAddress())
                                    .storeCity(receipt.storeCity())
                                    .storeState(receipt.storeState())
                                    .storeZip(receipt.storeZip())
                                    .storeCountry(receipt.storeCountry())
                                    .storePhone(receipt.storePhone())
                                    .channel(receipt.channel())
                                    .cashierId(receipt.cashierId())
                                    .transactionId(receipt.transactionId())
                                    .registerId(receipt.registerId())
                                    .paymentMethods(receipt.paymentMethods())
                                    .blinkReceiptId(receipt.blinkReceiptId())
                                    .taxId(receipt.taxId())
                                    .mallName(receipt.mallName())
                                    .merchantSource(receipt.merchantSource())
                                    .foundTopEdge(receipt.foundTopEdge())
                                    .foundBottomEdge(receipt.foundBottomEdge())
                                    .build());



                } catch (Exception e) {
                    // A failure while building the summary is only logged; the frame is still
                    // reported below.
                    Timberland.e(e);
                }
            }


            // The original frame is reported last, followed by state 2, on every path that reaches
            // here.
            callback.onRecognizerResult(bitmapResult);
            callback.onProcessStateChanged(2);
        } catch (Exception | Error e) {
            Timberland.e(e);
            callback.onRecognizerException(new RecognizerException(e));
        }
    }
}
