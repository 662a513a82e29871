/*
 * Turns the receipt held by the shared Recognizer into a ScanResults and hands it to a
 * RecognizerCallback, either as a final result or as a preliminary one. run() first picks a
 * merchant through a chain of handlers and writes it back into the receipt. It may then re-read
 * captured frames to recover the date, total or basket items, and waits, with time limits, on
 * fallback product lookups, duplicate search and promotion validation before building the result.
 * Only when the status marks the scan as finishing does it also store the scan, send a summary,
 * upload frames and log product lookup responses. Most steps log their own failures and carry on,
 * so a result is usually still produced; an exception that escapes the main body ends in
 * onRecognizerException.
 */
package com.microblink;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.ActivationManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.StringType;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.QualifyPromotionMapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.SurveyResponseMapper;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.UnQualifyPromotionsMapper;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.Promotions;
import com.microblink.internal.CouponMapper;
import com.microblink.internal.FrameUtils;
import com.microblink.internal.MerchantDetectionResultsMapper;
import com.microblink.internal.MoneyUtils;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.OcrSubproductMatcher;
import com.microblink.internal.ProductSummary;
import com.microblink.internal.ProductSummaryDigest;
import com.microblink.internal.ScanRepository;
import com.microblink.internal.StringTypeDateTimeTransformer;
import com.microblink.internal.TimeStampComparator;
import com.microblink.internal.Validate;
import com.microblink.internal.candidate.CandidatePhoneLookupHandler;
import com.microblink.internal.candidate.CandidateResultHandler;
import com.microblink.internal.country.Country;
import com.microblink.internal.merchant.AddressMerchantResultHandler;
import com.microblink.internal.merchant.MerchantCsvHandler;
import com.microblink.internal.merchant.MerchantDetector;
import com.microblink.internal.merchant.MerchantResult;
import com.microblink.internal.merchant.MerchantResultCoordinators;
import com.microblink.internal.merchant.MerchantResultHandler;
import com.microblink.internal.merchant.MerchantSummaryMapper;
import com.microblink.internal.merchant.TaxMatch;
import com.microblink.internal.merchant.TaxMatchResultHandler;
import com.microblink.internal.phone.PhoneMatch;
import com.microblink.internal.phone.PhoneMerchantResultHandler;
import com.microblink.internal.services.LookupStatus;
import com.microblink.internal.services.PromotionRepository;
import com.microblink.internal.services.duplicates.DuplicateSearchResponse;
import com.microblink.internal.services.duplicates.DuplicatesRepository;
import com.microblink.internal.services.logs.LoggingCompleteListener;
import com.microblink.internal.services.logs.LoggingRepository;
import com.microblink.internal.services.summary.SummaryModel;
import com.microblink.internal.services.summary.SummaryRepository;
import com.microblink.internal.services.summary.SummaryStats;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Meant to run on a worker thread: run() blocks on Tasks.await for up to 5 or 10 seconds per step,
 * and Tasks.await throws when called on the main thread. Each instance carries the status and
 * options of one delivery of results.
 */
final class OcrResultsRunner implements Runnable {
    private final RecognizerCallback callback;
    private final Context context;
    private final ScanOptions scanOptions;
    /**
     * Compared only in finishing(); any value other than the finishing one sends the run down the
     * preliminary path.
     */
    private final int status;
    /**
     * Used only as an argument to the promotion qualification request.
     */
    private final boolean preliminary;
    /**
     * May be null. When present it is stopped before the summary is built, or in the outer error
     * handler.
     */
    private final SummaryStats summaryStats;
    /**
     * Runs without SummaryStats, so the summary gets null stats and no stop() call happens.
     */
    public OcrResultsRunner(final Context context, final ScanOptions scanOptions, final int status, final boolean preliminary, final RecognizerCallback callback) {
        this(context, scanOptions, null, status, preliminary, callback);
    }

    /**
     * Checks SDK initialization before anything else, so a runner can't be built early. A null
     * callback, context or scanOptions throws NullPointerException. The application context is
     * kept instead of the caller's context.
     */
    public OcrResultsRunner(final Context context, final ScanOptions scanOptions, final SummaryStats summaryStats, final int status, final boolean preliminary, final RecognizerCallback callback) {
        Validate.throwIfSdkNotInitialized();
        this.callback = Objects.requireNonNull(callback);
        this.context = Objects.requireNonNull(context).getApplicationContext();
        this.scanOptions = Objects.requireNonNull(scanOptions);
        this.summaryStats = summaryStats;
        this.status = status;
        this.preliminary = preliminary;
    }

