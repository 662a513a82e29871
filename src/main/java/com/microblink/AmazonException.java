package com.microblink;

/**
 * The exception marks the failed part of login procedure.
 */
public enum AmazonException {

	/**
	 * Code marks no exception.
	 */
	NONE,
	/**
	 * Code marks that account is unverified.
	 */
	VERIFICATION_NEEDED,
	/**
	 * Code marks that login data parsing failed.
	 */
	PARSING,
	/**
	 * Code marks invalid password for account.
	 */
	INVALID_PASSWORD,
	/**
	 * Code marks invalid email for account.
	 */
	INVALID_EMAIL,
	/**
	 * Code marks unspecified credentials.
	 */
	NO_CREDENTIALS,
	/**
	 * Code marks that login is timed out.
	 */
	LOGIN_TIMEOUT,
	/**
	 * Code marks unauthorized request.
	 */
	UNAUTHORIZED,
}
