/*
 * Drives one hidden Android WebView through a user's Amazon account and turns the orders it finds
 * into ScanResults passed to an AmazonCallback. initialize() loads a parsing script and the stored
 * order statuses. orders() or verifyAccount() then load the orders page, and onPageFinished
 * chooses which script call to inject based on the URL. Order-history results build up allOrders
 * page by page. The orders are then handled one at a time, newest first: each either visits its
 * details page or goes straight to a product-intelligence lookup, and returnScanResultsForOrder
 * delivers one receipt before starting the next. The cursor, callback and status maps are fields
 * of the shared singleton, and each new search resets them.
 */
package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.DateTime;
import com.microblink.core.InitializeCallback;
import com.microblink.core.Product;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.Security;
import com.microblink.core.Shipment;
import com.microblink.core.StringType;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.services.LookupSearch;
import com.microblink.core.internal.services.ProductIntelProduct;
import com.microblink.core.internal.services.ProductIntelResult;
import com.microblink.core.internal.services.ProductIntelService;
import com.microblink.core.internal.services.ProductIntelServiceImpl;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.OcrToProductMapper;
import com.microblink.internal.amazon.AmazonPage;
import com.microblink.internal.amazon.AmazonResults;
import com.microblink.internal.services.amazon.AmazonOrder;
import com.microblink.internal.services.amazon.AmazonProduct;
import com.microblink.internal.services.amazon.AmazonRepository;
import com.microblink.internal.services.amazon.AmazonShipment;
import com.microblink.internal.services.summary.SummaryModel;
import com.microblink.internal.services.summary.SummaryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is responsible for searching and grabbing Amazon orders from a user's account.
 */
public final class AmazonManager extends WebViewClient {

    /**
     * Monitor shared by getInstance, the public setters and the credential/order calls, so those
     * calls run one at a time; most WebView and Task callbacks run without taking it.
     */
    private static final Object lock = new Object();
    /**
     * The singleton keeps only the application context, so a static reference here does not hold
     * an Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AmazonManager instance;
    /**
     * URL fragment whose appearance, while the WebView is attached to a layout, is treated as
     * proof that the user finished signing in.
     */
    private static final String HOME_PAGE_URL = "gp/homepage";
    /**
     * WebView.evaluateJavascript reports a null or undefined script result as the literal text
     * null, so that text is checked before any JSON parsing.
     */
    private static final String NULL = "null";
    private final AmazonWebViewCompat webViewCompat;
    private final Context context;
    private final ProductIntelService productIntelService;
    /**
     * Becomes true only once initialize has loaded a non-empty script; checkIfReady, debugPage and
     * onPageFinished all gate on it.
     */
    private final AtomicBoolean managerIsReady = new AtomicBoolean(false);
    private AmazonRepository repository;
    /**
     * True from verifyAccount until its wrapper callback fires; while set, reaching an
     * order-history page reports verification instead of parsing orders.
     */
    private boolean verifyAccountInProgress;
    /**
     * Script text fetched by initialize; each injection is this text followed by one call such as
     * doLogin, parseOrderDetails or parseProduct.
     */
    private String javaScript;
    /**
     * Count of orders not yet delivered. It is set to allOrders.size() when collection ends and
     * decremented per receipt, so the totalReceipts passed to onComplete is the number still to
     * come.
     */
    private int ordersToReturn;
    /**
     * Orders gathered across all order-history pages of the current search; recreated per search
     * and sorted newest first before processing starts.
     */
    private List<AmazonOrder> allOrders;
    /**
     * Orders from allOrders whose summary was incomplete; processNextOrder sends these through
     * visitOrderDetailsLinkForOrder instead of straight to the lookup.
     */
    private List<AmazonOrder> ordersNeedingDetailPage;
    /**
     * Index of the order being processed; it is -1 before the first order, and ORDER_DETAILS page
     * results are written into the order at this index.
     */
    private int orderProcessingIdx;
    /**
     * ASINs of the current order that received no product-intelligence match; reset for each order
     * and filled only after a successful search.
     */
    private List<String> asinsToParse;
    /**
     * Lookup results for the current order keyed by ASIN; recreated for every order and read by
     * returnScanResultsForOrder to enrich products.
     */
    private Map<String, ProductIntelResult> productsByAsin;
    /**
     * Wrapper installed by grabNewAmazonOrdersInternal. destroy sets it to null, and every read of
     * this field checks for null, so results arriving after destroy are dropped.
     */
    private AmazonCallback callback;
    /**
     * Status strings seen during this search, keyed by order number; an entry is copied to
     * storedOrderStatuses only when that order's receipt is returned.
     */
    private Map<String, String> tempOrderStatuses;
    /**
     * Optional earliest order date; when non-null its time in seconds is passed to the
     * order-history parse call as a third argument.
     */
    private Date dateCutoff;
    /**
     * Number of days back to search, passed to the parse call; the setter rejects values below 1.
     */
    private int dayCutoff = 15;
    /**
     * Persisted per account and loaded at initialize; an order whose joined status string equals
     * its stored entry (ignoring case) is skipped as already returned.
     */
    private final Map<String, String> storedOrderStatuses = Collections.synchronizedMap(new HashMap<>());
    /**
     * Replaced by countryCode(); its country code feeds the product search, the OCR-to-product
     * mapper and the summary post.
     */
    private ScanOptions options;

    /**
     * The WebView built in AmazonWebViewCompat is given this instance as its WebViewClient, so
     * every page load comes back to onPageFinished and shouldOverrideUrlLoading here.
     */
    @SuppressLint("AddJavascriptInterface")
    private AmazonManager(Context context, boolean debugMode) {
        // Only the application context is kept, because the instance lives in a static field for
        // the rest of the process.
        this.context = Objects.requireNonNull(context).getApplicationContext();
        // Default options are used until countryCode() supplies a domain.
        options = ScanOptions.newBuilder().build();
        this.webViewCompat = new AmazonWebViewCompat(this.context, this, debugMode);
        // The service receives the product-intelligence key once here; grabNewAmazonOrdersInternal
        // checks the key again before each search and on each result.
        this.productIntelService = new ProductIntelServiceImpl(this.context,
                BlinkReceiptSdk.productIntelligenceKey());
        Timberland.d("initializing amazon context");
    }

    /**
     * Throws instead of returning, so every public entry point that calls this fails fast before
     * initialize has resolved true.
     */
    private void checkIfReady() {
        Timberland.d("checking if manager is ready");
        if (!managerIsReady.get()) {
            throw new RuntimeException(
                    "amazon manager has not been initialized, " +
                     "make sure to call AmazonManager.getInstance().initialize() first.");
        }
    }

