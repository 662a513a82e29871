package com.lanlevan.lanlevan;

/**
 * Application base that injects FetchApplication's dependencies once, before the platform onCreate
 * chain continues.
 */
public abstract class FetchApplicationBase extends BaseApplication implements e21.b_2 {
    public boolean isInjected;
    public final b21.d_2 componentManager;

    public FetchApplicationBase() {
        this.isInjected = false;
        this.componentManager = new b21.d_2(new b21.f_2() {});
    }

    @Override
    public final Object k() {
        return componentManager.k();
    }

    @Override
    public void onCreate() {
        // The flag stops a second injection if onCreate runs again on the same instance.
        if (!this.isInjected) {
            this.isInjected = true;
            ((FetchApplication_GeneratedInjector) componentManager.k()).injectFetchApplication((FetchApplication) this);
        }
        super.onCreate();
    }
}
