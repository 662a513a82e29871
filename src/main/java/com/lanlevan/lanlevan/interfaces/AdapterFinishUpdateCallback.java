/*
 * Callback contract signalling that an adapter has finished an update.
 */
package com.lanlevan.lanlevan.interfaces;

public interface AdapterFinishUpdateCallback {

    void onFinishUpdate();

}
