package com.microblink;

import com.microblink.core.internal.StringUtils;

/**
 * Amazon credentials used for logging in if merchant is Amazon.
 */
public final class AmazonCredentials {

	/**
	 * Amazon account email.
	 */
	private final String email;
	/**
	 * Amazon account password.
	 */
	private final String password;

	/**
	 * Constructor.
	 *
	 * @param email    Amazon email.
	 * @param password Amazon password.
	 */
	public AmazonCredentials(final String email, final String password) {
		this.email = email;
		this.password = password;
	}

	/**
	 * Get email.
	 *
	 * @return email.
	 */
	public String email() {
		return email;
	}

	/**
	 * If neither {@link #email()} nor {@link #password()} is null or empty.
	 *
	 * @return true if credentials are valid.
	 */
	public boolean has() {
		// Both fields must be non-null and non-empty; one empty field is enough to return false.
		return !StringUtils.isNullOrEmpty(email) && !StringUtils.isNullOrEmpty(password);
	}

	/**
	 * Get password.
	 *
	 * @return password.
	 */
	public String password() {
		return password;
	}

	@Override
	public String toString() {
	    // Only the email is written out, so the password never appears in logs or debug output
	    // that print this object.
	    final StringBuilder sb = new StringBuilder("AmazonCredentials{");
	    sb.append("email='").append(email).append('\'');
	    sb.append('}');
	    return sb.toString();
	}
}
