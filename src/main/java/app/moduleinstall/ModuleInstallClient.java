/*
 * Client for the module install API. checkModuleAvailability checks its arguments and merges the
 * features of the requested APIs into one request. It then either answers at once or schedules a
 * ModuleInstallRequestCall as a task API call.
 */
package app.moduleinstall;

import android.app.Activity;
import android.content.Context;

import at0.r_2;

import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.Arrays;

import lu0.g0_2;

public final class ModuleInstallClient extends ys0.e_2 {
    public static final ys0.a_2 API;

    static {
        ys0.a_2.g_2 key = new ys0.a_2.g_2<>();
        ModuleInstallClientBuilder moduleInstallClientBuilder = new ModuleInstallClientBuilder();
        API = new ys0.a_2<>("ModuleInstall.API", moduleInstallClientBuilder, key);
    }

    public ModuleInstallClient(Context context, Activity activity, ys0.a_2 api, ys0.a_2.d_2 options, ys0.e_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }

    public final g0_2 checkModuleAvailability(ys0.h_2... nativeModuleApiArr) {
        int length = nativeModuleApiArr.length;
        // At least one API and no null element are required; the checks go to r_2.a and r_2.k with
        // these messages.
        r_2.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            r_2.k(nativeModuleApiArr[i], "Requested API must not be null.");
        }
        ModuleInstallRequest ofModuleApis = ModuleInstallRequest.ofModuleApis(Arrays.asList(nativeModuleApiArr), false);
        // If the APIs contribute no features, the method returns a task already completed with new
        // et0.a_2(true, 0), and no remote call is made.
        if (ofModuleApis.modules.isEmpty()) {
            return lu0.l_2.e(new et0.a_2(true, 0));
        }
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(ut0.i_2.a);
        builder.setMethodKey(27301);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ModuleInstallRequestCall(this, ofModuleApis));
        return i(0, builder.build());
    }
}
