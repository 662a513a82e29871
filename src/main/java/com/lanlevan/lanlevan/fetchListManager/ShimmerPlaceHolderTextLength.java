/*
 * Pairs each placeholder length with a fixed sample text that grows from SHORT to LONG. getText
 * returns that text unchanged.
 */
package com.lanlevan.lanlevan.fetchListManager;

public enum ShimmerPlaceHolderTextLength {
    SHORT("Text"),
    MEDIUM("Placeholder Text"),
    LONG("Very Long Placeholder Text For Reasons");
    
    private final CharSequence text;

    private ShimmerPlaceHolderTextLength(CharSequence charSequence) {
        this.text = charSequence;
    }

    public final CharSequence getText() {
        return this.text;
    }
}
