package com.melraria.capture.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.melraria.capture.R;

/**
 * Edit text that reads the custom font name attribute from its layout.
 */
public class CBEditText extends AppCompatEditText {

    public CBEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    public CBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    /**
     * Without an AttributeSet there is nothing to read, so this constructor only logs and skips
     * applyCustomFont.
     */
    public CBEditText(Context context) {
        super(context);
        Logger2.c("CBEditText", "Custom font not being applied to text view as constructed without an AttributeSet");
    }

    /**
     * Reads the font name from the styled attributes; the font itself is not applied.
     * @param context Context used to resolve the styled attributes.
     * @param attrs attributes from the layout, may be null.
     */
    public void applyCustomFont(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }       //Skip in the layout editor preview
        if (attrs == null) {
            return;
        }               //No attributes to read
        // The TypedArray must be recycled after use; recycle is called right after the single
        // read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CBTextViewStyleable);
        array.getString(R.styleable.CBTextViewStyleable_fontName);
        array.recycle();
    }
}
