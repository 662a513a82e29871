/*
 * Runs a server-side mailbox search with password credentials for a set of merchant sender
 * addresses. It builds a parameter map from the username, the password encrypted with a key from
 * native code, the provider type, the folder and a day-based time window, collects the merchant
 * emails and makes one blocking call. Failures at any step are logged and yield an empty
 * MailSearchResponse instead of null.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.microblink.core.AESCrypt;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.digital.Merchant;
import com.microblink.digital.PasswordCredentials;
import com.microblink.digital.Provider;
import com.microblink.digital.remote.MailSearchRemoteService;
import com.microblink.digital.remote.MailSearchResponse;
import com.microblink.digital.remote.MailSearchService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MailSearchServiceImpl implements MailSearchService {

    @NonNull
    @Override
    public MailSearchResponse search(@NonNull final PasswordCredentials credentials, @NonNull final Provider provider, @NonNull final String mailbox,
                      @NonNull final List<Merchant> merchants, final int range, final boolean filter, final int offset) {
        try {
            final Map<String, String> headers = new LinkedHashMap<>();
            headers.put("email", credentials.username());

            // If encryption throws, including when token() can't link to its native code, the
            // password entry is left out and the search is still sent.
            String encryptedPassword = null;
            try {
                encryptedPassword = AESCrypt.encrypt(token(), credentials.password());
            } catch (Throwable e) {
                Timberland.e(e);
            }
            if (!StringUtils.isNullOrEmpty(encryptedPassword)) {
                headers.put("encrypted_password", encryptedPassword);
            }
            headers.put("provider", provider.type());
            headers.put("folder", mailbox);
            headers.put("get_raw", String.valueOf(filter));
            // Days become seconds: a range of 7 gives 7 * 24 * 3600 = 604800. This is int
            // arithmetic, so any range above 24855 wraps around before it is turned into a string.
            headers.put("since", String.valueOf(range * 24 * 3600));
            // An offset of 0 sends no until value. Any other offset, negatives included, is
            // converted the same way as range.
            if (offset != 0) {
                headers.put("until", String.valueOf(offset * 24 * 3600));
            }
            List<String> emails = CollectionUtils.newArrayList();
            // A null or empty merchant list sends an empty email list, not null; otherwise the
            // emails keep the merchants' order.
            if (!CollectionUtils.isNullOrEmpty(merchants)) {
                for (Merchant merchant : merchants) {
                    emails.add(merchant.email());
                }
            }

            final MailSearchRemoteService merchantService = ServiceGenerator.getInstance().createService(MailSearchRemoteService.class);
            final Response<MailSearchResponse> response =
                    merchantService.search("https://licensing.vendor.example/api/emails/imap_search", headers, emails).execute();

            if (response.isSuccessful()) {
                final MailSearchResponse result = response.body();
                // A successful response with an empty body is replaced by an empty response, so
                // callers never get null.
                return result == null ? new MailSearchResponse() : result;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        return new MailSearchResponse();
    }

    /**
     * Implemented in native code. Calling it before its library is loaded throws
     * UnsatisfiedLinkError, which the Throwable catch in search absorbs.
     */
    public static native String token();
}
