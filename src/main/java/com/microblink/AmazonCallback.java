package com.microblink;

import com.microblink.core.ScanResults;

/**
 * Callback for login and data fetch events. Each event either calls {@link AmazonCallback#onException(AmazonException)}
 * for the given failed {@link AmazonException} type or a given data-callback.
 */
public interface AmazonCallback {

	/**
	 * Callback that is used to determine if account is successfully verified.
	 */
	void onAccountVerified();

	/**
	 * Callback handler is called when some exception occurs during login.
	 *
	 * @param e       error type.
	 * @param message error message.
	 */
	void onException(AmazonException e, String message);

	/**
	 * Callback handler is called when some exception occurs during login.
	 *
	 * @param e error type.
	 */
	void onException(AmazonException e);

	/**
	 * Called with fetched scan results when a data fetch succeeds, instead of either onException
	 * overload. The item argument is passed through as an int alongside the results.
	 */
	void onComplete(final ScanResults data, final int item);
}
