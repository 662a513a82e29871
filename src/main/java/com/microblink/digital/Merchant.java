package com.microblink.digital;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The merchant are a base set of merchants that we use to filter and identify
 * e-receipt emails in your auth account.
 * <p>
 * We provide a base set of {@link Merchant} by default.
 */
public final class Merchant {

    public final String merchantName;
    public final String email;

    /**
     * Merchant object definition to add a merchant to the filter set
     *
     * @param merchant the name of the merchant
     * @param email    the email address of the merchant
     *
     * @throws NullPointerException if any of the inputs are null.
     */
    public Merchant(@NonNull String merchant, @NonNull String email) {
        this.merchantName = Objects.requireNonNull(merchant);
        this.email = Objects.requireNonNull(email);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Merchant merchant = (Merchant) o;
        // Identity is the email address alone; two merchants with different names and the same
        // email are equal and collapse to one entry in a set.
        return email.equals(merchant.email);
    }

    /**
     * The email address of the merchant
     *
     * @return the email address of the merchant
     */
    @NonNull
    public String email() {
        return email;
    }

    @Override
    public int hashCode() {
        // Hashes the email only, to stay consistent with equals.
        return Objects.hash(email);
    }

    /**
     * The merchant's proper name
     *
     * @return the merchant name
     */
    @NonNull
    public String merchant() {
        return merchantName;
    }

    @NonNull
    @Override
    public String toString() {
        return "Merchant{" +
                "merchant='" + merchantName + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
