/*
 * TextView whose text is a string resource resolved through a StringManager. At runtime that is
 * the application's manager, and in the layout editor it is a PassthroughStringManager over plain
 * resources. The leanplumText attribute is read at construction and applied through
 * setLeanplumResourceId, which also remembers the id. While the view is attached, a Leanplum
 * variables-changed callback re-resolves the remembered id on the UI thread, so the text follows
 * updated variables.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.tracking.leanplum.PassthroughStringManager;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.VariablesChangedCallback;

public class LeanplumTextView extends TextView {
    @StringRes
    private Integer leanplumResourceId;
    private StringManager stringManager;

    public LeanplumTextView(Context context) {
        super(context);
        init(context, null, null, null);
    }

    public LeanplumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null, null);
    }

    public LeanplumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeanplumTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, Integer defStyleAttr, Integer defStyleRes) {
        // Outside edit mode the application context must be an AbstractFetchApplication, or this
        // cast throws.
        this.stringManager = this.isInEditMode() ?
                new PassthroughStringManager(context.getResources()) :
                ((AbstractFetchApplication) context.getApplicationContext()).getStringManager();
        // Constructors without style arguments pass null, which becomes 0, meaning no default
        // style attribute or resource.
        defStyleAttr = defStyleAttr != null ? defStyleAttr : 0;
        defStyleRes = defStyleRes != null ? defStyleRes : 0;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeanplumTextView, defStyleAttr, defStyleRes);
        try {
            // Integer.MIN_VALUE is used as the marker for "attribute not set", so
            // setLeanplumResourceId is skipped in that case.
            @StringRes int leanplumStringRes = typedArray.getResourceId(R.styleable.LeanplumTextView_leanplumText, Integer.MIN_VALUE);
            if (leanplumStringRes != Integer.MIN_VALUE) {
                setLeanplumResourceId(leanplumStringRes);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setLeanplumResourceId(@StringRes int leanplumResourceId) {
        this.leanplumResourceId = leanplumResourceId;
        String text;
        // Without a manager, setText(int) resolves the id straight from resources.
        if (stringManager == null) {
            this.setText(leanplumResourceId);
        } else {
            text = stringManager.getString(leanplumResourceId);
            this.setText(text);
        }
    }

    /**
     * Kept as a field so that the exact instance added on attach is the one removed on detach.
     */
    final VariablesChangedCallback leanplumCallback = new VariablesChangedCallback() {
        @Override
        public void variablesChanged() {
            // Views that never received a resource id ignore variable changes.
            if (leanplumResourceId != null) {
                // post queues the refresh on the view's UI thread. The runnable reads the id when
                // it runs, so it uses the latest value.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setLeanplumResourceId(leanplumResourceId);
                    }
                });
            }

        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal in onDetachedFromWindow, so only attached views
        // receive updates.
        Leanplum.addVariablesChangedHandler(leanplumCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Leanplum.removeVariablesChangedHandler(leanplumCallback);
    }

}
