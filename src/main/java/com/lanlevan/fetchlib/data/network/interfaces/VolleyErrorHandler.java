package com.lanlevan.fetchlib.data.network.interfaces;

import com.android.volley.VolleyError;

/**
 * Within the OnResponseListener, handles errors by showing dialogs or running arbitrary code.
 * Error handlers can be used by default by defining them in addDefaultErrorHandlers
 * or in custom programmed subclasses of OnResponseListener.
 */
public interface VolleyErrorHandler {
    /**
     * @param volleyError the volleyError
     * @return true if was able to be handled
     */
    boolean handleError(final VolleyError volleyError);
}
