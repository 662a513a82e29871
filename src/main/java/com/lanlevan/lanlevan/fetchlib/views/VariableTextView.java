package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.lanlevan.lanlevan.AttrIds;

import hiltviews.BaseTextView;

import localization.FetchLocalizationManager;

import javax.inject.Provider;

/**
 * Text view whose text can come from a localization key given in the localizedString attribute.
 */
public class VariableTextView extends BaseTextView {

    public Provider<FetchLocalizationManager> localizerProvider;

    public VariableTextView(Context context) {
        super(context);
        if (!isInEditMode()) inject();
        applyLocalizedText(context, null, null);
    }

    public VariableTextView(Context context, AttributeSet attrs) {
        // This constructor does not call inject, so localizerProvider is only set if injection
        // happened elsewhere before applyLocalizedText reads it.
        super(context, attrs);
        applyLocalizedText(context, attrs, null);
    }

    public VariableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) inject();
        applyLocalizedText(context, attrs, defStyleAttr);
    }


    public final void applyLocalizedText(final Context context,
                                    final AttributeSet attrs, Integer defStyleAttr) {
        // A null style attribute is treated as 0, meaning no default style.
        defStyleAttr = defStyleAttr == null ? 0 : defStyleAttr;
        final TypedArray a = context.obtainStyledAttributes(attrs, com.lanlevan.lanlevan.AttrIds.VariableTextView, defStyleAttr, 0);
        try {
            final String localizedString = a.getString(com.lanlevan.lanlevan.AttrIds.VariableTextView_localizedString);
            // Lookup is skipped in the layout editor and for a missing or empty key, leaving the
            // XML text.
            if (localizedString != null && !localizedString.isEmpty() && !isInEditMode()) {
                String result = localizerProvider.get().getString(localizedString);
                // An empty localized result hides the view entirely instead of showing blank text.
                if (result.isEmpty()) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    setText(result);
                }
            }
        } finally {
            a.recycle();
        }
    }

    public void setResourceId(int text, String resourceId) {
        // Falls back to the plain string resource when no localizer is available.
        if (localizerProvider.get() == null) {
            setText(text);
            return;
        }
        setText(localizerProvider.get().getString(resourceId));
    }
}