    /**
     * Always returns a non-null response, so later code can read duplicate ids and flags without
     * null checks. getResult() throws when the task has failed or is still running, for example
     * after the shared wait timed out. That exception is logged and replaced by an empty response,
     * as is a null task or a null result.
     */
    private DuplicateSearchResponse duplicate(final Task<DuplicateSearchResponse> duplicate) {
        try {
            if (duplicate != null) {
                final DuplicateSearchResponse value = duplicate.getResult();
                return value == null ? new DuplicateSearchResponse() : value;
            }
        } catch (Exception error) {
            Timberland.e(error);
        }
        return new DuplicateSearchResponse();
    }

    /**
     * Picks the external or internal capture directory by the flag, keeps the files FileMapper
     * matches to this receipt id, and sorts them by timestamp. A null listing, no matches or any
     * exception all yield a Media with an empty list, never null.
     */
    private Media media(final String blinkReceiptId, boolean highQualityFlag) {
        try {
            final File directory = highQualityFlag ?
                    FrameUtils.externalCaptureDirectory(context) :  FrameUtils.internalCaptureDirectory(context);
            // listFiles() returns null when the path is not a readable directory; the check below
            // covers that case.
            final File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                final FileMapper mapper = new FileMapper(blinkReceiptId);
                final List<File> mapped = mapper.transform(files);
                if (!CollectionUtils.isNullOrEmpty(mapped)) {
                    Collections.sort(mapped, new TimeStampComparator());
                    return new Media(mapped);
                }
            }
        } catch (final Exception error) {
            Timberland.e(error);
        }
        return new Media(CollectionUtils.newArrayList());
    }

    /**
     * Same filter and sort as media(), but over the remote capture directory and returning the
     * bare list. The result is never null, so callers only test it for emptiness.
     */
    public List<File> internalRemoteCapturedFiles(final String blinkReceiptId) {
        try {
            final File directory = FrameUtils.internalRemoteCaptureDirectory(context);
            final File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                final FileMapper mapper = new FileMapper(blinkReceiptId);
                final List<File> transform = mapper.transform(files);
                if (!CollectionUtils.isNullOrEmpty(transform)) {
                    Collections.sort(transform, new TimeStampComparator());
                    return transform;
                }
            }
        } catch (Exception error) {
            Timberland.e(error);
        }
        return new ArrayList<>();
    }

    @Override
    public void run() {
        try {
            // Thread.interrupted() also clears the interrupt flag. A runner cancelled before it
            // starts reports an exception instead of doing any work.
            if (Thread.interrupted()) {
                callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer thread has been interrupted!"));
                return;
            }
            // The recognizer can be shut down while this runner waits in a queue; both this check
            // and the null receipt check stop the run before any state is touched.
            if (!Recognizer.getInstance(context).initialized()) {
                callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer was terminated before finishing!"));
                return;
            }
            final Receipt receipt = Recognizer.getInstance(context).receipt();
            if (receipt == null) {
                callback.onRecognizerException(new RecognizerNotInitializedException("Recognizer not initialized (Receipt)!"));
                return;
            }
            // Only an id above the unknown retailer's banner id is pushed to native code; an
            // unknown detection leaves the native banner as it was.
            int bannerId = receipt.detectedBannerId();
            if (bannerId > Retailer.UNKNOWN.bannerId()) {
               bannerId(bannerId);
            }
            final String blinkReceiptId = receipt.blinkReceiptId();
            // These frames feed logo detection, the inverted-text lookups, scan storage and frame
            // upload further down.
            final List<File> capturedFiles = internalRemoteCapturedFiles(blinkReceiptId);
            final String countryIso =  Country.iso(scanOptions.countryCode());
            final MerchantDetector merchantDetector = Recognizer.getInstance(context).merchantDetector();
            MerchantResult merchant = null;
            try {
                Timberland.d("Ocr Results Runner: Detect Merchant : Started");
                // Handlers are linked in the order written, and determineMerchant() on the head
                // produces the merchant. Every accessor on merchantDetector is null-guarded,
                // because the recognizer may have no detector.
                final MerchantResultHandler handler = new MerchantResultHandler()
                        .chain(new LinuxMerchantResultHandler(merchantDetector != null ? merchantDetector.apiMerchant() : null))
                        .chain(new PhoneMerchantResultHandler(merchantDetector != null ? merchantDetector.phoneCoordinator() : null))
                        .chain(new TaxMatchResultHandler(merchantDetector != null ? merchantDetector.taxResultCoordinator() : null))
                        .chain(new MerchantCsvHandler(receipt.merchantName(), bannerId, receipt.merchantMatchBannerIdIfFuel(), receipt.merchantMatchNameIfFuel()))
                        .chain(new AddressMerchantResultHandler(merchantDetector != null ? merchantDetector.addressCoordinator() : null))
                        .chain(new CandidateResultHandler(merchantDetector, receipt.storeZip(), receipt.storeCity(), receipt.storeState(), receipt.storeCountry(), receipt.rawResults()))
                        .chain(new CandidatePhoneLookupHandler(merchantDetector, receipt.storePhone()))
                        .chain(new BackupResultHandler(merchantDetector))
                        .chain(new ProductMerchantLookupResultHandler(merchantDetector != null ? merchantDetector.productLookupMerchant() : null));
                // Only the first of the timestamp-sorted frames is handed to logo detection.
                final File firstFile = !CollectionUtils.isNullOrEmpty(capturedFiles) ? CollectionUtils.getFirst(capturedFiles) : null;
                // The logo handler is added only when logo detection is enabled and a frame
                // exists. It sits after the product-lookup handler and before the long-tail and
                // raw-text handlers.
                if (scanOptions.detectLogo() && firstFile != null) {
                    handler.chain(new LogoRepositoryMerchantHandler(receipt, firstFile));
                }
                handler.chain(new LongTailMerchantResultHandler(receipt))
                        .chain(new CombinedRawTextRetailerMerchantHandler(context, receipt));
                // A found merchant is written into the receipt by MerchantTransformer. If
                // transform throws, merchant stays set even though the receipt may be only partly
                // updated. If the chain itself throws, merchant stays null.
                merchant = handler.determineMerchant();
                if (merchant != null) {
                    new MerchantTransformer(receipt).transform(merchant);
                }
            } catch (Exception error) {
                Timberland.e(error);
            }

            // When the detected merchant is not a fuel merchant but fuel products were found, a
            // fuel variant is looked up by merchant name. If one exists it replaces merchant even
            // when writing it into the receipt fails.
            if (null != merchant && !merchant.fuelType() && receipt.fuelTypeFoundInProducts()) {
                MerchantResult fuelMerchant = MerchantManager.getInstance().merchantForFuel(merchant.name);
                if(null != fuelMerchant) {
                    try {
                        new MerchantTransformer(receipt).transform(fuelMerchant);
                    } catch (Exception error) {
                        Timberland.e(error);
                    }
                    merchant = fuelMerchant;
                }
            }

            Timberland.d("Ocr Results Runner: Detect Merchant : Completed");
            // With no merchant the unknown banner id is used, so the check below fails and the
            // banner from the receipt stays in force.
            final int merchantBannerId = merchant != null ? merchant.bannerId : Retailer.UNKNOWN.bannerId();
            // A known merchant banner wins over the receipt's own detection. For example, a
            // receipt-detected banner 5 and a merchant banner 12 give bannerId 12, and 12 is
            // pushed to native code.
            if (merchantBannerId > Retailer.UNKNOWN.bannerId()) {
                bannerId = merchantBannerId != bannerId ? merchantBannerId : bannerId;
                bannerId(merchantBannerId);
            }
            final boolean onDeviceOcr = BlinkReceiptSdk.onDeviceOcr();
            // On-device OCR takes its results from the native session end. Otherwise an empty
            // OcrResult is used, so later reads of products, fraud info and QSR come from that
            // object's defaults.
            final OcrResult ocrResults = onDeviceOcr ? scanningSessionHasEnded() : new OcrResult();
            // Only the on-device path can yield null here; it ends the run with an exception
            // before anything is built.
            if (ocrResults == null) {
                Timberland.d("Ocr Results Runner: Ocr Results Null");
                callback.onRecognizerException(new Exception("Recognizer unable to parse server prices!"));
                return;
            }
            // The two-argument constructor is used off-device with false; both variants apply the
            // OCR results to the receipt.
            final OcrResultsTransformer transformer = onDeviceOcr ?
                    new OcrResultsTransformer(receipt) : new OcrResultsTransformer(receipt, false);
            transformer.transform(ocrResults);
            final ProductDetector detector = Recognizer.getInstance(context).detector();
            StringType merchantName = receipt.merchantName();
            final List<Task<?>> tasks = CollectionUtils.newArrayList();
            // Duplicate search runs only on the finishing call, never for preliminary results.
            final boolean detectDuplicates = scanOptions.detectDuplicates() && finishing();
            final boolean validatePromotions =scanOptions.validatePromotions();
            // Media is collected before the inverted-text step, from the internal or external
            // directory as scanOptions selects.
            final Media media = media(blinkReceiptId, scanOptions.externalStorage());
            // Store state and zip are read here and reused for the promotion request and the
            // result, so later changes to the receipt do not reach them.
            StringType storeState = receipt.storeState();
            StringType storeZip = receipt.storeZip();

            if (!CollectionUtils.isNullOrEmpty(capturedFiles)) {
                try {
                    Timberland.d("Ocr Results Runner: Send Captured Files");
                    final InvertedTextRepository repository = new InvertedTextRepository(context);
                    final FloatType orcTotalBill = receipt.total();
                    final FloatType ocrSubTotal = receipt.subTotal();
                    final DateTime ocrDateTime = receipt.purchaseDateTime();
                    // The inverted-text date and total fix needs both this check and a banner
                    // equal to one of two specific retailer constants. The basket-scan path below
                    // depends only on the banner and the subtotal match.
                    final boolean check = repository.checkIfNeedsInverted(ocrDateTime, orcTotalBill, ocrSubTotal);
                    final boolean costco = bannerId == Retailer.COSTCO.bannerId();
                    final boolean makro = bannerId == Retailer.MAKRO.bannerId();
                    final boolean needsInverted = (check && (costco || makro));
                    final boolean checkIfBasketScan = repository.checkIfBasketScan(bannerId, receipt.doesSubtotalMatch());
                    if (needsInverted || checkIfBasketScan) {
                        // Offline runs an on-device OCR lookup over the frames, and online sends
                        // them to a remote lookup. Each wait is capped at 5 seconds. A timeout or
                        // failure throws, is logged by the catch below, and leaves the receipt
                        // unchanged.
                        final boolean offline = BlinkReceiptSdk.networkOffline();
                        final Executor executor = ExecutorSupplier.getInstance().io();
                        final InvertedText text;
                        if (offline) {
                            final InvertedTextOcrTransformer ocrTransformer = new InvertedTextOcrTransformer();
                            // The on-device lookup also receives the id of a fixed retailer
                            // constant and the OCR correction setting, besides the current
                            // bannerId.
                            final int id = Retailer.COSTCO.id();
                            final boolean ocrCorrections = BlinkReceiptSdk.ocrCorrections();
                            final Task<Map<String, String>> lookup = repository.checkOcrForMissingDateTotal(
                                    executor, capturedFiles, countryIso, blinkReceiptId, bannerId, id, ocrCorrections);
                            final Map<String, String> response = Tasks.await(lookup, 5, TimeUnit.SECONDS);
                            text = ocrTransformer.transform(response);
                        } else {
                            final InvertedTextLinuxTransformer linuxTransformer = new InvertedTextLinuxTransformer();
                            final Task<Map<String, String>>  content = repository.checkLinuxForMissingDateTotal(
                                    executor, capturedFiles, countryIso, blinkReceiptId, bannerId);
                            final Map<String, String> response = Tasks.await(content, 5, TimeUnit.SECONDS);
                            text = linuxTransformer.transform(response);
                        }
                        // A null transform result leaves the receipt exactly as OCR produced it.
                        if (text != null) {
                            if (needsInverted) {
                                final StringTypeDateTimeTransformer transformer1 =
                                        new StringTypeDateTimeTransformer();
                                // The purchase date-time is always replaced on this path. The
                                // total is replaced only when the OCR total was missing or zero,
                                // so a non-zero OCR total is kept.
                                receipt.purchaseDateTime(transformer1.transform(text.dateTime()));
                                if (!MoneyUtils.nonZero(orcTotalBill) ) {
                                    receipt.total(text.total());
                                }
                            }
                            // Products and discounts are replaced only when the lookup returned a
                            // non-empty list. An empty list keeps the OCR items instead of wiping
                            // them.
                            if (checkIfBasketScan) {
                                final List<OcrProduct> ocrProducts = text.products();
                                if (!CollectionUtils.isNullOrEmpty(ocrProducts)) {
                                    receipt.clearOcrProducts();
                                    receipt.addOcrProducts(ocrProducts);
                                }
                                final List<OcrDiscount> discounts = text.coupons();
                                if (!CollectionUtils.isNullOrEmpty(discounts)) {
                                    receipt.clearDiscounts();
                                    receipt.discounts(discounts);
                                }
                            }
                        }
                    }
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }
            // Read after the inverted-text step, so they reflect any replaced date or total; the
            // subtotal is never changed by that step.
            final FloatType total = receipt.total();
            final FloatType subTotal = receipt.subTotal();
            final DateTime purchaseDateTime = receipt.purchaseDateTime();
            final StringType purchaseDate;
            final StringType purchaseTime;
            if (purchaseDateTime != null) {
                purchaseDate = purchaseDateTime.date();
                purchaseTime = purchaseDateTime.time();
            } else {
                purchaseDate = null;
                purchaseTime = null;
            }
            // Decides whether products must go through the detector's fallback lookup, and which
            // ones. It starts with no lookup and an empty list.
            boolean fallbackQueueNeeded = false;
            List<OcrProduct> itemsToLookup = new ArrayList<>();
            if (receipt.hasProducts()) {
                // On the finishing call, a merchant banner that differs from the detector's banner
                // resends every product. Otherwise only products still in UNKNOWN lookup status
                // are sent. That happens only when a product intelligence key is set and the
                // country resolves to the United States.
                if (finishing()) {
                    fallbackQueueNeeded = merchantBannerId != detector.bannerId();
                    if (fallbackQueueNeeded) {
                        itemsToLookup = receipt.ocrProducts();
                    } else {
                        final List<OcrProduct> previousLookup = detector.filterOcrProductsByStatus(receipt.ocrProducts(), LookupStatus.UNKNOWN);
                        // Because the flag is false at this point, the compound OR acts as a plain
                        // assignment.
                        fallbackQueueNeeded |= !CollectionUtils.isNullOrEmpty(previousLookup) && !StringUtils.isNullOrEmpty(BlinkReceiptSdk.productIntelligenceKey()) && Country.UNITED_STATES.countryCode().equalsIgnoreCase(countryIso);
                        itemsToLookup = previousLookup;
                    }
                }
                // A newly found QSR merchant that the detector had not seen before forces a lookup
                // of all products, on preliminary calls too.
                final boolean foundQSR = ocrResults.detectedQSR();
                final boolean previousLookupCheck = !detector.previouslyDetectedQSRMerchant();
                if (foundQSR && previousLookupCheck) {
                    itemsToLookup = receipt.ocrProducts();
                    fallbackQueueNeeded = true;
                }
                // On-device, the detector's found products are compared with the OCR products by
                // position. A count mismatch forces the fallback, for example 3 summaries against
                // 4 products. On a preliminary call that lookup uses whatever list earlier steps
                // chose, which may be empty.
                if (onDeviceOcr) {
                    final List<ProductSummary> summaries = detector.foundProducts();
                    final OcrProduct[] items = ocrResults.products != null ? ocrResults.products : new OcrProduct[0];
                    final int size = summaries.size();
                    // Equal sizes of zero skip the comparison and leave the flag unchanged.
                    if (size == items.length) {
                        if (!CollectionUtils.isNullOrEmpty(summaries)) {
                            final OcrSubproductMatcher matcher = new OcrSubproductMatcher();
                            for (int i = 0; i < items.length; i++) {
                                final ProductSummary summary = summaries.get(i);
                                final OcrProduct first =  summary != null ? summary.ocrProduct() : null;
                                final OcrProduct second = items[i];
                                // The queue is needed as soon as any pair at the same index
                                // differs by subproduct. The loop stops at the first difference,
                                // and null entries on either side are skipped.
                                if (first != null && second != null && !matcher.productsMatch(first, second)) {
                                    fallbackQueueNeeded = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        fallbackQueueNeeded = true;
                    }
                }
            }
            // The fallback request carries the chosen products, current banner, store phone,
            // country and QSR flag. A timeout or failure is logged, and products are mapped from
            // whatever the receipt holds.
            if (fallbackQueueNeeded) {
                try {
                    final String phone = TypeValueUtils.value(receipt.storePhone());
                    final boolean qsrPhoneCallResults = ocrResults.detectedQSR();
                    final Task<ProductSummaryDigest> task = detector.recognize(itemsToLookup, bannerId, phone, countryIso, qsrPhoneCallResults, true);
                    if (task != null) {
                        // Wait for the fallback product lookups to finish
                        Tasks.await(task, 10, TimeUnit.SECONDS);
                    }
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }

            // Mapping happens after the fallback wait, so any lookup results that already arrived
            // are included.
            final ProductsMapper productsMapper = new ProductsMapper(context, scanOptions);
            final List<ProductSummary> products = productsMapper.transform(receipt.ocrProducts());
            Task<DuplicateSearchResponse> duplicate = null;
            // The duplicate request carries the merchant confidence, or 0 with no merchant, and
            // fraud info from the OCR result. It also carries a map of what each merchant source
            // found on its own, queried directly rather than through the chain.
            if (detectDuplicates) {
                try {
                    final float confidence = merchant != null ? merchant.confidence : 0.0f;
                    final DuplicatesRepository repository = new DuplicatesRepository();
                    final Executor executor = ExecutorSupplier.getInstance().io();
                    final HashMap<String, String> fraudInfo = ocrResults.fraudInfo;
                    final MerchantResultCoordinators<PhoneMatch> coordinators = merchantDetector != null ? merchantDetector.phoneCoordinator() : null;
                    final PhoneMerchantResultHandler phoneChain = new PhoneMerchantResultHandler(coordinators);
                    final MerchantResult phoneMerchant = phoneChain.merchant();
                    final BackupResultHandler candidateChain = new BackupResultHandler(merchantDetector);
                    final MerchantResult candidateMerchant = candidateChain.merchant();
                    final MerchantResultCoordinators<TaxMatch> taxMatchCoordinators = merchantDetector != null ? merchantDetector.taxResultCoordinator() : null;
                    final TaxMatchResultHandler taxMatchChain = new TaxMatchResultHandler(taxMatchCoordinators);
                    final MerchantResult taxMerchant = taxMatchChain.merchant();
                    final MerchantResult productLookupMerchant = merchantDetector != null ? merchantDetector.productLookupMerchant() : null;
                    final CombinedRawTextRetailerMerchantHandler combinedRawTextChain = new CombinedRawTextRetailerMerchantHandler(context, receipt);
                    final MerchantResult combinedRawTextMerchant = combinedRawTextChain.merchant();
                    final MerchantResult csvMerchant = new MerchantCsvHandler(receipt.merchantName(), bannerId, receipt.merchantMatchBannerIdIfFuel(), receipt.merchantMatchNameIfFuel()).merchant();
                    final MerchantDetectionResultsMapper detectionResultsMapper = new MerchantDetectionResultsMapper(phoneMerchant, candidateMerchant, taxMerchant, productLookupMerchant, combinedRawTextMerchant, csvMerchant, bannerId);
                    final Map<String, String> detections = detectionResultsMapper.transform(receipt);
                    duplicate = repository.duplicate(executor, receipt, products, confidence, fraudInfo, detections);
                    // The task is not awaited here; it is waited on together with the promotion
                    // task below.
                    tasks.add(duplicate);
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }
            Task<Promotions> qualified = null;
            // Promotion validation runs on preliminary and final calls alike.
            if (validatePromotions) {
                try {
                    final PromotionRepository promotionRepository = new PromotionRepository();
                    final List<Retailer> activations = ActivationManager.getInstance(context).activations();
                    final Executor executor = ExecutorSupplier.getInstance().io();
                    final List<StringType> promotionSlugs = scanOptions.promotionSlugs();
                    final boolean preliminary = this.preliminary;
                    // The success listener only fetches and logs debug output and does not change
                    // the response. Its failures are logged and never affect the qualified task.
                    qualified = promotionRepository.qualified(executor, blinkReceiptId, purchaseDateTime, merchantName, bannerId, storeState, storeZip, total, subTotal, products, promotionSlugs, activations, preliminary).addOnSuccessListener(response -> {
                        if (response != null) {
                            try {
                                promotionRepository.debug(ExecutorSupplier.getInstance().io(), response).addOnSuccessListener(value -> {
                                    if (value != null) {
                                        try {
                                            Timberland.d(value);
                                        } catch (Exception error) {
                                            Timberland.e(error);
                                        }
                                    }
                                }).addOnFailureListener(Timberland::e);
                            } catch (Exception error) {
                                Timberland.e(error);
                            }
                        }
                    });
                    tasks.add(qualified);
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }
            // One wait of at most 10 seconds covers both tasks. whenAllComplete succeeds even when
            // a task fails, so only a timeout reaches the catch, and tasks still running are read
            // as missing below.
            if (!CollectionUtils.isNullOrEmpty(tasks)) {
                try {
                    Tasks.await(Tasks.whenAllComplete(tasks), 10, TimeUnit.SECONDS);
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }
            final DuplicateSearchResponse response = duplicate(duplicate);
            Promotions promotions = null;
            if (qualified != null) {
                try {
                    // getResult() throws when the task failed or has not finished, leaving
                    // promotions null; the summary then reports the call as not successful.
                    promotions = qualified.getResult();
                } catch (Exception error) {
                    Timberland.e(error);
                }
            }
            final List<String> blinkReceiptIds = response.duplicateBlinkReceiptIds();
            // With no promotion response the qualified, unqualified and survey lists stay null
            // rather than empty.
            final List<QualifiedPromotion> successes =  promotions != null ? new QualifyPromotionMapper().transform(promotions.qualified()) : null;
            final List<UnQualifiedPromotion> failures = promotions != null ? new UnQualifyPromotionsMapper().transform(promotions.unqualified()) : null;
            final List<QualifiedSurvey> surveys = promotions != null ? new SurveyResponseMapper().map(promotions.surveys()) : null;
            // Counts product lookups still outstanding after the waits above; it is reported in
            // both the result and the summary.
            final int productsPendingLookup = detector != null ? detector.pendingRequests() : 0;
            float confidence = 0.0f;
            // On-device confidence is the mean per character. For example, a confidence total of
            // 850 over 10 characters gives 85.0, and zero characters give 0. A NaN is turned into
            // 0 when the result is built.
            if (onDeviceOcr) {
                final int charactersTotal = receipt.charactersTotal();
                try {
                    confidence = receipt.confidenceTotal();
                    confidence = charactersTotal != 0 ? confidence / (float) charactersTotal : 0.0f;
                } catch (Exception error) {
                    Timberland.e(error);
                }
            } else {
                confidence = receipt.ocrConfidence();
            }
            // Only a finishing on-device call asks native code for the banner's loyalty flag;
            // other calls use the receipt's own value.
            final boolean loyaltyProgram = onDeviceOcr && finishing() ? loyaltyForBanner(bannerId) : receipt.loyaltyProgram();
            final boolean isFraud = response.fraudulent();
            // The date-time joins the date and time values. subtotalMatches is true only for a
            // case-insensitive "YES". A merchant match guess is sent only when the merchant name
            // has no value.
            final ScanResults results = ScanResults.newBuilder()
                    .retailerId(Retailer.fromBannerId(bannerId))
                    .loyaltyForBanner(loyaltyProgram)
                    .products(products)
                    .ocrConfidence(Float.isNaN(confidence) ? 0.0f : confidence)
                    .receiptDateTime(DateUtils.datePlusTime(TypeValueUtils.value(purchaseDate), TypeValueUtils.value(purchaseTime)))
                    .coupons(new CouponMapper(products).transform(receipt.discounts()))
                    .total(total)
                    .longTransactionId(receipt.longTransactionId())
                    .subTotal(receipt.subTotal())
                    .taxes(receipt.taxes())
                    .productsPendingLookup(productsPendingLookup)
                    .receiptDate(purchaseDate)
                    .receiptTime(purchaseTime)
                    .last4Digits(receipt.last4Digits())
                    .subtotalMatches("YES".equalsIgnoreCase(TypeValueUtils.value(receipt.subtotalMatches())))
                    .storeNumber(receipt.storeNumber())
                    .merchantName(merchantName)
                    .merchantMatchGuess(merchantName != null && merchantName.has() ? null : receipt.merchantMatchGuess())
                    .storeAddress(receipt.storeAddress())
                    .storeCity(receipt.storeCity())
                    .storeState(storeState)
                    .storeZip(storeZip)
                    .storeCountry(receipt.storeCountry())
                    .storePhone(receipt.storePhone())
                    .channel(receipt.channel())
                    .cashierId(receipt.cashierId())
                    .transactionId(receipt.transactionId())
                    .registerId(receipt.registerId())
                    .paymentMethods(receipt.paymentMethods())
                    .blinkReceiptId(blinkReceiptId)
                    .taxId(receipt.taxId())
                    .mallName(receipt.mallName())
                    .merchantSource(receipt.merchantSource())
                    .qualifiedPromotions(successes)
                    .unQualifiedPromotions(failures)
                    .foundTopEdge(receipt.foundTopEdge())
                    .foundBottomEdge(receipt.foundBottomEdge())
                    .duplicateBlinkReceiptIds(blinkReceiptIds)
                    .duplicate(response.duplicate())
                    .fraudulent(isFraud)
                    .qualifiedSurveys(surveys)
                    .build();

            // Final status only
            if (finishing()) {
                // Scans are stored only when a positive number of retention days is configured.
                // Storage runs asynchronously and only its success is logged.
                try {
                    final Integer days = BlinkReceiptSdk.daysToStoreScan(BlinkReceiptCoreSdk.applicationContext());
                    if (days != null && days > 0) {
                        final ScanRepository repository = new ScanRepository(context);
                        final Task<File> saved = repository.store(results, capturedFiles);
                        saved.addOnSuccessListener(success -> {
                            if (success != null) {
                                try {
                                    Timberland.d("Scan stored " + success);
                                } catch (Exception error) {
                                    Timberland.e(error);
                                }
                            }
                        });
                    }
                } catch (Exception error) {
                    Timberland.e(error);
                }
                try {
                    // Stats are stopped before the summary is built, so the summary sees the final
                    // timings.
                    if (summaryStats != null) {
                        summaryStats.stop();
                    }
                    // Each merchant source is queried separately again, as for the duplicate
                    // request, so the summary records what every source found alongside the chosen
                    // merchant.
                    final MerchantSummaryMapper resultsMapper = new MerchantSummaryMapper();
                    final MerchantResultCoordinators<PhoneMatch> coordinators = merchantDetector != null ? merchantDetector.phoneCoordinator() : null;
                    final PhoneMerchantResultHandler phoneChain = new PhoneMerchantResultHandler(coordinators);
                    final MerchantResult phoneMerchant = phoneChain.merchant();
                    final BackupResultHandler candidateChain = new BackupResultHandler(merchantDetector);
                    final MerchantResult candidateMerchant = candidateChain.merchant();
                    final MerchantResultCoordinators<TaxMatch> taxMatchCoordinators = merchantDetector != null ? merchantDetector.taxResultCoordinator() : null;
                    final TaxMatchResultHandler taxMatchChain = new TaxMatchResultHandler(taxMatchCoordinators);
                    final MerchantResult taxMerchant = taxMatchChain.merchant();
                    final MerchantResult productLookupMerchant = merchantDetector != null ? merchantDetector.productLookupMerchant() : null;
                    final CombinedRawTextRetailerMerchantHandler combinedRawTextChain = new CombinedRawTextRetailerMerchantHandler(context, receipt);
                    final MerchantResult combinedRawTextMerchant = combinedRawTextChain.merchant();
                    final MerchantResult csvMerchant = new MerchantCsvHandler(receipt.merchantName(), bannerId, receipt.merchantMatchBannerIdIfFuel(), receipt.merchantMatchNameIfFuel()).merchant();
                    final MerchantDetectionResultsMapper detectionResultsMapper = new MerchantDetectionResultsMapper(phoneMerchant, candidateMerchant, taxMerchant, productLookupMerchant, combinedRawTextMerchant, csvMerchant, bannerId);
                    final Map<String, String> detections = detectionResultsMapper.transform(receipt);
                    // pvpCallSucceeded is null when promotion validation was off, and otherwise
                    // true only when a promotion response was read.
                    final SummaryModel summaryModel = new SummaryModel(context, scanOptions, results)
                            .bannerId(bannerId)
                            .fraudulent(isFraud)
                            .logoMerchant(receipt.logoMerchant())
                            .pvpCallSucceeded(validatePromotions ? promotions != null && true : null)
                            .productsPendingLookup(productsPendingLookup);
                    final SummaryRepository repository = new SummaryRepository();
                    repository.summary(summaryModel
                            .merchantDetectionResults(resultsMapper.transform(detections))
                            .ocrProducts(receipt.ocrProducts())
                            .merchant(merchant)
                            .duplicates(blinkReceiptIds)
                            .qualifiedPromotions(successes)
                            .stats(summaryStats), summary -> Timberland.d("Summary: " + blinkReceiptId));
                } catch (Exception error) {
                    Timberland.e(error);
                }
                try {
                    // Frames are uploaded without waiting. Each finished upload's status message
                    // is logged, and a failed combined task is logged too.
                    final FrameUploadRepository uploadRepository = new FrameUploadRepository(context);
                    final List<Task<FrameUploadStatus>> uploaded = uploadRepository.upload(capturedFiles);
                    if (!CollectionUtils.isNullOrEmpty(uploaded)) {
                        Tasks.whenAllComplete(uploaded).addOnSuccessListener(list -> {
                            try {
                                if (!CollectionUtils.isNullOrEmpty(list)) {
                                    for (Task<?> task : list) {
                                        final FrameUploadStatus status = (FrameUploadStatus) task.getResult();
                                        if (status != null) {
                                            Timberland.d(status.message());
                                        }
                                    }
                                }
                            } catch (Exception error) {
                                Timberland.e(error);
                            }
                        }).addOnFailureListener(error -> {
                            try {
                                Timberland.e(error);
                            } catch (Exception ignored) {

                            }
                        });
                    }
                } catch (Exception error) {
                    Timberland.e(error);
                }
                try {
                    // Product lookup responses gathered by the detector are sent for logging only
                    // when there are any; completion is handled by LoggingCompleteListener.
                    final List<ProductIntelLookupResults> summaries = detector.lookupResponses();
                    if (!CollectionUtils.isNullOrEmpty(summaries)) {
                        final LoggingRepository repository = new LoggingRepository();
                        final Executor executor = ExecutorSupplier.getInstance().io();
                        final Task<Void> task = repository.intelligence(executor, blinkReceiptId, summaries);
                        task.addOnCompleteListener(new LoggingCompleteListener());
                    }
                } catch (Exception error) {
                    Timberland.e(error);
                }
                Timberland.d("Ocr Results Runner: Scan Finished");
                // The final result is delivered only after the storage, summary, upload and
                // logging requests have been started, not after they finish.
                callback.onRecognizerDone(results, media);
            } else {
                Timberland.d("Ocr Results Runner: Preliminary Results");
                // Preliminary calls skip storage, summary, upload and logging and only report the
                // current result.
                callback.onRecognizerResultsChanged(new PreliminaryResult(results, media));
            }
        } catch (Exception error) {
            // Any exception escaping the steps above ends here, including one thrown by the
            // callback's done or changed method, in which case the callback also gets
            // onRecognizerException. Stats are stopped so the timing does not keep running.
            Timberland.e(error);
            try {
                if (summaryStats != null) {
                    summaryStats.stop();
                }
            } catch (Exception ignored) {
                Timberland.e(error);

            }
            Timberland.d("Ocr Results Runner: Recognizer Exception thrown");
            callback.onRecognizerException(new Exception(error));
        }
    }

    /**
     * Native lookup of the loyalty flag for a banner, used only on finishing on-device calls.
     */
    public static native boolean loyaltyForBanner(final int bannerId);
    /**
     * Pushes the current banner id to native code; called only with ids above the unknown banner's
     * id.
     */
    public static native void bannerId(final int bannerId);
    /**
     * Only status 7 counts as finishing; every other status produces preliminary results.
     */
    private boolean finishing() {
        return status == 7;
    }

    /**
     * Native end of the on-device OCR session; a null return makes run() report an exception.
     */
    public static native OcrResult scanningSessionHasEnded();
}
