/*
 * Exposes network connectivity to Compose as State. The value starts from a one-off read of the
 * active network and is then driven by the producer coroutine that produceState runs while the
 * composable stays in composition.
 */
package app.diagnostics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberConnectionState(): State<ResultState> {
  val context = LocalContext.current
  val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  return produceState(
    initialValue = connectivityManager.getConnectionState(),
    producer = { connectivityState(context) }
  )
}

/**
 * Maps the active network to a state. A Wi-Fi or cellular transport gives StateIdle. No active
 * network (null capabilities) or any other transport gives StateActive.
 */
internal fun ConnectivityManager.getConnectionState(): ResultState {
  val capabilities = getNetworkCapabilities(activeNetwork)
  return if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
    ResultState.StateIdle.INSTANCE
  } else { ResultState.StateActive.INSTANCE }
}
