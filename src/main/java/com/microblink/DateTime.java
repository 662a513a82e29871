/*
 * Mutable value that pairs a java.util.Date with separate text for its date part and its time
 * part. The setters return this so calls can be chained, and equality and hashing look only at the
 * Date.
 */
package com.microblink;

import android.support.annotation.Nullable;

import java.util.Date;

public final class DateTime {

    /**
     * The absolute date indicated by this Date object.
     */
    private Date dateTime;

    /**
     * Date part string representation.
     */
    private StringType date;

    /**
     * Time part string representation.
     */
    private StringType time;

    /**
     * Returns this, so setters chain, e.g. new DateTime().dateTime(d).date(ds).time(ts).
     */
    public DateTime date(final StringType aDate) {
        this.date = aDate;
        return this;
    }

    @Nullable
    public StringType date() {
        return date;
    }

    public DateTime dateTime(final Date aDateTime) {
        this.dateTime = aDateTime;
        return this;
    }

    @Nullable
    public Date dateTime() {
        return dateTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DateTime dateTime1 = (DateTime) o;

        // Compares only the Date, so two instances with equal Dates but different date or time
        // text are equal, and two instances with null Dates are equal too.
        return !(dateTime != null ? !dateTime.equals(dateTime1.dateTime) : dateTime1.dateTime != null);

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal instances get equal hashes;
        // it is 0 when the Date is null.
        return dateTime != null ? dateTime.hashCode() : 0;
    }

    public DateTime time(final StringType aTime) {
        this.time = aTime;
        return this;
    }

    @Nullable
    public StringType time() {
        return time;
    }

    @Override
    public String toString() {
        return "DateTime{" +
                "dateTime=" + dateTime +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
