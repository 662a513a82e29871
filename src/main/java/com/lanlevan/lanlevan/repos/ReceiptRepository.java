/*
 * Lets the app's screens create, upload, read, change and delete reward receipts on the server,
 * and turns a MicroBlink scan into the request body sent for processing. Two request styles sit
 * side by side. Rx methods call the capture and upload services with a raw access token. Callback
 * methods build GsonRequest objects through the builder factory and hand them to Network with
 * bearer authentication. The receipt list and single receipts are cached for thirty seconds, and
 * the create, confirm, cancel, delete and edit calls drop the matching cache entries so the next
 * read refetches.
 */
package com.lanlevan.lanlevan.repos;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.models.VerifiedItems;
import com.lanlevan.lanlevan.models.receipt.MicroBlinkReceiptItem;
import com.eldatra.data.scan.impl.network.models.submission.MicroBlinkReceiptRequest;
import com.lanlevan.lanlevan.models.receipt.ReceiptItem;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.repos.params.ReceiptBuiltParams;
import com.lanlevan.lanlevan.repos.params.ReceiptFlagParams;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptCaptureService;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;
import com.google.gson.Gson;
import com.microblink.Product;
import com.microblink.ScanResults;
import com.microblink.TypeValueUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.io.FilesKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

/**
 * Built by injection. Besides the base URL fixed at construction, its only changing state is the
 * list cache key.
 */
public class ReceiptRepository {
    @NonNull
    private final Network network;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final UserRepository userRepository;
    @NonNull
    private final ReceiptCaptureService receiptCaptureService;
    @NonNull
    private final ReceiptUploadService receiptUploadService;
    /**
     * Root of the receipt-capture host for the current environment. It stays null when the
     * environment is missing or is not production, staging or preprod. Only createReceipt(String,
     * listener), confirmSubmission, cancelReceipt and scanFailed join paths onto it.
     */
    private String receiptCaptureBaseUrl;

    /**
     * Cache key of the most recent getReceipts request. It is null until getReceipts has run once,
     * and until then clearGetReceiptsCache does nothing. A later getReceipts call for another user
     * overwrites it, so only the latest list entry can be cleared through it.
     */
    @Nullable
    private String getReceiptsCacheKey;

