/*
 * Factory that holds seven providers and, on each get, pulls one value from each and passes them
 * in order to a new d_2.
 */
package chat.view;

import activity.ActionsHandler;
import injection.DelegateFactory;
import injection.Factory;
import messagingcore.AttachmentList;
import messagingcore.ViewState;
import provider.Provider;
import zendesk.belvedere.c_2;
import zendesk.classic.messaging.k_2;
import zendesk.classic.messaging.ui.b_2;
import zendesk.classic.messaging.ui.d_2;

public final class ChatUiFactory implements Factory {
    public final Provider<ActionsHandler> actionsProvider;
    public final Provider<k_2> messagesProvider;
    public final Provider<c_2> belvedereProvider;
    public final Provider<AttachmentList> stateProvider;
    public final Provider<b_2> uiConfigProvider;
    public final Provider<ScantronViewModel> adapterProvider;
    public final Provider<ViewState> viewStateProvider;

    /**
     * The constructor order matches the d_2 argument order in get: actions, messages, the c_2
     * provider, state, the b_2 provider, adapter, view state. Swapping two providers whose types
     * are compatible would compile but build a wrongly wired d_2.
     */
    public ChatUiFactory(Provider<ActionsHandler> actionsProvider,
                         Provider<k_2> messagesProvider,
                         Provider<c_2> belvedereProvider,
                         Provider<AttachmentList> stateProvider,
                         Provider<b_2> uiConfigProvider,
                         Provider<ScantronViewModel> adapterProvider,
                         DelegateFactory viewStateProvider) {
        this.actionsProvider = actionsProvider;
        this.messagesProvider = messagesProvider;
        this.belvedereProvider = belvedereProvider;
        this.stateProvider = stateProvider;
        this.uiConfigProvider = uiConfigProvider;
        this.adapterProvider = adapterProvider;
        // The DelegateFactory is stored as a Provider<ViewState>, so it must supply a ViewState by
        // the time get runs.
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public Object get() {
        return new d_2(actionsProvider.get(),
                messagesProvider.get(),
                belvedereProvider.get(),
                stateProvider.get(),
                uiConfigProvider.get(),
                adapterProvider.get(),
                viewStateProvider.get());
    }
}
