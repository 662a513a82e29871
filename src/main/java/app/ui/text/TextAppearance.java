/*
 * Reads a text appearance style into fields once, in the constructor, and then resolves a typeface
 * for it along three paths. The first is a fallback built from the family name or the typeface
 * enum. The second loads the font resource synchronously. The third starts an asynchronous load
 * that reports to a ViewModelEventChannel. The shared fields cachedTypeface and fontLoaded carry
 * the result between these paths. Once fontLoaded is true, later synchronous loads return the
 * cached typeface without touching resources again. applyToPaint and applyFontToPaint push the
 * chosen font, size, spacing, colour and shadow onto a TextPaint.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import e5.g_2;

import events.ViewModelEventChannel;

import app.resources.animators.m_2;

public final class TextAppearance {
    /**
     * Set by createCachedTypeface, by loadTypefaceSync or by a successful asynchronous load, and
     * null until one of them runs.
     */
    public Typeface cachedTypeface;
    public float textSize;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    public final String fontFamily;
    public final int fontResId;
    public final int textStyle;
    public final int typefaceSetting;
    /**
     * Set on success and on failure alike, so a failed load is not retried and the fallback is
     * returned from then on.
     */
    public boolean fontLoaded = false;
    public ColorStateList textColor;
    public final float letterSpacing;
    /**
     * Separates an absent attribute from an explicit 0, so that applyTypefaceToPaint leaves the
     * paint's spacing alone when the style sets none.
     */
    public final boolean hasLetterSpacing;

    public TextAppearance(@NonNull Context context, int textAppearanceResId) {
        // Only one TypedArray is held at a time: this one is recycled before the
        // MaterialTextAppearance array is obtained.
        TypedArray androidTextViewStyle = context.obtainStyledAttributes(textAppearanceResId, m_2.TextAppearance);
        textSize = androidTextViewStyle.getDimension(m_2.TextAppearance_android_textSize, 0);
        textColor = TypedArrayResolver.getColorStateListFromAttr(context, androidTextViewStyle, m_2.TextAppearance_android_textColor);
        TypedArrayResolver.getColorStateListFromAttr(context, androidTextViewStyle, m_2.TextAppearance_android_textColorHint);
        TypedArrayResolver.getColorStateListFromAttr(context, androidTextViewStyle, m_2.TextAppearance_android_textColorLink);
        this.textStyle = androidTextViewStyle.getInt(m_2.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which createCachedTypeface maps to SANS_SERIF.
        this.typefaceSetting = androidTextViewStyle.getInt(m_2.TextAppearance_android_typeface, 1);
        int fontIndex = m_2.TextAppearance_fontFamily;
        // The app-namespace fontFamily wins, and android:fontFamily is read only when it is
        // absent.
        if (!androidTextViewStyle.hasValue(fontIndex)) {
            fontIndex = m_2.TextAppearance_android_fontFamily;
        }
        // The same index is read both as a resource id and as a string: a plain family name gives
        // id 0 and a string, while a font resource gives a non-zero id.
        this.fontResId = androidTextViewStyle.getResourceId(fontIndex, 0);
        this.fontFamily = androidTextViewStyle.getString(fontIndex);
        androidTextViewStyle.getBoolean(m_2.TextAppearance_textAllCaps, false);
        this.shadowColor = TypedArrayResolver.getColorStateListFromAttr(context, androidTextViewStyle, m_2.TextAppearance_android_shadowColor);
        this.shadowDx = androidTextViewStyle.getFloat(m_2.TextAppearance_android_shadowDx, 0);
        this.shadowDy = androidTextViewStyle.getFloat(m_2.TextAppearance_android_shadowDy, 0);
        this.shadowRadius = androidTextViewStyle.getFloat(m_2.TextAppearance_android_shadowRadius, 0);
        androidTextViewStyle.recycle();
        TypedArray materialTextViewStyle = context.obtainStyledAttributes(textAppearanceResId, m_2.MaterialTextAppearance);
        int letterSpacingIndex = m_2.MaterialTextAppearance_android_letterSpacing;
        this.hasLetterSpacing = materialTextViewStyle.hasValue(letterSpacingIndex);
        this.letterSpacing = materialTextViewStyle.getFloat(letterSpacingIndex, 0);
        materialTextViewStyle.recycle();
    }

    /**
     * Keeps any typeface already cached. Otherwise it tries the family name, and if that still
     * gives null it maps typefaceSetting 1, 2 and 3 to SANS_SERIF, SERIF and MONOSPACE and any
     * other value to DEFAULT, each styled with textStyle. Example: textStyle 1 (bold) with setting
     * 3 gives bold monospace.
     */
    public void createCachedTypeface() {
        if (this.cachedTypeface == null) {
            String rawFontFamily = this.fontFamily;
            if (rawFontFamily != null) {
                this.cachedTypeface = Typeface.create(rawFontFamily, this.textStyle);
            }
        }
        if (this.cachedTypeface == null) {
            Typeface baseTypeface = Typeface.DEFAULT;
            switch (this.typefaceSetting) {
                case 1:
                    baseTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    baseTypeface = Typeface.SERIF;
                    break;
                case 3:
                    baseTypeface = Typeface.MONOSPACE;
                    break;
            }
            this.cachedTypeface = Typeface.create(baseTypeface, this.textStyle);
        }
    }

    @NonNull
    public Typeface loadTypefaceSync(@NonNull Context context) {
        // A completed earlier load, successful or not, short-circuits here.
        if (this.fontLoaded) {
            return this.cachedTypeface;
        }
        // A restricted context skips resource loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                this.cachedTypeface = g_2.a(context, this.fontResId);
                if (this.cachedTypeface != null) {
                    // Re-created with textStyle so that the appearance's bold or italic applies to
                    // the loaded font as well.
                    this.cachedTypeface = Typeface.create(this.cachedTypeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }
        // Leaves a successfully loaded typeface in place and fills in the fallback only when
        // loading gave nothing.
        createCachedTypeface();
        fontLoaded = true;
        return cachedTypeface;
    }

    /**
     * Reports exactly once through callback. The report is synchronous, with true, when the font
     * is already resolved or there is no font resource. Otherwise it comes later through
     * fontCallback or as a failure code.
     */
    public void loadTypefaceAsync(@NonNull Context context, @NonNull ViewModelEventChannel callback) {
        // A font that resolves immediately is loaded synchronously, which sets fontLoaded and
        // leads to the synchronous report below.
        if (isFontResourceAvailable(context)) {
            loadTypefaceSync(context);
        } else {
            createCachedTypeface();
        }
        // With no font resource there is nothing to wait for, so the fallback typeface counts as
        // final.
        if (fontResId == 0) {
            fontLoaded = true;
        }
        // If the font has been fully loaded already, report it synchronously.
        if (fontLoaded) {
            callback.onTypefaceReady(cachedTypeface, true);
            return;
        }
        try {
            g_2.e_2 fontCallback = new g_2.e_2() {

                @Override
                public void b(int reason) {
                    fontLoaded = true;
                    callback.onTypefaceFailed(reason);
                }

                @Override
                public void c(@NonNull Typeface tf) {
                    // The second argument, false, marks the result as delivered asynchronously.
                    cachedTypeface = Typeface.create(tf, textStyle);
                    fontLoaded = true;
                    callback.onTypefaceReady(cachedTypeface, false);
                }
            };
            ThreadLocal<TypedValue> tempValue = g_2.a;
            // A restricted context passes -4 to fontCallback.a instead of starting a load.
            if (context.isRestricted()) {
                fontCallback.a(-4);
            } else {
                g_2.b(context, fontResId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onTypefaceFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onTypefaceFailed(-3);
        }
    }

    /**
     * Returns false without a lookup for fontResId 0 or a restricted context. Otherwise it returns
     * true only when g_2.b, called with no callback, yields a typeface.
     */
    public boolean isFontResourceAvailable(Context context) {
        if (fontResId == 0) {
            return false;
        }
        Typeface resolvedTypeface = null;
        ThreadLocal<TypedValue> tempValue = g_2.a;
        if (!context.isRestricted()) {
            resolvedTypeface = g_2.b(context, fontResId, new TypedValue(), 0, null, false, true);
        }
        return resolvedTypeface != null;
    }

    /**
     * Sets the font first, which may start an asynchronous load, and then the colour and shadow
     * for the paint's current drawableState.
     */
    public void applyToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull ViewModelEventChannel callback) {
        applyFontToPaint(context, textPaint, callback);
        ColorStateList colorStateList = textColor;
        // A colour state list falls back to its default colour when no entry matches the state,
        // and a missing text colour gives black.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList colorStateList1 = shadowColor;
        // A missing shadow colour gives 0, which is fully transparent, and the shadow layer is
        // replaced unconditionally.
        int shadowColorInt = colorStateList1 != null ? colorStateList1.getColorForState(textPaint.drawableState, colorStateList1.getDefaultColor()) : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
    }

    /**
     * The synchronous path never calls callback. The other path paints the fallback at once, and
     * the TextAppearanceCallback later reapplies the final font to the same paint.
     */
    public void applyFontToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull ViewModelEventChannel callback) {
        if (isFontResourceAvailable(context)) {
            // Use the synchronously loaded font when it is available.
            applyTypefaceToPaint(context, textPaint, loadTypefaceSync(context));
        } else {
            // Apply the fallback font immediately and load the font asynchronously.
            createCachedTypeface();
            applyTypefaceToPaint(context, textPaint, cachedTypeface);
            // loadTypefaceAsync repeats the availability check, and when fontResId is 0 it reports
            // through the wrapper synchronously.
            loadTypefaceAsync(context, new TextAppearanceCallback(this, context, textPaint, callback));
        }
    }

    /**
     * Applies the weight-adjusted typeface when there is one, and then fakes whatever style bits
     * the typeface itself lacks.
     */
    public void applyTypefaceToPaint(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        Typeface adjustedTypeface = FontWeightAdjuster.adjustFontWeight(context.getResources().getConfiguration(), typeface);
        if (adjustedTypeface != null) {
            typeface = adjustedTypeface;
        }
        textPaint.setTypeface(typeface);
        // Keeps the requested style bits that the typeface does not provide. Example: textStyle 3
        // (bold italic) with a bold typeface (style 1) gives ~1 & 3 = 2, so italic is faked with a
        // skew of -0.25 and bold is not faked.
        int fakeStyle = ~typeface.getStyle() & this.textStyle;
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
