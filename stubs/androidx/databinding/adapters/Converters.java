// Stand-in for androidx.databinding.adapters.Converters (the data binding adapters are not on Maven
// Central): turns a colour bound to a drawable attribute into a drawable of that colour.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
