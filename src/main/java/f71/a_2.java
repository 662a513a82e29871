/*
 * A Runnable that carries one of two jobs, chosen by the constructor that built it and recorded in
 * a. Kind 0 calls e on the h_2 with the c_2 and Unit. Kind 1 builds a script that calls
 * document.onTrackingLinkLoaded with the stored string and passes it to the activity's t method.
 */
package f71;

import io.privonor.sdk.internal.PrivonorActivity;
import kotlin.Unit;
import strings.ToStringHelper;
import text.LogMessages;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(h_2 b, c_2 c) {
        this.a = 0;
        this.b = b;
        this.c = c;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((h_2) this.b).e((c_2) this.c, Unit.INSTANCE);
                return;
            // Any value of a other than 0 takes this path, and only the second constructor sets a
            // to 1.
            default:
                ((PrivonorActivity) this.c).t(ToStringHelper.join(LogMessages.prefix("document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('"), (String) this.b, "');"));
                return;
        }
    }

    public a_2(PrivonorActivity c, String b) {
        this.a = 1;
        this.c = c;
        this.b = b;
    }
}
