/*
 * Paint whose mode constructor turns on anti-aliasing (flag 1) and installs a PorterDuffXfermode.
 * setAlpha clamps its argument to the range 0 to 255, and setTextLocales does nothing.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import fd.f_2;

public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        // Below API 30, the clamped alpha is written into the color's top byte and RGB is kept: i
        // = 300 on 0x80123456 gives 0xFF123456.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF pointF = f_2.a;
            setColor((Math.max(0, Math.min(255, i)) << 24) | (16777215 & color));
            return;
        }
        PointF pointF2 = f_2.a;
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(@NonNull LocaleList localeList) {
    }

    public PorterDuffPaint() {
    }

    public PorterDuffPaint(int flags) {
        super(flags);
    }
}
