/*
 * Builds a ButtonViewModel on each create call, passing position, offset and headerStart through
 * unchanged and deriving the final argument from the AppComponent's applicationContextModule.
 */
package com.lanlevan.lanlevan;

import receiptdetail.ButtonViewModel;

public final class ButtonViewModelFactory implements ButtonViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ButtonViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ButtonViewModel create(float position, int offset, String headerStart) {
        return new ButtonViewModel(position, offset, headerStart,
                c21.a_2.a(this.component.appComponent.applicationContextModule));
    }
}