    @Inject
    public ReceiptRepository(@NonNull final Network network,
                             @NonNull final TokenRepository tokenRepository,
                             @NonNull final UserRepository userRepository,
                             @NonNull final GsonRequestBuilderFactory requestBuilderFactory,
                             @NonNull final ReceiptCaptureService receiptCaptureService,
                             @NonNull final ReceiptUploadService receiptUploadService,
                             @NonNull final FetchUrlManager fetchUrlManager) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.userRepository = userRepository;
        this.requestBuilderFactory = requestBuilderFactory;
        this.receiptCaptureService = receiptCaptureService;
        this.receiptUploadService = receiptUploadService;
        // The environment is read once here, so switching environments later does not change the
        // URL chosen for this instance.
        Environment envName = fetchUrlManager.getCurrentEnv().getEnvName();
        // With no environment name there is no base URL, and the field keeps its default null.
        if (envName == null) {
            return;
        }
        switch (envName) {
            case PROD:
                receiptCaptureBaseUrl = "https://receipt-capture-service.example/";
                break;
            case STAGING:
                receiptCaptureBaseUrl = "https://staging-receipt-capture-service.example/";
                break;
            case PREPROD:
                receiptCaptureBaseUrl = "https://preprod-receipt-capture-service.example/";
                break;
            // Any other environment also leaves the base URL unset.
            default:
                return;
        }

    }

    /**
     * Rx variant of receipt creation. The access token is read at call time and passed to the
     * capture service as-is, unlike the callback variant below, which uses bearer authentication
     * through the builder.
     */
    public Single<RewardReceipt> createReceipt() {
        HashMap<String, String> body = new HashMap<>();
        // The user id here comes from TokenRepository, while uploadReceiptImages takes it from
        // UserRepository.
        body.put("userId", tokenRepository.getUserId());
        return receiptCaptureService.createReceipt(tokenRepository.getTokens().getAccessToken(), body);
    }

    /**
     * Uploads each image to the given receipt one after another and reports through the returned
     * Single. It succeeds with an empty string once every upload has finished, or fails with the
     * first upload error. Each image is tagged with its list position as a string, so the first
     * file is sent as index "0" and the third as "2".
     */
    public Single<Object> uploadReceiptImages(String receiptId, List<File> images) {
        List<Single<ResponseBody>> uploadSingles = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            File image = images.get(i);
            int imageIndex = i;
            // Every file is read fully into memory here, before any upload starts. All images are
            // held at once, and a read failure surfaces as an exception from this call rather than
            // through the Single.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), FilesKt.readBytes(image));
            uploadSingles.add(receiptUploadService.uploadImageRx(
                    receiptId,
                    tokenRepository.getTokens().getAccessToken(),
                    "image/jpeg",
                    String.valueOf(imageIndex),
                    userRepository.getUserId(),
                    requestBody));
        }

        // The subject lets the method return at once while the uploads run in the background. It
        // keeps the outcome, so a caller that subscribes after the uploads end still receives it.
        // The upload chain starts below whether or not anyone subscribes.
        SingleSubject<Object> completionSubject = SingleSubject.create();
        // Calling blockingGet inside map runs each upload Single to completion before the next is
        // taken, so uploads go strictly one at a time on an IO thread. An error ends the chain, so
        // later images are not sent. An empty list completes at once and yields success.
        Observable.fromIterable(uploadSingles)
                .map(Single::blockingGet)
                .subscribeOn(Schedulers.io()) // perform sequential requests on IO thread
                .subscribe(responseBody -> {
                }, throwable -> {
                    // Only the first error reaches the subject, since the chain has terminated
                    // after it.
                    completionSubject.onError(throwable);
                }, () -> {
                    completionSubject.onSuccess("");
                });
        return completionSubject;
    }

    /**
     * Sends the body built by buildMicroBlinkReceiptRequest to the capture service with the
     * current access token.
     */
    public Single<ResponseBody> processMicroBlinkReceipt(MicroBlinkReceiptRequest body) {
        return receiptCaptureService.processMicroBlinkReceipt(tokenRepository.getTokens().getAccessToken(), body);
    }

    /**
     * Callback variant of receipt creation, posting to the submit path on the capture host. On
     * success the cached receipt list is dropped before the caller is told, so a list fetch made
     * from the caller's onResponse goes to the server.
     */
    public GsonRequest<RewardReceipt> createReceipt(String userId, OnResponseListener<RewardReceipt> listener) {
        Map<String, String> body = new HashMap<>();
        body.put("userId", userId);

        return network.performNetworkRequest(requestBuilderFactory.newRequest(RewardReceipt.class)
                .withBody(body)
                .withMethod(Request.Method.POST)
                .withUrl(receiptCaptureBaseUrl + "/receipt/submit")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RewardReceipt>() {
                    @Override
                    public void onResponse(RewardReceipt response) {
                        clearGetReceiptsCache();
                        // The caller's listener is optional; with a null listener the cache is
                        // still cleared.
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Confirms a receipt's submission on the capture host. It drops the cached list on success
     * only, and a null listener is allowed.
     */
    public GsonRequest<Void> confirmSubmission(String receiptId, OnResponseListener<Void> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.POST)
                .withUrl(receiptCaptureBaseUrl + "/receipt/" + receiptId + "/confirmSubmission")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        clearGetReceiptsCache();
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Cancels a receipt on the capture host, then drops the cached list once the server accepts.
     */
    public GsonRequest<Void> cancelReceipt(String receiptId, OnResponseListener<Void> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.POST)
                .withUrl(receiptCaptureBaseUrl + "/receipt/" + receiptId + "/cancel")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        clearGetReceiptsCache();
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Reports a failed scan. The caller's listener is handed to the request directly, and no cache
     * entry is cleared.
     */
    public GsonRequest<Void> scanFailed(String receiptId, OnResponseListener<Void> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.POST)
                .withUrl(receiptCaptureBaseUrl + "/receipt/" + receiptId + "/fail")
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());
    }

    /**
     * Fetches all receipts of the user and delivers them as a mutable ArrayList copy of the parsed
     * array. The response is cached for thirty seconds, and its cache key is kept so the changing
     * calls can evict it through clearGetReceiptsCache.
     */
    public GsonRequest<RewardReceipt[]> getReceipts(String userId, OnResponseListener<List<RewardReceipt>> listener) {
        GsonRequest<RewardReceipt[]> request = network.performNetworkRequest(requestBuilderFactory.newRequest(RewardReceipt[].class)
                .withMethod(Request.Method.GET)
                .withUrl("/receipt?userId=" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RewardReceipt[]>() {
                    @Override
                    public void onResponse(RewardReceipt[] response) {
                        if (listener != null) {
                            // Arrays.asList alone gives a fixed-size view; wrapping it in an
                            // ArrayList lets the listener add or remove entries.
                            listener.onResponse(new ArrayList<>(Arrays.asList(response)));
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .cacheFor(30, TimeUnit.SECONDS)
                .build());
        // Replaces the key from any earlier call, including one made for a different user.
        getReceiptsCacheKey = request.getCacheKey();
        return request;
    }

    /**
     * Same list call with filterSeen=true. It is not cached, so each call reaches the server, and
     * it leaves getReceiptsCacheKey untouched.
     */
    public Request<RewardReceipt[]> getReceiptsNotSeen(String userId, OnResponseListener<List<RewardReceipt>> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(RewardReceipt[].class)
                .withMethod(Request.Method.GET)
                .withUrl("/receipt?userId=" + userId + "&filterSeen=true")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<RewardReceipt[]>() {
                    @Override
                    public void onResponse(RewardReceipt[] response) {
                        if (listener != null) {
                            listener.onResponse(new ArrayList<>(Arrays.asList(response)));
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Fetches one receipt through buildGetReceiptRequest, so it uses the thirty-second cache entry
     * that clearReceiptCache evicts.
     */
    public GsonRequest getReceipt(String receiptId, OnResponseListener<RewardReceipt> listener) {
        return network.performNetworkRequest(buildGetReceiptRequest(receiptId, listener));
    }

    /**
     * Adapts getReceipt to Rx, sending the request when a subscriber arrives. Each outcome,
     * including an error, is emitted as a Response item through onNext. The stream calls neither
     * onError nor onComplete, so subscribers must inspect the Response and dispose when done.
     */
    public Observable<Response<RewardReceipt>> createGetReceiptObservable(String receiptId) {
        return Observable.create( emitter -> {
            getReceipt(receiptId, new OnResponseListener<RewardReceipt>() {
                @Override
                public void onResponse(RewardReceipt rewardReceipt) {
                    // Skips emission once the subscriber has disposed, since the network callback
                    // can still arrive afterwards.
                    if (emitter.isDisposed()) { return; }
                    emitter.onNext(Response.ResponseFactory.success(rewardReceipt));
                }

                @Override
                public void onError() {
                    if (emitter.isDisposed()) { return; }
                    emitter.onNext(Response.ResponseFactory.error());
                }
            });
        });
    }

    /**
     * Sends a rebuilt receipt (store, date, time, total and item flags) and emits one Response
     * item. The formatting below runs as soon as this method is called, but the request goes out
     * only on subscription because it sits inside Observable.create.
     */
    public Observable<Response<Void>> createCreateReceiptChangesObservable(String receiptId,
                                                                           String storeId,
                                                                           LocalDate date,
                                                                           int hour,
                                                                           int minute,
                                                                           double total,
                                                                           List<ReceiptFlagParams> params) {
        // Only hour and minute are set on the current instant; the Calendar's date part does not
        // matter because only the time is formatted.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);

        // Joda pattern of month, day and year joined by dashes. A three-letter year field still
        // prints every digit of a four-digit year.
        String formattedDate = DateTimeFormat.forPattern("MM-dd-yyy").print(date);
        // 12-hour clock with an AM/PM marker: hour 14 and minute 5 give "02:05 PM", and the marker
        // text follows the device locale.
        String formattedTime = DateFormat.format("hh:mm a", c.getTime()).toString();
        // String concatenation uses Double.toString, so 12.5 becomes "12.5" and 10 becomes "10.0".
        String formattedTotal = "" + total;
        ReceiptBuiltParams receiptBuiltParams = new ReceiptBuiltParams(storeId, formattedDate, formattedTime, formattedTotal, params);

        return Observable.create( emitter -> {
            network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                    .withMethod(Request.Method.PUT)
                    .withUrl("/receipt/" + receiptId + "/buildReceipt")
                    .withBearerAuthentication(tokenRepository)
                    .withBody(receiptBuiltParams)
                    .withListener(new OnResponseListener<Void>() {
                        @Override
                        public void onResponse(Void requestItemSubmitRequest) {
                            // The cached list and this receipt's cached copy are dropped on
                            // success and on failure alike, so the next read goes to the server
                            // whatever the outcome.
                            clearGetReceiptsCache();
                            clearReceiptCache(receiptId);
                            if (emitter.isDisposed()) { return; }
                            emitter.onNext(Response.ResponseFactory.success(requestItemSubmitRequest));
                        }

                        @Override
                        public void onError() {
                            clearGetReceiptsCache();
                            clearReceiptCache(receiptId);
                            if (emitter.isDisposed()) { return; }
                            emitter.onNext(Response.ResponseFactory.error());
                        }
                    })
                    .build());
        });
    }

    /**
     * Replaces the user flags on a receipt, sending the list under the key
     * userReceiptFlagItemRequests. Emission and cache clearing work as in
     * createCreateReceiptChangesObservable.
     */
    public Observable<Response<Void>> createPutReceiptChangesObservable(String receiptId,
                                                                        List<ReceiptFlagParams> params) {
        return Observable.create( emitter -> {
            Map<String, Object> body = new HashMap<>();
            body.put("userReceiptFlagItemRequests", params);

            network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                    .withMethod(Request.Method.PUT)
                    .withUrl("/receipt/" + receiptId + "/userflags")
                    .withBearerAuthentication(tokenRepository)
                    .withBody(body)
                    .withListener(new OnResponseListener<Void>() {
                        @Override
                        public void onResponse(Void requestItemSubmitRequest) {
                            clearGetReceiptsCache();
                            clearReceiptCache(receiptId);
                            if (emitter.isDisposed()) { return; }
                            emitter.onNext(Response.ResponseFactory.success(requestItemSubmitRequest));
                        }

                        @Override
                        public void onError() {
                            clearGetReceiptsCache();
                            clearReceiptCache(receiptId);
                            if (emitter.isDisposed()) { return; }
                            emitter.onNext(Response.ResponseFactory.error());
                        }
                    })
                    .build());
        });
    }

    /**
     * Collects the banner image URLs of the receipt's competitive items. The HashSet drops
     * duplicate URLs and keeps no item order. A receipt without items, or without matching ones,
     * yields an empty set rather than an error.
     */
    public void getCompetitiveImageBrandUrlsForReceipt(String receiptId, OnResponseListener<Set<String>> listener) {
        getReceipt(receiptId, new OnResponseListener<RewardReceipt>() {
            @Override
            public void onResponse(RewardReceipt rewardReceipt) {
                // With no listener there is nowhere to deliver the set, so the receipt's items are
                // not scanned.
                if (listener == null) { return; }
                Set<String> competitiveImageBrandUrls = new HashSet<>();
                if (rewardReceipt.getReceiptItems() != null) {
                    for (ReceiptItem receiptItem : rewardReceipt.getReceiptItems()) {
                        if (receiptItem.getCompetitiveProduct() && receiptItem.getBannerImage() != null) {
                            competitiveImageBrandUrls.add(receiptItem.getBannerImage());
                        }
                    }
                }
                listener.onResponse(competitiveImageBrandUrls);
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * Deletes a receipt. The cached list is dropped before the request is sent and again if it
     * fails, and nothing is cleared on success.
     */
    public GsonRequest<Void> delete(String receiptId, OnResponseListener<Void> listener) {
        clearGetReceiptsCache();
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.POST)
                .withUrl("/receipt/" + receiptId + "/delete")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        if (listener == null) { return; }
                        listener.onResponse(response);
                    }

                    @Override
                    public void onError() {
                        clearGetReceiptsCache();
                        if (listener == null) { return; }
                        listener.onError();
                    }
                })
                .build());
    }

    /**
     * Marks each receipt as viewed with one PUT per id, all sharing the same listener, so the
     * listener is called once per request. An empty set sends nothing, and the listener is never
     * called.
     */
    public void markAsSeen(Set<String> receiptIds, OnResponseListener<Void> listener) {
        for (String receiptId : receiptIds) {
            network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                    .withMethod(Request.Method.PUT)
                    .withUrl("/receipt/" + receiptId + "/userViewed")
                    .withBearerAuthentication(tokenRepository)
                    .withListener(listener)
                    .build());
        }
    }

    /**
     * Reports how many items the user verified and passes the server's VerifiedItems result to the
     * listener.
     */
    public void receiptVerification(String userId, int numberItemsVerified, OnResponseListener<VerifiedItems> listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("numberItemsVerified", numberItemsVerified);
        network.performNetworkRequest(requestBuilderFactory.newRequest(VerifiedItems.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/receipt/verifyItems")
                .withBody(body)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());
    }

    /**
     * Clears the viewed mark of one receipt; no cache entry is evicted.
     */
    public void resetAsSeen(String receiptId, OnResponseListener<Void> listener) {
        network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/receipt/" + receiptId + "/resetUserViewed")
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());
    }

    /**
     * Defines the one-receipt GET in one place, so getReceipt and clearReceiptCache build requests
     * with the same URL and cache settings.
     */
    private GsonRequest<RewardReceipt> buildGetReceiptRequest(String receiptId, OnResponseListener<RewardReceipt> listener) {
        return requestBuilderFactory.newRequest(RewardReceipt.class)
                .withMethod(Request.Method.GET)
                .withUrl("/receipt/" + receiptId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .cacheFor(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Does nothing until getReceipts has stored a key.
     */
    public void clearGetReceiptsCache() {
        if (getReceiptsCacheKey != null) {
            network.removeCacheKey(getReceiptsCacheKey);
        }
    }

    /**
     * Builds a throwaway request with a null listener only to obtain its cache key; the request is
     * never performed.
     */
    public void clearReceiptCache(String receiptId) {
        GsonRequest<RewardReceipt> gsonRequest =  buildGetReceiptRequest(receiptId, null);
        network.removeCacheKey(gsonRequest.getCacheKey());
    }

    /**
     * Maps a MicroBlink scan result onto the processing request. Each scanned product becomes an
     * item, typed fields are unwrapped with TypeValueUtils.value, and money values become
     * BigDecimal. The given receipt id links the scan to the receipt created earlier.
     */
    @SuppressLint("SimpleDateFormat")
    public MicroBlinkReceiptRequest buildMicroBlinkReceiptRequest(ScanResults scanResult, String fetchReceiptId) {
        MicroBlinkReceiptRequest microBlinkReceiptRequest = new MicroBlinkReceiptRequest();
        // Logs the whole scan result as JSON at debug level.
        Timber.d(new Gson().toJson(scanResult));

        // A null or empty product list leaves the request's product list as the constructor made
        // it.
        if (scanResult.products() != null && !scanResult.products().isEmpty()) {
            for (int i = 0; i < scanResult.products().size(); i++) {
                MicroBlinkReceiptItem microBlinkReceiptItem = buildMicroBlinkReceiptItem(scanResult.products().get(i));
                microBlinkReceiptRequest.getProducts().add(microBlinkReceiptItem);
            }
        }

        microBlinkReceiptRequest.setFetchReceiptId(fetchReceiptId);
        microBlinkReceiptRequest.setBlinkReceiptId(scanResult.blinkReceiptId());
        // BigDecimal.valueOf goes through Double.toString, so a total of 0.1 stays 0.1 instead of
        // the long binary expansion that new BigDecimal(0.1) would give.
        microBlinkReceiptRequest.setTotal(BigDecimal.valueOf(TypeValueUtils.value(scanResult.total())));
        microBlinkReceiptRequest.setSubtotal(BigDecimal.valueOf(TypeValueUtils.value(scanResult.subtotal())));
        microBlinkReceiptRequest.setTaxes(BigDecimal.valueOf(TypeValueUtils.value(scanResult.taxes())));
        microBlinkReceiptRequest.setBarcode(scanResult.barcode());
        microBlinkReceiptRequest.setStoreNumber(TypeValueUtils.value(scanResult.storeNumber()));
        microBlinkReceiptRequest.setStoreName(TypeValueUtils.value(scanResult.merchantName()));
        microBlinkReceiptRequest.setStoreAddress(TypeValueUtils.value(scanResult.storeAddress()));
        microBlinkReceiptRequest.setStoreCity(TypeValueUtils.value(scanResult.storeCity()));
        microBlinkReceiptRequest.setStoreState(TypeValueUtils.value(scanResult.storeState()));
        microBlinkReceiptRequest.setStoreZip(TypeValueUtils.value(scanResult.storeZip()));
        microBlinkReceiptRequest.setStorePhone(TypeValueUtils.value(scanResult.storePhone()));
        microBlinkReceiptRequest.setCashierId(TypeValueUtils.value(scanResult.cashierId()));
        microBlinkReceiptRequest.setTransactionid(TypeValueUtils.value(scanResult.transactionId()));
        microBlinkReceiptRequest.setRegisterId(TypeValueUtils.value(scanResult.registerId()));
        microBlinkReceiptRequest.setStoreName(TypeValueUtils.value(scanResult.merchantName()));
        microBlinkReceiptRequest.setOcrConfidence(scanResult.ocrConfidence());
        microBlinkReceiptRequest.setReceiptTime(TypeValueUtils.value(scanResult.receiptTime()));

        // The date is set only when the scan found one, and its slashes become dashes, so a date
        // read as MM/dd/yyyy is sent as MM-dd-yyyy. Otherwise the request keeps its default date.
        if (!TextUtils.isEmpty(TypeValueUtils.value(scanResult.receiptDate()))) {
            microBlinkReceiptRequest.setReceiptDate(TypeValueUtils.value(scanResult.receiptDate()).replaceAll("/", "-"));
            Timber.d("scanResult receipt date: " + scanResult.receiptDate() + ", cleaned: " + microBlinkReceiptRequest.getReceiptDate());
        }
        return microBlinkReceiptRequest;
    }

    /**
     * Copies one scanned product into a request item. Quantity, unit price, total price and full
     * price become BigDecimal values built from their double form. Name, brand, category and the
     * other descriptive fields are copied as the scanner returns them.
     */
    public MicroBlinkReceiptItem buildMicroBlinkReceiptItem(Product product) {
        MicroBlinkReceiptItem microBlinkReceiptItem = new MicroBlinkReceiptItem();
        microBlinkReceiptItem.setProductNumber(TypeValueUtils.value(product.productNumber()));
        microBlinkReceiptItem.setProductDescription(TypeValueUtils.value(product.description()));
        microBlinkReceiptItem.setQuantity(BigDecimal.valueOf(TypeValueUtils.value(product.quantity())));
        microBlinkReceiptItem.setUnitPrice(BigDecimal.valueOf(TypeValueUtils.value(product.unitPrice())));
        microBlinkReceiptItem.setTotalPrice(BigDecimal.valueOf(product.totalPrice()));
        microBlinkReceiptItem.setFullPrice(BigDecimal.valueOf(product.fullPrice()));
        if (microBlinkReceiptItem.getFullPrice().floatValue() <= 0.0f) {
            microBlinkReceiptItem.setFullPrice(BigDecimal.valueOf(product.fullPrice()));
        }

        microBlinkReceiptItem.setUnitOfMeasure(TypeValueUtils.value(product.unitOfMeasure()));
        microBlinkReceiptItem.setProductName(product.productName());
        microBlinkReceiptItem.setBrand(product.brand());
        microBlinkReceiptItem.setCategory(product.category());
        microBlinkReceiptItem.setSize(product.size());
        microBlinkReceiptItem.setRewardsGroup(product.rewardsGroup());
        microBlinkReceiptItem.setCompetitorRewardsGroup(product.competitorRewardsGroup());
        microBlinkReceiptItem.setUpc(product.upc());
        microBlinkReceiptItem.setImgUrl(product.imageUrl());
        microBlinkReceiptItem.setLineNumber(product.line());
        // Logs both the built item and the raw product at debug level, so the mapping can be
        // compared side by side.
        Timber.d("MicroBlinkReceiptItem" + microBlinkReceiptItem.toString());
        Timber.d("MicroBlink scan item: " + product.toString());

        return microBlinkReceiptItem;
    }
}
