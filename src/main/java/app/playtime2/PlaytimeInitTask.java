/*
 * Runs initialisation in the background. It stops with a PlaytimeException when a0_2.L(context) is
 * false; otherwise it runs a fixed sequence of setup calls that ends with engage notifications.
 * The returned exception is null on success, and onPostExecute does nothing with it.
 */
package app.playtime2;

import android.content.Context;

import androidx.annotation.NonNull;

import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.a0_2;
import io.privonor.sdk.internal.f0_2;
import io.privonor.sdk.internal.i_2;

public final class PlaytimeInitTask extends NamedAsyncTask<Exception> {
    @Override
    public final Exception runInBackground(@NonNull final Context context) {
        Exception exception = null;
        if (!a0_2.L(context)) {
            exception = new PlaytimeException("usage permission not given");
        } else {
            try {
                a0_2.I(context);
                // The options carry no user id or profile and use empty params.
                f0_2.x(context).e(context,
                        new PlaytimeOptions().setUserId(null).setUserProfile(null)
                                .setParams(PlaytimeParams.EMPTY), true);
                i_2.d(context);
                EngageNotifier.showEngageNotifications(context);
            } catch (HttpStatusException e) {
                // 406 Not Acceptable is tolerated
                if (e.statusCode != 406) {
                    // Any other status leaves runInBackground and is reported as fatal by
                    // NamedAsyncTask, which returns null; a 406 returns null with no report.
                    throw e;
                }
            } catch (final Exception e) {
                Logger2.warn(a0_2.b, e);
                exception = new PlaytimeException("internal error", e);
            }
        }
        return exception;
    }

    @Override
    public final void onPostExecute(final Exception exception) {
    }

    public PlaytimeInitTask(final String taskName) {
        super(taskName);
    }
}
