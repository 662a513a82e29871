package com.microblink.internal.country;

import java.util.List;

/**
 * Parameters for looking up a country
 */
public class CountryLookup {
    /**
     * Every field starts as null and each one is optional. The setters return this so calls can be
     * chained, for example new CountryLookup().countryCode("US").taxId(id).
     */
    private String countryCode;
    private String taxId;
    private String phoneNumber;
    private String streetAddress;
    private List<List<String>> csv;

    /**
     * Add a country code
     *
     * @param countryCode Country code iso2
     * @return The builder
     */
    public CountryLookup countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Get the country code
     *
     * @return Country code
     */
    public String countryCode() {
        return countryCode;
    }

    /**
     * Add the CSV records, each record being a list of its values
     *
     * @param csv All CSV records
     * @return The builder
     */
    public CountryLookup csv(List<List<String>> csv) {
        // The list is stored as given, not copied, so later changes made by the caller show
        // through csv().
        this.csv = csv;
        return this;
    }

    /**
     * The CSV records
     *
     * @return Country details
     */
    public List<List<String>> csv() {
        return csv;
    }

    /**
     * Add a phone number
     *
     * @param phoneNumber The phone number
     * @return The builder
     */
    public CountryLookup phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * The phone number
     *
     * @return The phone number
     */
    public String phoneNumber() {
        return phoneNumber;
    }

    /**
     * Add a street address
     *
     * @param streetAddress The street address
     * @return The builder
     */
    public CountryLookup streetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
        return this;
    }

    /**
     * The street address
     *
     * @return The street address
     */
    public String streetAddress() {
        return streetAddress;
    }

    /**
     * Add a tax id
     *
     * @param taxId A vat id or tax id
     * @return The builder
     */
    public CountryLookup taxId(String taxId) {
        this.taxId = taxId;
        return this;
    }

    /**
     * The tax id, a vat id or tax id
     *
     * @return The tax id or vat id
     */
    public String taxId() {
        return taxId;
    }

    @Override
    public String toString() {
        // Every field is written out, with unset ones shown as the text null. csv is printed
        // through List.toString, so the output grows with the number of records.
        return "CountryLookup{" +
                "countryCode='" + countryCode + '\'' +
                ", taxId='" + taxId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", streetAddress='" + streetAddress + '\'' +
                ", csv=" + csv +
                '}';
    }
}
