/*
 * WebView subclass that adds nothing but a constructor taking only a context.
 */
package ui;

import android.content.Context;
import android.webkit.WebView;

public final class HtmlWebView extends WebView {
    public HtmlWebView(Context context) {
        super(context);
    }
}
