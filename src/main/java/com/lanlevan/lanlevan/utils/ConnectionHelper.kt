/*
 * Reports whether the device's active network is connected, answering false when there is no
 * active network.
 */
package com.lanlevan.lanlevan.utils

import android.net.ConnectivityManager

class ConnectionHelper (val connectivityManager: ConnectivityManager) {

    fun allowFileTransferOverConnection(): Boolean {
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
