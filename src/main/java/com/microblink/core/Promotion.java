/*
 * Accumulates the outcome of one promotion: an id and slug, either a reward amount with currency
 * or an error code and message, and the product indexes that qualified it. Callers create it with
 * one of the two public constructors, then chain plusReward, rewardCurrency and qualification,
 * which change the instance under a shared lock and return it. It crosses Android components as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Keep
public final class Promotion implements Parcelable {

    private final String slug;

    private final String errorMessage;

    private final int errorCode;

    private final long id;

    /**
     * Null until the first non-empty qualification is added; after that it is a fresh copy of
     * uniqueProductIndexes, replaced on each addition rather than appended to.
     */
    private List<Integer> relatedProductIndexes;

    private BigDecimal reward;

    private String rewardCurrency;

    private List<List<Integer>> qualifications = new ArrayList<>();

    /**
     * Insertion-ordered and free of duplicates; it is not written to the parcel, so an unparcelled
     * instance starts with it empty.
     */
    private final Set<Integer> uniqueProductIndexes = new LinkedHashSet<>();

    /**
     * Guards the three chaining mutators; the getters read fields without taking it.
     */
    private final Object lock = new Object();

    public Promotion(long id, String slug, BigDecimal reward, String rewardCurrency) {
        // Success form, with error code 0 and no message. The reward given here is the base
        // plusReward adds to, so a null reward makes plusReward throw NullPointerException.
        this(id, slug, reward, rewardCurrency, 0, null, false);
    }

    public Promotion(long id, String slug, int errorCode, String errorMessage) {
        // Error form; the reward starts at BigDecimal.ZERO so later plusReward calls still work,
        // and the currency stays null.
        this(id, slug, BigDecimal.ZERO, null, errorCode, errorMessage, false);
    }

    private Promotion(long id, String slug, BigDecimal reward, String rewardCurrency, int errorCode, String errorMessage, boolean isError) {
        this.slug = slug;
        this.reward = reward;
        this.rewardCurrency = rewardCurrency;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.id = id;
    }

    public Promotion plusReward(BigDecimal reward) {
        synchronized (lock) {
            // BigDecimal is immutable, so the sum replaces the field; for example 1.50 plus 0.25
            // stores 1.75.
            this.reward = this.reward.add(reward);
            return this;
        }
    }

    public Promotion rewardCurrency(String rewardCurrency) {
        synchronized (lock) {
            this.rewardCurrency = rewardCurrency;
            return this;
        }
    }

    public Promotion qualification(List<Integer> qualification) {
        synchronized (lock) {
            // Null or empty lists are ignored and leave every list untouched.
            if (qualification == null || qualification.isEmpty()) {
                return this;
            }

            this.qualifications.add(qualification);
            // All stored qualifications are merged again, but the set drops repeats, so adding [3,
            // 1] and then [1, 5] gives related indexes [3, 1, 5].
            for (List<Integer> it : this.qualifications) {
                this.uniqueProductIndexes.addAll(it);
            }
            this.relatedProductIndexes = new ArrayList<>(this.uniqueProductIndexes);
            return this;

        }
    }

    public Promotion(Parcel in) {
        // Reads must follow writeToParcel's order exactly: slug, reward, currency, error code,
        // error message, related indexes, id, qualifications.
        slug = in.readString();
        reward = (BigDecimal) in.readSerializable();
        rewardCurrency = in.readString();
        errorCode = in.readInt();
        errorMessage = in.readString();
        relatedProductIndexes = new ArrayList<Integer>();
        in.readList(relatedProductIndexes, Integer.class.getClassLoader());
        id = in.readLong();
        qualifications = new ArrayList<List<Integer>>();
        in.readList(qualifications, Integer.class.getClassLoader());
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    public long id() {
        return id;
    }

    public String slug() {
        return slug;
    }

    public BigDecimal reward() {
        return reward;
    }

    public String rewardCurrency() {
        return rewardCurrency;
    }

    public List<Integer> relatedProductIndexes() {
        return relatedProductIndexes;
    }

    public int errorCode() {
        return errorCode;
    }

    public String errorMessage() {
        return errorMessage;
    }

    public List<List<Integer>> qualifications() {
        return qualifications;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeSerializable(reward);
        dest.writeString(rewardCurrency);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeList(relatedProductIndexes);
        dest.writeLong(id);
        dest.writeList(qualifications);
    }

    @Override
    public String toString() {
        return "Promotion{" +
                "id=" + id +
                ", slug='" + slug + '\'' +
                ", reward=" + reward +
                ", rewardCurrency='" + rewardCurrency + '\'' +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", relatedProductIndexes=" + relatedProductIndexes +
                ", qualifications=" + qualifications +
                ", uniqueProductIndexes=" + uniqueProductIndexes +
                '}';
    }
}