    /**
     * Sends a diagnostic snapshot of the current page to the repository along with an error text.
     * It runs only when ready and the script is loaded, appending debugPage() to the script. Every
     * step catches and logs its own exceptions so that reporting never interrupts the order flow.
     */
    private void debugPage(String error) {
        try {
            if (ready() & !StringUtils.isNullOrEmpty(javaScript)) {
                String debugJs = javaScript.concat(" debugPage();");
                webViewCompat.webView.evaluateJavascript(debugJs, result -> {
                    try {
                        if (!StringUtils.isNullOrEmpty(result)) {
                            // The page snapshot and the local error message are sent together; any
                            // non-empty reply is only logged.
                            repository.error(result, error)
                                      .addOnSuccessListener(s -> {
                                          try {
                                              if (!StringUtils.isNullOrEmpty(s)) {
                                                  Timberland.d(s);
                                              }
                                          } catch (Exception e) {
                                              Timberland.e(e);
                                          }
                                      });
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                    }
                });
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

    }

    /**
     * In this class it is called only for the LOGIN page, so only the null, empty and error checks
     * below ever act on its results; the order branches mirror onPageFinished.
     */
    private void evaluateJavascriptCommands(String javaScript,
                                            AmazonPage page,
                                            WebView webView) {
        if (!StringUtils.isNullOrEmpty(javaScript)) {
            webView.evaluateJavascript(javaScript, result -> {
                try {
                    if (!StringUtils.isNullOrEmpty(result)) {

                        // A null script result means there is nothing to parse; the callback gets
                        // PARSING and a debug snapshot is sent.
                        if (NULL.equalsIgnoreCase(result)) {
                            String error = "Unable to parse JSON from a null string (evaluateJavascriptCommands) " + page;
                            Timberland.e(error);

                            if (callback != null) {
                                callback.onException(AmazonException.PARSING, error);
                            }

                            debugPage(error);
                            return;
                        }

                        // The value returned to the callback is a JSON-encoded string; after
                        // unescaping, text of one character or less is treated as unusable.
                        String unescaped = StringUtils.unescaped(result);

                        if (unescaped.length() <= 1) {
                            String error = "unescaped.length() <= 1 (evaluateJavascriptCommands) " + page;
                            Timberland.e(error);

                            if (callback != null) {
                                callback.onException(AmazonException.PARSING, error);
                            }

                            debugPage(error);
                            return;
                        }

                        // Gson maps the script's JSON onto AmazonResults; an exception here falls
                        // to the catch at the end and is reported as PARSING.
                        AmazonResults amazonResults =
                        SerializationUtils.gson.fromJson(unescaped, AmazonResults.class);

                        String errorReason = amazonResults.error();

                        // Error codes from the script are compared ignoring case. invalid_cookie
                        // is reported with the same INVALID_PASSWORD code as invalid_password,
                        // captcha becomes VERIFICATION_NEEDED, and any other code becomes PARSING
                        // plus a debug snapshot.
                        if (!StringUtils.isNullOrEmpty(errorReason)) {

                            if (callback != null) {
                                if ("invalid_email".equalsIgnoreCase(errorReason)) {
                                    callback.onException(AmazonException.INVALID_EMAIL, errorReason);
                                } else
                                if ("invalid_password".equalsIgnoreCase(errorReason)) {
                                    callback.onException(AmazonException.INVALID_PASSWORD, errorReason);
                                } else
                                if ("invalid_cookie".equalsIgnoreCase(errorReason)) {
                                    callback.onException(AmazonException.INVALID_PASSWORD, errorReason);
                                } else
                                if ("captcha".equalsIgnoreCase(errorReason)) {
                                    callback.onException(AmazonException.VERIFICATION_NEEDED, errorReason);
                                } else {
                                    callback.onException(AmazonException.PARSING, errorReason);
                                    debugPage(errorReason);
                                }
                            }

                            return;
                        }

                        // Same order-history handling as onPageFinished: collect new or changed
                        // orders, then move to the next page or finish.
                        if (page == AmazonPage.ORDER_HISTORY) {
                            List<AmazonOrder> orders = amazonResults.orders();
                            if (!CollectionUtils.isNullOrEmpty(orders)) {
                                for (AmazonOrder order : orders) {

                                    String orderNumber = order.orderNumber();

                                    // Order numbers key both status maps, so orders without one
                                    // cannot be tracked and are ignored.
                                    if (StringUtils.isNullOrEmpty(orderNumber)) {
                                        continue;
                                    }

                                    float total = order.total();

                                    // Sums unit prices only, without multiplying by quantity; the
                                    // sum is compared with the order total below.
                                    float itemsTotal = 0;

                                    List<String> statuses = new ArrayList<>();

                                    String orderDetailLink = null;

                                    List<AmazonShipment> shipments = order.shipments();
                                    if (!CollectionUtils.isNullOrEmpty(shipments)) {
                                        for (AmazonShipment s : shipments) {
                                            String status = s.status();
                                            if (!StringUtils.isNullOrEmpty(status)) {
                                                statuses.add(status);
                                            }

                                            // If several shipments carry a see-all link, the last
                                            // non-empty one is kept.
                                            String seeAll = s.seeAllLink();
                                            if (!StringUtils.isNullOrEmpty(seeAll)) {
                                                orderDetailLink = seeAll;
                                            }

                                            List<AmazonProduct> amazonProducts = s.products();
                                            if (!CollectionUtils.isNullOrEmpty(amazonProducts)) {
                                                for (AmazonProduct p : amazonProducts) {
                                                    itemsTotal += p.price();
                                                }
                                            }
                                        }
                                    }

                                    // Statuses are joined in shipment order, e.g. Shipped and
                                    // Delivered become Shipped,Delivered, and that string is what
                                    // gets compared and stored.
                                    String status = TextUtils.join(",", statuses);

                                    // An order is skipped only when a stored status exists, is
                                    // non-empty and matches; a changed status makes the order come
                                    // back again.
                                    if (storedOrderStatuses.containsKey(orderNumber)) {
                                        String storedStatus = storedOrderStatuses.get(orderNumber);
                                        if (!StringUtils.isNullOrEmpty(storedStatus)) {
                                            if (storedStatus.equalsIgnoreCase(status)) {
                                                // status has not been updated
                                                continue;
                                            }
                                        }
                                    }

                                    allOrders.add(order);

                                    // An order needs its details page when it has a see-all link
                                    // or its listed prices exceed its total; e.g. items 12.50 +
                                    // 9.50 = 22.00 against a total of 20.00 qualifies.
                                    if (!StringUtils.isNullOrEmpty(orderDetailLink) || itemsTotal > total) {
                                        ordersNeedingDetailPage.add(order);
                                    }

                                    // Recorded as pending; returnScanResultsForOrder promotes it
                                    // to storedOrderStatuses once the receipt is delivered.
                                    tempOrderStatuses.put(orderNumber, status);
                                }
                            }

                            // An aborted parse or no next page ends collection and starts
                            // per-order processing.
                            if (amazonResults.aborted() || !amazonResults.hasNext()) {
                                finishedGrabbingOrdersFromPage(page);
                            } else {
                                // If goToNext returns no error, this callback does nothing more;
                                // further orders arrive only through a later onPageFinished on an
                                // order-history URL.
                                webView.evaluateJavascript(" goToNext();", s -> {
                                    try {
                                        String u = StringUtils.unescaped(s);
                                        AmazonResults r = SerializationUtils.gson.fromJson(u, AmazonResults.class);
                                        if (!StringUtils.isNullOrEmpty(r.error())) {
                                            finishedGrabbingOrdersFromPage(page);
                                        }
                                    } catch (Exception e) {
                                        Timberland.e(e);
                                        // A failure to go to the next page still finishes with the
                                        // orders collected so far, rather than leaving the search
                                        // hanging.
                                        finishedGrabbingOrdersFromPage(page);
                                        debugPage(e.toString());
                                    }
                                });
                            }
                        } else if (page == AmazonPage.ORDER_DETAILS) {

                            // Details results are applied to the order the cursor points at, so
                            // this depends on processNextOrder having just loaded that order's
                            // link.
                            if (allOrders.size() > orderProcessingIdx) {
                                AmazonOrder o = allOrders.get(orderProcessingIdx);

                                // store the list of order shipments as returned from Amazon JavaScript
                                o.shipments(amazonResults.shipments());

                                // override the raw html
                                o.rawHtml(amazonResults.rawHtml());

                                // process order detail info
                                float total = amazonResults.total();
                                // The details-page total replaces the summary total only when
                                // PricingUtils accepts it; a zero date is likewise ignored below.
                                if (PricingUtils.valid(total)) {
                                    o.total(total);
                                }

                                long dateUtc = amazonResults.dateUTC();
                                if (dateUtc > 0L) {
                                    o.dateUTC(dateUtc);
                                }

                                // get product intel info
                                prodIntelLookupForOrder(o);
                            }
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    if (callback != null) {
                        callback.onException(AmazonException.PARSING, e.toString());
                        debugPage(e.toString());
                    }
                }
            });
        }
    }

    /**
     * Runs once per search, after the last order-history page. With no collected orders the
     * callback receives NONE; otherwise the orders are sorted and the per-order chain starts.
     */
    private void finishedGrabbingOrdersFromPage(AmazonPage page) {
        Timberland.d("amazon page: " + page.toString());
        // We just finished grabbing orders from the current
        // page and resulting pages if there is a next link.
        // Lets now process each individual order, visiting
        // the order details page where needed, to get item
        // and pricing details for the order.

        if (CollectionUtils.isNullOrEmpty(allOrders)) {
            if (callback != null) {
                callback.onException(AmazonException.NONE);
            }
        } else {
            // Every collected order will produce exactly one receipt, so the countdown starts at
            // the list size.
            ordersToReturn = allOrders.size();
            // Starts at -1 because processNextOrder increments before reading, making the first
            // processed index 0.
            orderProcessingIdx = -1;

            // newest orders first
            Collections.sort(allOrders, (lhs, rhs) -> {
                long lTime = lhs.dateUTC();
                long rTime = rhs.dateUTC();
                return Long.compare(rTime, lTime);
            });

            // start processing the first order
            processNextOrder();
        }

    }

    /**
     * Must call initialize() first before using the object instance. Returns cached instance.
     */
    public static AmazonManager getInstance(Context context) {
        // Double-checked locking: the unsynchronized read skips the lock once the instance exists,
        // and the second check stops two threads from both constructing it.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Timberland.d("amazon instance being created");
                    // The context is used only by the first call; later calls return the existing
                    // instance and ignore their argument.
                    instance = new AmazonManager(context, false);
                }
            }
        }
        return instance;
    }

    /**
     * Common start for orders() and verifyAccount(). It checks the product-intelligence key,
     * confirms credentials are stored, installs the wrapper callback, resets the per-search
     * collections and loads the orders page. All further progress happens in WebView callbacks.
     */
    private void grabNewAmazonOrdersInternal(AmazonCallback callback) {
        synchronized (lock) {
            Timberland.d("starting grabbing new orders");
            // Without a valid product-intelligence key the search never starts and the caller
            // receives UNAUTHORIZED.
            if (Security.checkProductIntel(context, BlinkReceiptSdk.productIntelligenceKey())) {
                hasCredentials().addOnCompleteListener(hasCredentialsTask -> {
                    if (hasCredentialsTask.isSuccessful()) {
                        Boolean hasLoginInformation = hasCredentialsTask.getResult();
                        // hasCredentials resolves false rather than null on a failed lookup, so
                        // unboxing here is given a value.
                        if (!hasLoginInformation) {
                            callback.onException(AmazonException.NO_CREDENTIALS);
                        } else {
                            // The field wrapper forwards to the caller's callback, and the key is
                            // checked again for each receipt before it is handed over.
                            this.callback = new AmazonCallback() {
                                @Override
                                public void onAccountVerified() {
                                    Timberland.d("grab new amazon orders internal account verified");
                                    callback.onAccountVerified();
                                }

                                @Override
                                public void onComplete(ScanResults receipt, int totalReceipts) {
                                    if (Security.checkProductIntel(context, BlinkReceiptSdk.productIntelligenceKey())) {
                                        Timberland.d("grab new orders internal complete " + totalReceipts + " scan results " + receipt.blinkReceiptId());
                                        callback.onComplete(receipt, totalReceipts);
                                    } else {
                                        Timberland.e("Unauthorized access to amazon e-receipts!");
                                        callback.onException(AmazonException.UNAUTHORIZED,
                                                             "Unauthorized access to amazon e-receipts (product intelligence key)!");
                                    }
                                }

                                @Override
                                public void onException(AmazonException exception) {
                                    Timberland.d("grb new orders internal exception "  + exception.toString());
                                    callback.onException(exception);
                                }

                                @Override
                                public void onException(AmazonException exception, String message) {
                                    Timberland.e("grab new orders internal exception " + exception.toString());
                                    callback.onException(exception, message);
                                }
                            };

                            // Fresh synchronized collections for each search, because they are
                            // filled from WebView callbacks and read while orders are processed.
                            allOrders = Collections.synchronizedList(new ArrayList<>());
                            ordersNeedingDetailPage = Collections.synchronizedList(new ArrayList<>());
                            tempOrderStatuses = Collections.synchronizedMap(new HashMap<>());
                            // Nothing is returned here; the results come back through
                            // onPageFinished once the page loads.
                            webViewCompat.loadOrdersUrl();
                        }
                    }
                });
            } else {
                Timberland.e("Unauthorized access to amazon e-receipts!");
                callback.onException(AmazonException.UNAUTHORIZED,
                                     "Unauthorized access to amazon e-receipts (product intelligence key)!");
            }
        }
    }

    /**
     * Advances the cursor and dispatches the order, one order at a time. Each path ends in
     * returnScanResultsForOrder, which calls back into this method, so the chain continues until
     * the index passes the end of the list.
     */
    private void processNextOrder() {
        orderProcessingIdx++;
        if (orderProcessingIdx >= allOrders.size()) {
            return;
        }

        AmazonOrder order = allOrders.get(orderProcessingIdx);
        // Membership relies on AmazonOrder equality, and the list holds the same objects that were
        // added to allOrders.
        if (ordersNeedingDetailPage.contains(order)) {
            visitOrderDetailsLinkForOrder(order);
        } else {
            prodIntelLookupForOrder(order);
        }
    }

    /**
     * Builds a product-intelligence search from every product in the order that has an ASIN.
     * Matches are stored in productsByAsin, and the receipt is returned whether the search
     * succeeds or fails.
     */
    private void prodIntelLookupForOrder(AmazonOrder order) {

        try {
            // Replaced for each order so that matches from the previous order cannot enrich this
            // one.
            productsByAsin = Collections.synchronizedMap(new LinkedHashMap<>());

            List<LookupSearch> lookups = new ArrayList<>();

            List<AmazonShipment> shipments = order.shipments();
            if (!CollectionUtils.isNullOrEmpty(shipments)) {
                for (AmazonShipment s : shipments) {

                    List<AmazonProduct> amazonProducts = s.products();

                    if (!CollectionUtils.isNullOrEmpty(amazonProducts)) {
                        int size = amazonProducts.size();
                        // The loop index restarts at 0 in each shipment, so the line value is the
                        // position within that shipment.
                        for (int i = 0; i < size; i++) {
                            AmazonProduct p = amazonProducts.get(i);
                            String asin = p.asin();
                            if (!StringUtils.isNullOrEmpty(asin)) {

                                float price = p.price();

                                float qty = p.qty();

                                // look to see if the quantity is fractional
                                boolean hasWeight = qty > 0f && ((qty * 1000f) % 1000f) != 0f;

                                // The listed price is sent as both unit and full price because the
                                // order data carries only one price per item.
                                LookupSearch l =
                                        LookupSearch.newBuilder()
                                                    .description(p.description())
                                                    .productNumber(asin)
                                                    .unitPrice(price)
                                                    .line(i)
                                                    .fullPrice(price)
                                                    .hasWeight(hasWeight)
                                                    .build();

                                lookups.add(l);
                            }
                        }
                    }
                }
            }

            // Reset before the search, so it is empty when an order has no lookups or the search
            // fails.
            asinsToParse = Collections.synchronizedList(CollectionUtils.newArrayList(new String[0]));

            // With no ASINs there is nothing to look up, and the receipt is built immediately from
            // the order data.
            if (CollectionUtils.isNullOrEmpty(lookups)) {
                returnScanResultsForOrder(order);
            } else {
                // The search runs on the IO executor, scoped to the Amazon banner and the
                // configured country code; the listeners below continue the per-order chain.
                productIntelService.search(ExecutorSupplier.getInstance()
                                                           .io(),
                                           lookups,
                                           Retailer.AMAZON.bannerId(),
                                           null,
                                           options.countryCode(),
                                           false,
                                           false)
                                   .addOnSuccessListener(lookupResultsResponse -> {
                                       try {
                                           List<ProductIntelResult> results = lookupResultsResponse.data().results();

                                           if (!CollectionUtils.isNullOrEmpty(results)) {
                                               for (ProductIntelResult r : results) {
                                                   ProductIntelProduct product = r.product();
                                                   if (product != null) {
                                                       // The returned product's rpn field holds the ASIN,
                                                       // which is the key returnScanResultsForOrder uses.
                                                       String asin = product.rpn();

                                                       if (!StringUtils.isNullOrEmpty(asin)) {
                                                           // rpn holds the asin
                                                           productsByAsin.put(asin, r);
                                                       }
                                                   }
                                               }
                                           }

                                           // Any ASIN that is still absent after the search is
                                           // recorded as unmatched.
                                           if (!CollectionUtils.isNullOrEmpty(shipments)) {
                                               for (AmazonShipment s : shipments) {
                                                   List<AmazonProduct> amazonProducts = s.products();
                                                   if (!CollectionUtils.isNullOrEmpty(amazonProducts)) {
                                                       for (AmazonProduct p : amazonProducts) {
                                                           String asin = p.asin();
                                                           if (!StringUtils.isNullOrEmpty(asin) && !productsByAsin.containsKey(asin)) {
                                                               asinsToParse.add(asin);
                                                           }
                                                       }
                                                   }
                                               }
                                           }

                                           returnScanResultsForOrder(order);
                                       } catch (Exception e) {
                                           Timberland.e(e);
                                           // Even if handling the results throws, the receipt is
                                           // still returned so that later orders are processed.
                                           returnScanResultsForOrder(order);
                                       }
                                   })
                                   .addOnFailureListener(e -> {
                                       // A failed search is reported as PARSING but still returns
                                       // the receipt unenriched, keeping the chain going.
                                       Timberland.e(e);
                                       debugPage(e.toString());
                                       if (callback != null) {
                                           callback.onException(AmazonException.PARSING, e.toString());
                                       }
                                       returnScanResultsForOrder(order);
                                   });

            }
        } catch (Exception e) {
            Timberland.e(e);
            debugPage(e.toString());
            if (callback != null) {
                callback.onException(AmazonException.PARSING, e.toString());
            }
        }
    }

    /**
     * Detaches the WebView from whatever layout holds it. Being detached is what webViewShown
     * reads as background mode.
     */
    private void removeWebViewFromParent() {
        Timberland.d("checking if web view should be removed");
        try {
            if (webViewCompat.webView.getParent() != null && webViewCompat.webView.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) webViewCompat.webView.getParent();
                Timberland.d("parent found for web view. removing web view from parent");
                vg.removeView(webViewCompat.webView);
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
    }

    /**
     * Turns one order into ScanResults. It persists the order's status, posts a summary, reports
     * the receipt with the remaining count, and then moves on to the next order.
     */
    private void returnScanResultsForOrder(AmazonOrder order) {

        String orderNumber = order.orderNumber();
        if (!StringUtils.isNullOrEmpty(orderNumber)) {
            // Promoting the pending status here means an order counts as seen only once its
            // receipt has been produced.
            if (tempOrderStatuses.containsKey(orderNumber)) {
                storedOrderStatuses.put(orderNumber, tempOrderStatuses.get(orderNumber));
                saveStoredOrdersToDisk();
            }
        }

        Receipt r = new Receipt();

        r.detectedBannerId(Retailer.AMAZON.bannerId());

        r.merchantName(TypeValueUtils.valueOf("Amazon", 100f));

        // dateUTC is in seconds and Date expects milliseconds; e.g. 1,000 becomes 1,000,000 ms.
        final Date date = new Date(order.dateUTC() * 1000L);
        String purchaseDate = DateUtils.shortDate(date);
        // A purchase date is attached only if it formats to a non-empty short date; otherwise
        // receiptDate and receiptDateTime stay null below.
        if (!StringUtils.isNullOrEmpty(purchaseDate)) {
            final DateTime dateTime = new DateTime().date(
                    TypeValueUtils.valueOf(purchaseDate, 100f)).dateTime(date);
            r.purchaseDateTime(dateTime);
        }

        // Store-sourced values are given full confidence (100), here and for the merchant name and
        // date.
        r.total(TypeValueUtils.valueOf(order.total(), 100f));

        // Convert Amazon shipments to a list of Blink
        // shipments.
        List<Shipment> receiptShipment = null;
        List<AmazonShipment> shipments = order.shipments();
        if (!CollectionUtils.isNullOrEmpty(shipments)) {
            receiptShipment = new ArrayList<>();
            for (AmazonShipment shipment : shipments) {
                List<AmazonProduct> amazonProducts = shipment.products();
                if (!CollectionUtils.isNullOrEmpty(amazonProducts)) {
                    List<OcrProduct> products = new ArrayList<>();
                    for (AmazonProduct p : amazonProducts) {
                        OcrProduct o = new OcrProduct();

                        // A missing or non-positive quantity counts as 1, so a priced item never
                        // contributes zero.
                        float quantity = p.qty() <= 0 ? 1f : p.qty();
                        float price = p.price();
                        // The line total is quantity times unit price; e.g. qty 3 at 2.50 gives
                        // 7.50, which is also used as priceAfterCoupons.
                        float totalPrice = quantity * price;
                        String asin = p.asin();
                        o.sku = asin;
                        o.skuConfidence = 100;
                        o.description = p.description();
                        o.descriptionConfidence = 100f;
                        o.quantity = quantity;
                        o.uom = "";
                        o.voided = false;
                        o.uomConfidence = 100f;
                        o.quantityConfidence = 100f;
                        o.price = price;
                        o.priceAfterCoupons = totalPrice;
                        // The full price is set to zero rather than taken from the order.
                        o.fullPrice = 0f;
                        o.priceConfidence = 100f;
                        o.totalPrice = totalPrice;
                        o.totalPriceConfidence = 100f;

                        o.brand = p.brand();
                        o.name = p.productName();
                        o.imageUrl = p.imageUrl();
                        o.category = p.category();
                        o.upc = p.upc();
                        o.size = p.size();
                        o.rewardsGroup = p.rewardsGroup();
                        o.competitorRewardsGroup = p.competitorRewardsGroup();

                        // When a lookup match exists, its product fields overwrite the values the
                        // page supplied; otherwise the page values set above remain.
                        if (!StringUtils.isNullOrEmpty(asin) && productsByAsin != null) {
                            // get prod intel data to fill out additional fields on the
                            // Product object
                            ProductIntelResult prodIntel = productsByAsin.get(asin);
                            if (prodIntel != null) {
                                ProductIntelProduct pIntelProduct = prodIntel.product();
                                if (pIntelProduct != null) {
                                    o.sensitive = prodIntel.sensitive();
                                    o.brand = pIntelProduct.brand();
                                    o.name = pIntelProduct.productName();
                                    o.imageUrl = pIntelProduct.imageUrl();
                                    o.category = pIntelProduct.category();
                                    o.upc = pIntelProduct.upc();
                                    o.size = pIntelProduct.size();
                                    o.rewardsGroup = pIntelProduct.rewardsGroup();
                                    o.competitorRewardsGroup = pIntelProduct.competitorRewardsGroup();
                                    o.probability = pIntelProduct.probability();
                                    o.fuzzyRsd = prodIntel.fuzzyRsd();
                                    o.fuzzyRpn = prodIntel.fuzzyRpn();
                                }
                            }
                        }

                        products.add(o);
                    }

                   // Shipments with no products are left out of the list entirely, while an order
                   // without shipments passes null as its shipment list.
                   receiptShipment.add(Shipment.newBuilder()
                                               .products(!CollectionUtils.isNullOrEmpty(products) ?
                                                         new OcrToProductMapper(options)
                                                                    .transform(products) :
                                                         CollectionUtils.newArrayList(new Product[0]))
                                               .status(shipment.status())
                                               .build());
                }
            }
        }

        // Both the date string and the DateTime come from the purchaseDateTime set above, and both
        // stay null when it was not set.
        StringType receiptDate = null;
        DateTime receiptDateTime = r.purchaseDateTime();

        if (receiptDateTime != null) {
            receiptDate = receiptDateTime.date();
        }

        // Apart from banner, merchant name, purchase date and total, the Receipt fields copied
        // here were never set, so they carry Receipt's defaults.
        ScanResults receipt = ScanResults.newBuilder()
                                              .retailerId(Retailer.AMAZON)
                                              .purchaseType(order.purchaseType())
                                              .receiptDateTime(receiptDateTime != null ? receiptDateTime.dateTime() : null)
                                              .pelmeDorShippingAddress(order.shippingAddress())
                                              .pelmeDorRawHtml(order.rawHtml())
                                              .pelmeDorOrderNumber(order.orderNumber())
                                              .shipments(receiptShipment)
                                              .total(r.total())
                                              .subTotal(r.subTotal())
                                              .taxes(r.taxes())
                                              .receiptDate(receiptDate)
                                              .storeNumber(r.storeNumber())
                                              .merchantName(r.merchantName())
                                              .storeAddress(r.storeAddress())
                                              .storeCity(r.storeCity())
                                              .storeState(r.storeState())
                                              .storeZip(r.storeZip())
                                              .storePhone(r.storePhone())
                                              .cashierId(r.cashierId())
                                              .transactionId(r.transactionId())
                                              .registerId(r.registerId())
                                              .paymentMethods(r.paymentMethods())
                                              .blinkReceiptId( r.blinkReceiptId())
                                              .taxId(r.taxId())
                                              .mallName(r.mallName())
                                              .merchantSource(r.merchantSource())
                                              .foundTopEdge(r.foundTopEdge())
                                              .foundBottomEdge(r.foundBottomEdge())
                                              .build();

        // Posting the summary is done without waiting for it; any exception is logged and does not
        // stop the receipt being delivered.
        try {
            new SummaryRepository().pelmeDor(new SummaryModel(context, options, receipt), data -> Timberland.d(
                    "Posted Amazon order to DB with blink receipt id: " + receipt.blinkReceiptId()));
        } catch (Exception e) {
            Timberland.e(e);
        }

        // The count decrements before the callback; e.g. with three orders the callback sees 2, 1,
        // then 0.
        ordersToReturn--;

        // The callback is checked here so that, after destroy, the chain still advances while
        // delivering nothing.
        if (callback != null) {
            Timberland.d("returning scan results for order");
            callback.onComplete(receipt, ordersToReturn);
        }

        // process next order
        processNextOrder();
    }

    /**
     * Writes the whole storedOrderStatuses map under the current credentials, so earlier orders
     * stay recorded alongside the newly promoted one. Nothing is written when no credentials are
     * stored.
     */
    private void saveStoredOrdersToDisk() {
        synchronized (lock) {
            repository.credentials().addOnCompleteListener(credentialsTask -> {
                try {
                    if (credentialsTask.isSuccessful()) {
                        AmazonCredentials credentials = credentialsTask.getResult();
                        if (credentials != null && credentials.has()) {
                            try {
                                // store all known order statuses, including
                                // previous orders we have already grabbed
                                repository.storeOrders(credentials, storedOrderStatuses)
                                          .addOnSuccessListener(b -> {
                                              if (b != null) {
                                                  Timberland.d("amazon orders persisted: " + b);
                                              }
                                          })
                                          .addOnFailureListener(Timberland::e);
                            } catch (Exception e) {
                                Timberland.e(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                }
            });
        }
    }

    /**
     * Uses the order's detailLink; if it is empty, the details page is skipped and the lookup runs
     * on the summary data.
     */
    private void visitOrderDetailsLinkForOrder(AmazonOrder order) {
        String link = order.detailLink();
        Timberland.d("visit order details page " + link);
        if (StringUtils.isNullOrEmpty(link)) {
            prodIntelLookupForOrder(order);
        } else {
            // Loading the link sends control back to onPageFinished, whose ORDER_DETAILS branch
            // updates the order and continues to the lookup.
            webViewCompat.loadUrl(link);
        }
    }

    /**
     * The WebView has a parent only while an app has placed it in a layout via webView(); this is
     * how interactive login is told apart from background scraping.
     */
    private boolean webViewShown() {
        return webViewCompat.webView.getParent() != null;
    }

    /**
     * Deletes the user's credentials from storage.
     * Must be called after {@link #initialize()} has completed.
     *
     * @return a {@link Task} that will resolve to true when the credentials have been deleted.
     * You may register a {@link OnSuccessListener} using {@link Task#addOnSuccessListener(OnSuccessListener)}
     * to a method that will be executed when the call is successful.
     * Then register a {@link OnFailureListener} on the returned task by using
     * {@link Task#addOnFailureListener(OnFailureListener)} to a method that will be called
     * if the call failed.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public Task<Boolean> clearCredentials() {
        // Clears the stored credentials and the stored orders together, and wipes the WebView
        // cache and cookies once credential clearing completes.
        synchronized (lock) {
            checkIfReady();
            Timberland.d("clearing amazon credentials");
            TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
            try {
                // whenAllComplete waits for both tasks and does not fail if one of them fails, so
                // failures surface through getResult below.
                Tasks.whenAllComplete(CollectionUtils.<Task<?>>newArrayList(
                        repository.clearCredentials()
                                  .addOnCompleteListener(task -> {
                                      try {
                                          Timberland.d("clearing credentials and web browser cache");
                                          webViewCompat.clearCache();
                                          webViewCompat.clearCookies();
                                      } catch (Exception e) {
                                          Timberland.e(e);
                                      }
                                  }),
                        clearOrders()))
                     .addOnSuccessListener(tasks -> {
                         try {
                             // The credentials task is first in the list, so its Boolean becomes
                             // the result of the returned task.
                             Task<?> credentialsTask = CollectionUtils.getFirst(tasks);
                             Timberland.d("checking if credentials cleared");
                             if (credentialsTask == null) {
                                 Exception e = new Exception("unable to find credentials task");
                                 source.setException(e);
                             } else {
                                 // getResult throws when the credentials task failed, and the
                                 // catch then fails the returned task.
                                 Boolean cleared = (Boolean) credentialsTask.getResult();
                                 Timberland.d("cleared credentials results " + cleared);
                                 source.setResult(cleared);
                             }
                         } catch (Exception e) {
                             Timberland.e(e);
                             source.setException(e);
                         }
                     })
                     .addOnFailureListener(e -> {
                         Timberland.e(e);
                         source.setException(e);
                     });
            } catch (Exception e) {
                Timberland.e(e);
                source.setException(e);
            }
            return source.getTask();
        }
    }

    /**
     * Deletes the user's orders from storage.
     * Must be called after {@link #initialize()} has completed.
     *
     * @return a {@link Task} that will resolve to true when the orders have been deleted.
     * You may register a {@link OnSuccessListener} using {@link Task#addOnSuccessListener(OnSuccessListener)}
     * to a method that will be executed when the call is successful.
     * Then register a {@link OnFailureListener} on the returned task by using
     * {@link Task#addOnFailureListener(OnFailureListener)} to a method that will be called
     * if the call failed.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public Task<Boolean> clearOrders() {
        // The in-memory statuses are cleared on completion whether the stored delete succeeded or
        // not.
        synchronized (lock) {
            checkIfReady();
            Timberland.d("clearing amazon orders");
            return repository.clearOrders()
                             .addOnCompleteListener(task -> storedOrderStatuses.clear())
                             .addOnFailureListener(Timberland::e);
        }
    }

    /**
     * Specifies an a specific country's Amazon domain to use for all subsequent network calls.
     *
     * @return this instance for parameter chaining.
     */
    public AmazonManager countryCode(String countryCode) {
        // The options are rebuilt with only the country code, so any other option set earlier
        // returns to the builder's defaults; a null or empty code changes nothing.
        synchronized (lock) {
            Timberland.d("amazon setting country code " + countryCode);
            if (!StringUtils.isNullOrEmpty(countryCode)) {
                options = ScanOptions.newBuilder()
                                     .countryCode(countryCode)
                                     .build();
                webViewCompat.countryCode(countryCode);
            }
        }
        return this;
    }

    /**
     * Sets a cut off date to search from.
     *
     * @param dateCutoff the date to search from. this will be the earliest date to parse for orders.
     * @return this instance for parameter chaining.
     */
    public AmazonManager dateCutoff(Date dateCutoff) {
        // Passing null removes the cut-off, and the parse call then receives only the day count.
        synchronized (lock) {
            this.dateCutoff = dateCutoff;
            Timberland.d("amazon date cut off " + dateCutoff);
            return this;
        }
    }

    /**
     * The current date set to act as
     * the earliest date to parse
     * for orders.
     *
     * @return the current set date cut off.
     */
    public Date dateCutoff() {
        return dateCutoff;
    }

    /**
     * The current number of days from
     * today the system will search for
     * orders back to. This is defaulted to
     * 15 days.
     *
     * @return the number of days that's set
     * to search back to.
     */
    public int dayCutoff() {
        return dayCutoff;
    }

    /**
     * This properties determine how many days from today that
     * the system will look for new orders. the default is 15 days.
     *
     * @param days a integer greater than 0
     * @return this instance for parameter chaining
     * @throws IllegalArgumentException if days is less than 1
     */
    public AmazonManager dayCutoff(int days) {
        // Rejects zero and negative values before assigning, so dayCutoff is always at least 1.
        synchronized (lock) {
            if (days <= 0) {
                throw new IllegalArgumentException("days should be greater than 0");
            }

            dayCutoff = days;
            return this;
        }
    }

    /**
     * Detaches the managers internal web view from the activities view
     * and removes the current callback. Make sure to always
     * call destroy when loading url or performing order searches if callbacks
     * don't make it possible to call back to the same instance of {@link AmazonManager}.
     *
     * @return this instance for parameter chaining.
     */
    public AmazonManager destroy() {
        // Clearing the callback stops results from being delivered, and detaching the WebView
        // returns it to background mode; ready() is not changed.
        synchronized (lock) {
            Timberland.d("amazon destroyed and removing callbacks and web view from parent");
            callback = null;
            removeWebViewFromParent();
            return this;
        }
    }

    /**
     * Checks if the user has login information stored through
     * this {@link #storeCredentials(AmazonCredentials)} or by signing in with
     * a full account authorization using {@link #webView()}.
     *
     * @return a {@link Task} that will resolve to true if the user has credentials.
     * You may register a {@link OnSuccessListener} using {@link Task#addOnSuccessListener(OnSuccessListener)} to
     * a method that will be executed when the call is successful.
     * Then register a {@link OnFailureListener} on the returned task by using {@link Task#addOnFailureListener(OnFailureListener)}
     * to a method that will be called if the call failed.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public Task<Boolean> hasCredentials() {
        // A failed repository lookup resolves false instead of failing; only an exception while
        // reading the result fails the task.
        synchronized (lock) {
            checkIfReady();
            Timberland.d("checking is credentials are stored");
            TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
            repository.credentials().addOnCompleteListener(task -> {
                try {
                    Timberland.d("checking if stored credentials task is successful");
                    boolean has = false;
                    if (task.isSuccessful()) {
                        Timberland.d("stored credentials success ");
                        AmazonCredentials credentials = task.getResult();
                        has = credentials != null && credentials.has();
                    } else {
                        Timberland.e("stored credentials failed");
                    }
                    source.setResult(has);
                } catch (Exception e) {
                    Timberland.e(e);
                    source.setException(e);
                }
            });
            return source.getTask();
        }
    }

    /**
     * Initialize the internal amazon manager by loading in remote javascript to parse webpages for orders.
     * You must wait for the task to resolve before calling any other method. It is recommended
     * to call this method right at the beginning of your app's lifecycle.
     *
     * @return a {@link Task} that will resolve to true when the internal amazon manager is ready for use. If
     * you call another method on another thread and the initialization is still not completed you might get
     * a {@link RuntimeException}.
     * You may register a {@link OnSuccessListener} using {@link Task#addOnSuccessListener(OnSuccessListener)} to
     * a method that will be executed when the call is successful.
     * Then register a {@link OnFailureListener} on the returned task by using {@link Task#addOnFailureListener(OnFailureListener)}
     * to a method that will be called if the call failed.
     */
    public Task<Boolean> initialize() {

        // Loads the repository, the parsing script and the stored statuses. The returned task
        // resolves true only once a non-empty script is held, and false or an exception otherwise.
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

        Timberland.d("amazon initialize called");

        // A second call after a successful one resolves true immediately, without reloading
        // anything.
        if (repository != null  && !StringUtils.isNullOrEmpty(javaScript) && ready()) {
            Timberland.d("amazon manager initialize already completed.");
            source.setResult(true);
        } else {
            Timberland.d("starting to initialize amazon");
            // Readiness is cleared first, so public methods reject calls while the repository is
            // being rebuilt.
            managerIsReady.set(false);

            // A new repository replaces any earlier one; its callback signals when its store can
            // be used.
            repository = new AmazonRepository(context, new InitializeCallback() {
                @Override
                public void onComplete() {

                    Timberland.d("checking is amazon data store is initialize");

                    if (repository == null) {
                        managerIsReady.set(false);
                        Timberland.e("unable to find reference to amazon repository");
                        source.setException(new Exception("unable to find reference to amazon repository"));
                    } else {
                        managerIsReady.set(false);
                        Timberland.d("load remote javascript from initialize");

                        try {
                            // The script and credential tasks run in parallel. The stored-orders
                            // read hangs off the credentials task and is not among the awaited
                            // tasks, so the returned task can resolve before the statuses are
                            // merged in.
                            Tasks.whenAllComplete(CollectionUtils.<Task<?>>newArrayList(
                                    repository.javaScript(),
                                    repository.credentials()
                                              .addOnSuccessListener(credentials -> {
                                                  try {
                                                      if (credentials != null && credentials.has()) {
                                                          repository.storedOrders(credentials)
                                                                    .addOnSuccessListener(ids -> {
                                                                        try {
                                                                            Timberland.d("checking stored order status");
                                                                            if (!CollectionUtils.isNullOrEmpty(ids)) {
                                                                                // Loaded statuses are merged into the existing map,
                                                                                // not swapped in, so entries already in memory
                                                                                // remain.
                                                                                storedOrderStatuses.putAll(ids);
                                                                                Timberland.d("stored orders not empty " + storedOrderStatuses.size());
                                                                            }
                                                                        } catch (Exception e) {
                                                                            Timberland.e(e);
                                                                        }

                                                        });
                                                    }
                                                } catch (Exception e) {
                                                    Timberland.e(e);
                                                }
                                    })))
                                        .addOnSuccessListener(tasks -> {

                                            try {
                                                if (CollectionUtils.isNullOrEmpty(tasks)) {
                                                    Timberland.e("initialize task result is null or empty");
                                                    source.setResult(false);
                                                    return;
                                                }

                                                // The script task is listed first, so the first
                                                // completed task holds the script text.
                                                Task<?> task = CollectionUtils.getFirst(tasks);
                                                if (task == null) {
                                                    Timberland.e("initialize task is null");
                                                    source.setResult(false);
                                                    return;
                                                }

                                                // getResult throws if the script task failed; the
                                                // catch then fails the returned task instead of
                                                // resolving false.
                                                javaScript = (String) task.getResult();

                                                if (StringUtils.isNullOrEmpty(javaScript)) {
                                                    Timberland.e("initialize unable to load java script");
                                                    source.setResult(false);
                                                } else {
                                                    // Readiness is set only after the script is stored,
                                                    // so anything gated on ready() sees the script.
                                                    managerIsReady.set(true);
                                                    source.setResult(true);
                                                }

                                            } catch (Exception e) {
                                                Timberland.e(e);
                                                source.setException(e);
                                            }

                                        })
                                        .addOnFailureListener(e -> {
                                            Timberland.e(e);
                                            source.setException(e);
                                        });
                            } catch (Exception e) {
                                Timberland.e(e);
                                source.setException(e);
                            }
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    // Failure to initialize the repository leaves the manager not ready and fails
                    // the returned task with the cause wrapped.
                    managerIsReady.set(false);
                    Timberland.e(exception);
                    source.setException(new Exception(exception));
                }
            });
        }
        return source.getTask();
    }

    // escapes a value so it can be placed inside a single-quoted JavaScript string
    private static String escapeJavaScript(String value) {
        // Escapes text for a single-quoted JavaScript literal. Backslashes are doubled first so
        // the escapes added afterwards are not doubled again; e.g. O'Neil becomes O\'Neil.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r");
    }

    /**
     * Dispatches on the URL of each finished page. In attached mode it only watches for the home
     * page. In background mode it logs in, parses order history, order details or a product page,
     * or reports that verification is needed, then evaluates the injected script and handles its
     * JSON.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Pages that finish before initialization, or after readiness is lost, are ignored
        // entirely.
        if (!ready()) {
            Timberland.d("amazon manager has been destroyed. cancelling page " + url);
            return;
        }

        Timberland.d("amazon page finished " + url);

        AmazonPage page = AmazonPage.UNKNOWN;

        // loadPage JavaScript commands if necessary
        final String javaScriptResult;

        // The field is read once so that every branch uses the same script text.
        String script = javaScript;

        // In attached mode the user is signing in by hand, so no script is injected; the home page
        // URL is the only signal acted on.
        if (webViewShown()) {

            Timberland.d("page finished checking if web view contain home page url");

            // let see if we are on home page
            if (url.contains(HOME_PAGE_URL)) {

                Timberland.d("page finished web view does contain home page url");

                // The WebView is detached before the callback, so the next page load is handled in
                // background mode.
                removeWebViewFromParent();
                if (callback != null) {
                    Timberland.d("page finished loading account verified");
                    callback.onAccountVerified();
                    return;
                }
            }

            Timberland.d("web view is shown but doesn't contain home page url");

            return;
        }

        // Without the script nothing can be parsed, so the page is left alone.
        if (StringUtils.isNullOrEmpty(script)) {
            Timberland.d("javascript hasn't been fully downloaded yet!");
            return;
        }

        // A sign-in or openid URL means the session needs logging in, which uses the stored
        // credentials.
        if (url.contains("openid") || url.contains("/signin")) {
            Timberland.d("open id or sign in found in url");
            repository.credentials().addOnCompleteListener(credentialsTask -> {
                try {
                    Timberland.d("checking if credentials found in on page finished ");
                    if (credentialsTask.isSuccessful()) {
                        AmazonCredentials credentials = credentialsTask.getResult();
                        if (credentials != null ) {
                            Timberland.d("starting login with credentials " + credentials.email());
                            // Email and password are escaped before being placed in quotes; e.g.
                            // a'b becomes doLogin('a\'b', ...), so a quote cannot end the string
                            // early.
                            String javaScriptResult1 = script.concat(String.format(
                                    Locale.US,
                                    " doLogin('%1$s','%2$s');",
                                    escapeJavaScript(credentials.email()),
                                    escapeJavaScript(credentials.password())));
                            // Login results go through evaluateJavascriptCommands, where only
                            // error codes such as invalid_email or captcha lead to a callback.
                            evaluateJavascriptCommands(javaScriptResult1, AmazonPage.LOGIN, view);
                        } else {
                            Timberland.e("amazon credentials not found but task was successful!");
                            if (callback != null) {
                                // A successful task with no credentials is reported the same way
                                // as a failed lookup: NO_CREDENTIALS.
                                callback.onException(AmazonException.NO_CREDENTIALS);
                            }
                        }
                    } else {
                        Timberland.e("amazon credentials not found!");
                        if (callback != null) {
                            callback.onException(AmazonException.NO_CREDENTIALS);
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    if (callback != null) {
                        callback.onException(AmazonException.PARSING);
                    }
                }
            });

            return;
        }

        // Both URL forms are treated as the order-history page.
        if (url.contains("order-history") || url.contains("your-orders/orders")) {
            page = AmazonPage.ORDER_HISTORY;

            Timberland.d("found order history in url");

            // During verifyAccount, reaching order history proves the session works, so the
            // callback gets onAccountVerified and no orders are parsed; without a callback,
            // parsing goes ahead.
            if (verifyAccountInProgress) {
                Timberland.d("verification is already in progress");
                if (callback != null) {
                    Timberland.d("verification in progress calling account verified");
                    callback.onAccountVerified();
                    return;
                }
            }

            // The first argument is always an empty quoted string; e.g. dayCutoff 15 and no date
            // gives parseOrders20180608('',15).
            String loadPageParams = null;
            if (dateCutoff != null) {
                loadPageParams = String.format(
                        Locale.US,
                        " parseOrders20180608(%1$s,%2$d,%3$d)",
                        "''",
                        dayCutoff,
                        DateUtils.convertMsToSec(dateCutoff.getTime()));
            } else {
                loadPageParams = String.format(
                        Locale.US,
                        " parseOrders20180608(%1$s,%2$d)",
                        "''",
                        dayCutoff);
            }

            javaScriptResult = script.concat(loadPageParams);

        } else if (url.contains("order-details")) {
            Timberland.d("url contains order details");
            page = AmazonPage.ORDER_DETAILS;
            // A details page is normally reached through visitOrderDetailsLinkForOrder, and its
            // result is applied to the order at the cursor.
            javaScriptResult = script.concat(" parseOrderDetails();");
        } else if (url.contains("/product/")) {
            Timberland.d("url contains products");
            page = AmazonPage.PRODUCT;
            // Product pages get their own parse call, but the result handler below acts only on
            // order-history and order-details pages and on errors.
            javaScriptResult = script.concat(" parseProduct();");
        } else if (url.contains("/cvf/approval") || url.contains("/cvf/request") || url.contains("/mfa") || url.contains("/mfa?")) {
            Timberland.d("url contains verification");
            page = AmazonPage.VERIFICATION_NEEDED;
            // Verification pages are reported to the callback at once, and the plain script is
            // still evaluated.
            if (callback != null) {
                callback.onException(AmazonException.VERIFICATION_NEEDED);
            }
            javaScriptResult = script;
        } else if (url.contains("/cvf/verify")) {
            Timberland.d("url contains cvf verify");
            // A code-entry page is tagged but only the plain script runs, so only an error code in
            // its result has any effect.
            page = AmazonPage.ENTER_CODE;
            javaScriptResult = script;
        } else {
            // Any other URL also evaluates the plain script, so its JSON result, if any, still
            // goes through the error checks.
            javaScriptResult = script;
        }

        if (!StringUtils.isNullOrEmpty(javaScriptResult)) {
            // An effectively final copy is needed because the lambda captures it.
            AmazonPage finalPage = page;
            view.evaluateJavascript(javaScriptResult, result -> {
                try {
                    if (!StringUtils.isNullOrEmpty(result)) {

                        // Null from the script is reported as PARSING with a message naming this
                        // page.
                        if (NULL.equalsIgnoreCase(result)) {
                            String error = "Unable to parse JSON from a null string (onPageFinished) " + finalPage;
                            Timberland.e(error);

                            if (callback != null) {
                                callback.onException(AmazonException.PARSING, error);
                            }

                            debugPage(error);
                            return;
                        }

                        String unescaped = StringUtils.unescaped(result);

                        // Unlike the null case, this PARSING report is sent without a message; the
                        // details go only to the log and the debug snapshot.
                        if (unescaped.length() <= 1) {
                            String error = "unescaped.length() <= 1 (onPageFinished) " + finalPage;
                            Timberland.e(error);

                            if (callback != null) {
                                callback.onException(AmazonException.PARSING);
                            }

                            debugPage(error);
                            return;
                        }

                        AmazonResults amazonResults =
                                SerializationUtils.gson.fromJson(unescaped, AmazonResults.class);

                        String error = amazonResults.error();

                        // Error codes map to callback exceptions as in evaluateJavascriptCommands;
                        // any error ends handling of this result, so a page with an error adds no
                        // orders.
                        if (!StringUtils.isNullOrEmpty(error)) {
                            if (callback != null) {
                                if ("invalid_email".equalsIgnoreCase(error)) {
                                    callback.onException(AmazonException.INVALID_EMAIL, error);
                                } else
                                if ("invalid_password".equalsIgnoreCase(error)) {
                                    callback.onException(AmazonException.INVALID_PASSWORD, error);
                                } else if ("invalid_cookie".equalsIgnoreCase(error)) {
                                    callback.onException(AmazonException.INVALID_PASSWORD, error);
                                } else if ("captcha".equalsIgnoreCase(error)) {
                                    callback.onException(AmazonException.VERIFICATION_NEEDED, error);
                                } else {
                                    callback.onException(AmazonException.PARSING, error);
                                    debugPage(error);
                                }
                            }
                            return;
                        }

                        // Each order-history page appends its new or changed orders to allOrders;
                        // collection ends when the script reports no next page or aborts.
                        if (finalPage == AmazonPage.ORDER_HISTORY) {
                            List<AmazonOrder> orders = amazonResults.orders();
                            if (!CollectionUtils.isNullOrEmpty(orders)) {
                                for (AmazonOrder order : orders) {

                                    String orderNumber = order.orderNumber();

                                    // Orders lacking a number are dropped because they cannot be
                                    // matched against stored statuses.
                                    if (StringUtils.isNullOrEmpty(orderNumber)) {
                                        continue;
                                    }

                                    float total = order.total();

                                    // Only unit prices are summed; a mismatch with the total flags
                                    // the order for its details page.
                                    float itemsTotal = 0;

                                    List<String> statuses = new ArrayList<>();

                                    String orderDetailLink = null;

                                    List<AmazonShipment> shipments = order.shipments();
                                    if (!CollectionUtils.isNullOrEmpty(shipments)) {
                                        for (AmazonShipment shipment : shipments) {
                                            String status = shipment.status();
                                            if (!StringUtils.isNullOrEmpty(status)) {
                                                statuses.add(status);
                                            }

                                            String seeAll = shipment.seeAllLink();
                                            if (!StringUtils.isNullOrEmpty(seeAll)) {
                                                // The see-all link is only used to flag the order;
                                                // the page actually loaded comes from the order's
                                                // detailLink.
                                                orderDetailLink = seeAll;
                                            }

                                            List<AmazonProduct> amazonProducts = shipment.products();
                                            if (!CollectionUtils.isNullOrEmpty(amazonProducts)) {
                                                for (AmazonProduct p : amazonProducts) {
                                                    itemsTotal += p.price();
                                                }
                                            }
                                        }
                                    }

                                    String status = TextUtils.join(",", statuses);

                                    // An unchanged status means the order was delivered in an
                                    // earlier search, so it is not collected again; e.g. a stored
                                    // Delivered matches delivered.
                                    if (storedOrderStatuses.containsKey(orderNumber)) {
                                        String storedStatus = storedOrderStatuses.get(orderNumber);
                                        if (!StringUtils.isNullOrEmpty(storedStatus)) {
                                            if (storedStatus.equalsIgnoreCase(status)) {
                                                // status has not been updated
                                                continue;
                                            }
                                        }
                                    }

                                    allOrders.add(order);

                                    // A summary whose prices add up to more than the total, or
                                    // that has a see-all link, is treated as incomplete.
                                    if (!StringUtils.isNullOrEmpty(orderDetailLink) || itemsTotal > total) {
                                        ordersNeedingDetailPage.add(order);
                                    }

                                    // This status is persisted only after the receipt is returned,
                                    // so an order that is interrupted comes back in the next
                                    // search.
                                    tempOrderStatuses.put(orderNumber, status);
                                }
                            }

                            // No next page, or an aborted parse, ends collection for this search.
                            if (amazonResults.aborted() || !amazonResults.hasNext()) {
                                finishedGrabbingOrdersFromPage(finalPage);
                            } else {
                                // goToNext is evaluated on its own, without the script prefix, so
                                // it relies on functions already defined on the current page.
                                view.evaluateJavascript(" goToNext();", s -> {
                                    try {
                                        String u = StringUtils.unescaped(s);
                                        AmazonResults r = SerializationUtils.gson.fromJson(u, AmazonResults.class);
                                        if (!StringUtils.isNullOrEmpty(r.error())) {
                                            // An error from goToNext finishes with the orders
                                            // gathered so far; if there is no error, the next
                                            // page's onPageFinished continues collecting.
                                            finishedGrabbingOrdersFromPage(finalPage);
                                        }
                                    } catch (Exception e) {
                                        Timberland.e(e);
                                        finishedGrabbingOrdersFromPage(finalPage);
                                        debugPage(e.toString());
                                    }
                                });
                            }
                        } else if (finalPage == AmazonPage.ORDER_DETAILS) {

                            // The bounds check guards against details results arriving when the
                            // cursor does not point to a collected order.
                            if (allOrders.size() > orderProcessingIdx) {
                                AmazonOrder o = allOrders.get(orderProcessingIdx);

                                // store the list of order shipments as returned from Amazon JavaScript
                                o.shipments(amazonResults.shipments());

                                // override the raw html
                                o.rawHtml(amazonResults.rawHtml());

                                // process order detail info
                                float total = amazonResults.total();
                                // Only a total that PricingUtils accepts, or a positive date,
                                // replaces the summary values; the shipments and raw HTML are
                                // always replaced.
                                if (PricingUtils.valid(total)) {
                                    o.total(total);
                                }

                                long dateUtc = amazonResults.dateUTC();
                                if (dateUtc > 0L) {
                                    o.dateUTC(dateUtc);
                                }

                                // get product intel info
                                prodIntelLookupForOrder(o);
                            }
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    if (callback != null) {
                        callback.onException(AmazonException.PARSING, e.toString());
                        debugPage(e.toString());
                    }
                }
            });
        }

    }

    /**
     * Searches for the user's last orders. This call will
     * result in subsequent call-backs to its associated {@link AmazonCallback} once it's ready to
     * return each order search result.
     *
     * @param callback associated {@link AmazonCallback} for call-backs on this request.
     * @return this {@link AmazonManager} instance for parameter chaining.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public AmazonManager orders(AmazonCallback callback) {
        // Readiness is checked before the lock is taken, then the WebView is detached so the
        // search runs in background mode.
        checkIfReady();
        synchronized (lock) {
            removeWebViewFromParent();
            Timberland.d("searching amazon orders");
            Timberland.d("orders checking if web view is shown " + webViewShown());
            // Cleared so that an earlier unfinished verifyAccount cannot turn this search into a
            // verification-only run.
            verifyAccountInProgress = false;
            ordersToReturn = 0;
            // The wrapper forwards each event to the caller and, for a PARSING error with a
            // message, also sends a debug snapshot.
            grabNewAmazonOrdersInternal(new AmazonCallback() {
                @Override
                public void onAccountVerified() {
                    Timberland.d("orders account verified");
                    callback.onAccountVerified();
                }

                @Override
                public void onComplete(ScanResults receipt, int totalReceipts) {
                    Timberland.d("searched orders results " + receipt.blinkReceiptId() + " orders returned " +  totalReceipts);
                    callback.onComplete(receipt, totalReceipts);
                }

                @Override
                public void onException(AmazonException exception) {
                    Timberland.e("orders exception "  + exception.toString());
                    callback.onException(exception);
                }

                @Override
                public void onException(AmazonException exception, String message) {
                    callback.onException(exception, message);
                    Timberland.e("orders exception " + exception.toString());
                    if (exception == AmazonException.PARSING) {
                        debugPage(exception.toString());
                    }
                }
            });
            return this;
        }
    }

    /**
     * Indicates that the {@link AmazonManager} is set-up with all required configurations and ready to be used.
     * I.e., Indicates that {@link #initialize()} has been called and the async task it returns completed with
     * {@code true} as a result.
     *
     * @return {@code true} if object can be used for loading of login page or searching for orders,
     * {@code false} otherwise.
     */
    public boolean ready() {
        // Reflects the flag set by initialize; it is true only after a non-empty script has been
        // loaded.
        return managerIsReady.get();
    }

    /**
     * Runs before each navigation. It sets a desktop browser user agent on the WebView, and in
     * attached mode it cancels the home-page load and reports verification.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        WebSettings webSettings = view.getSettings();
        if (webSettings != null) {
            // The user agent is set again on every navigation, so each page is requested as a
            // desktop browser.
            webSettings.setUserAgentString(
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_0) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/64.0.3282.167 Safari/537.36");
        }

        Timberland.d("should override url loading web request");

        if (webViewShown()) {
            final String url = request.getUrl()
                                      .toString();

            Timberland.d("should override url web request is home page url " + url);

            // Reaching the home page during manual sign-in means login succeeded; loading stops
            // and the WebView is detached.
            if (!StringUtils.isNullOrEmpty(url) && url.contains(HOME_PAGE_URL)) {
                // stop web view from loading home page
                view.stopLoading();

                Timberland.d("should override url web request found home page url");

                removeWebViewFromParent();
                if (callback != null) {
                    Timberland.d("should override url web request loading account verified");
                    callback.onAccountVerified();
                    // Returning true cancels the navigation; without a callback the method falls
                    // through and returns false.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Older String-URL form of the same hook, with the same home-page and user-agent handling; the
     * WebView calls whichever form applies.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        WebSettings webSettings = view.getSettings();
        if (webSettings != null) {
            webSettings.setUserAgentString(
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_0) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/64.0.3282.167 Safari/537.36");

        }

        Timberland.d("should override url loading");
        if (webViewShown()) {
            Timberland.d("should override url is home page url");
            // Same fragment as HOME_PAGE_URL, written inline.
            if (url.contains("gp/homepage")) {
                // stop web view from loading home page
                view.stopLoading();
                removeWebViewFromParent();
                Timberland.d("should override url is home page url and verifying account");
                if (callback != null) {
                    Timberland.d("should override url loading account verified");
                    callback.onAccountVerified();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This call stores credentials to be used on subsequent calls to {@link #orders(AmazonCallback)}
     * and/or {@link #webView()}.
     *
     * @param credentials the email and password of the user's account.
     * @return a {@link Task} that will resolve to true when the credentials have finished being stored. You may register
     * a {@link OnSuccessListener} using {@link Task#addOnSuccessListener(OnSuccessListener)} to
     * a method that will be executed when the call is successful.
     * Then register a {@link OnFailureListener} on the returned task by using {@link Task#addOnFailureListener(OnFailureListener)}
     * to a method that will be called if the call failed.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public Task<Boolean> storeCredentials(AmazonCredentials credentials) {
        // Saves credentials for later background logins; the result is logged and returned to the
        // caller unchanged.
        synchronized (lock) {
            checkIfReady();
            Timberland.d("starting to store credentials");
            return repository.applyCredentials(credentials)
                             .addOnSuccessListener(b -> Timberland.d("stored credentials: " + b))
                             .addOnFailureListener(Timberland::e);
        }
    }

    /**
     * Load Amazon website and parses for any orders from the user's account that have not been returned from previous
     * {@link #orders(AmazonCallback)} calls. This method will evaluate if the user's authorization is still valid and
     * return that result through the provided {@link AmazonCallback}.
     *
     * @param callback associated {@link AmazonCallback} for call-backs on this request.
     * @return this {@link AmazonManager} instance for parameter chaining.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public AmazonManager verifyAccount(AmazonCallback callback) {
        // Runs the same search as orders(), but with verifyAccountInProgress set, so the first
        // order-history page reports onAccountVerified instead of parsing orders.
        synchronized (lock) {

            checkIfReady();

            removeWebViewFromParent();

            Timberland.d("starting account verification");

            Timberland.d("verify account checking if web view is shown " + webViewShown());

            // Set before the search starts and cleared by each wrapper callback, so the flag lasts
            // only until the first event.
            verifyAccountInProgress = true;

            grabNewAmazonOrdersInternal(new AmazonCallback() {

                @Override
                public void onAccountVerified() {
                    Timberland.d(" orders account verified");

                    // Cleared before forwarding, so a later orders() call in the caller's handler
                    // is not treated as verification.
                    verifyAccountInProgress = false;

                    callback.onAccountVerified();
                }

                @Override
                public void onComplete(ScanResults receipt, int totalReceipts) {
                    Timberland.d("verifying account on orders complete " + receipt.blinkReceiptId());
                    verifyAccountInProgress = false;

                    callback.onComplete(receipt, totalReceipts);
                }

                @Override
                public void onException(AmazonException exception) {
                    Timberland.d("verify account on exception "  + exception.toString());

                    verifyAccountInProgress = false;

                    callback.onException(exception);
                }

                @Override
                public void onException(AmazonException exception, String message) {
                    Timberland.e("verify account exception " + exception.toString());

                    verifyAccountInProgress = false;

                    callback.onException(exception, message);
                    if (exception == AmazonException.PARSING) {
                        // A PARSING error with a message also sends a snapshot of the current page
                        // for diagnosis.
                        debugPage(exception.toString());
                    }
                }
            });

            return this;
        }
    }

    /**
     * This object wraps a full Android WebView that can be shown inside a regular Android layout.
     * It allows the user to enter their credentials to their Amazon accounts and/or load a specific url.
     * The result of grab the Amazon e-receipts will be returned via the {@link #verifyAccount(AmazonCallback)} method's
     * associated {@link AmazonCallback}.
     *
     * @return the wrapping an Android WebView object in order to authenticate a user's Amazon account
     * or just load a web page.
     * @throws RuntimeException if the manager is not initialized yet.
     */
    public WebView webView() {
        // Hands out the single WebView for the app to place in a layout; once attached,
        // onPageFinished and shouldOverrideUrlLoading switch to manual-login handling.
        checkIfReady();
        removeWebViewFromParent();
        Timberland.d("client asked for internal web view.");
        // The login page starts loading before the view is returned, so the app only needs to
        // attach it and wait for onAccountVerified.
        webViewCompat.loadLoginUrl();
        return webViewCompat.webView;
    }
}
