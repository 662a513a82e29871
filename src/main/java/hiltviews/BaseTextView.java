package hiltviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import viewinjection.VariableTextViewInjector;

/**
 * Hilt base of VariableTextView: the view's component comes from the activity it is shown in, and
 * inject(), which VariableTextView calls from its constructors, fills the view's fields once.
 */
public abstract class BaseTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created on the first call and then reused, so the view keeps a single
        // component. This getter takes no lock.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * VariableTextView's constructors may each call this. The flag limits bindView to the first
     * call. The cast holds only when this is a VariableTextView.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VariableTextViewInjector) generatedComponent()).bindView((VariableTextView) this);
        }
    }
}
