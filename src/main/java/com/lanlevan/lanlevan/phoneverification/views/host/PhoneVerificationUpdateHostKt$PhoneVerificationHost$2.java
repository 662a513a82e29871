/*
 * Lifecycle observer used through its single INSTANCE. On ON_START it hands a
 * VisibilityChangeEvent built with 2 to the default EventBus, on ON_STOP one built with 1, and it
 * ignores every other event. It keeps no state, so one instance serves every host.
 */
package com.lanlevan.lanlevan.phoneverification.views.host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class PhoneVerificationUpdateHostKt$PhoneVerificationHost$2 implements LifecycleEventObserver {
    public static final PhoneVerificationUpdateHostKt$PhoneVerificationHost$2 INSTANCE = new PhoneVerificationUpdateHostKt$PhoneVerificationHost$2();

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                org.greenrobot.eventbus.EventBus.getDefault().h(new kk.VisibilityChangeEvent(2));
                break;
            case ON_STOP:
                org.greenrobot.eventbus.EventBus.getDefault().h(new kk.VisibilityChangeEvent(1));
                break;
            default:
                break;
        }
    }

    public PhoneVerificationUpdateHostKt$PhoneVerificationHost$2() {}
}
