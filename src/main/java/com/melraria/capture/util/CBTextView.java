/*
 * Text view whose constructors all lead to the three-argument form, which hands the layout
 * attributes to applyCustomFont. That method returns early in the layout editor preview or when
 * there are no attributes; otherwise it obtains the styled attributes, reads the font name entry
 * and recycles the array.
 */
package com.melraria.capture.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.melraria.capture.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Text view that reads the custom font name attribute from its layout.
 */
public class CBTextView extends AppCompatTextView {

    public CBTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    public CBTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Delegates with null attributes, so applyCustomFont returns at its null check; the log call
     * marks that this path was taken.
     */
    public CBTextView(Context context) {
        this(context, null);
        Logger2.c("CBTextView", "Custom font not being applied to text view as constructed without an AttributeSet");
    }

    private static Map<String, Typeface> typefaceCache = new HashMap<>();

    public void applyCustomFont(Context context, AttributeSet attrs) {
        if (isInEditMode()) { return; }     //Skip in the layout editor preview
        if (attrs == null) { return; }      //No attributes to read
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CBTextViewStyleable);
        array.getString(R.styleable.CBTextViewStyleable_fontName);
        // Recycling returns the TypedArray to the framework's pool, so it must not be read after
        // this line.
        array.recycle();
    }
}
