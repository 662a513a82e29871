/*
 * Holds one browser-activity result (a URL, a page match type and a script), converted from its
 * API DTO and passed between Android components as a Parcelable. fromDTO builds it from the
 * network model. writeToParcel and the Parcel constructor work as a pair that must handle the
 * three fields in the same order: url, then match type as a string, then script.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

/**
 * Parcelable form of a {@link BrowserActivityResponseDTO}.
 */
public final class BrowserActivityResponse implements Parcelable {

    @NonNull
    private final String url;
    @NonNull
    private final PageViewDTO.MatchType matchType;
    @NonNull
    private final String script;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it hands the Parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BrowserActivityResponse> CREATOR = new Parcelable.Creator<BrowserActivityResponse>() {
        public BrowserActivityResponse createFromParcel(Parcel in) {
            return new BrowserActivityResponse(in);
        }

        public BrowserActivityResponse[] newArray(int size) {
            return new BrowserActivityResponse[size];
        }
    };

    private BrowserActivityResponse(@NonNull final String url, @NonNull final PageViewDTO.MatchType matchType, @NonNull final String script) {
        this.url = url;
        this.matchType = matchType;
        this.script = script;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the match type travels as
     * its toString form and is mapped back through MatchType.getType.
     */
    public BrowserActivityResponse(Parcel in) {
        this.url = in.readString();
        this.matchType = PageViewDTO.MatchType.getType(in.readString());
        this.script = in.readString();
    }

    /**
     * A null DTO yields null rather than an empty object, so callers must check the result before
     * using the getters.
     */
    @Nullable
    public static BrowserActivityResponse fromDTO(@Nullable BrowserActivityResponseDTO dto) {
        if (dto == null) {
            return null;
        }

        return new BrowserActivityResponse(
                dto.url,
                PageViewDTO.MatchType.getType(dto.matchType),
                dto.script
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The enum is written as a string, so reading it back depends on MatchType.getType
        // accepting the same text that toString produces.
        dest.writeString(matchType.toString());
        dest.writeString(script);
    }

    @NonNull
    public PageViewDTO.MatchType getMatchType() {
        return matchType;
    }

    @NonNull
    public String getScript() {
        return script;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "BrowserActivityResponse{" +
                "url='" + url + '\'' +
                ", matchType=" + matchType +
                ", script=" + script +
                '}';
    }
}
