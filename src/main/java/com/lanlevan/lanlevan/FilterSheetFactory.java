package com.lanlevan.lanlevan;

import pelmedor.provider.ConnectionType;
import app.galsavex.connect.ConnectPelmedorProviderUseCase;
import selection.RequestMapper;
import user.UserRepository;
/**
 * Binds one ConnectionType to a new ConnectPelmedorProviderUseCase each time, with the
 * request-mapper factory and user repository taken from the app graph.
 */
public final class FilterSheetFactory implements ConnectPelmedorProviderUseCase.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public FilterSheetFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final ConnectPelmedorProviderUseCase create(ConnectionType connectionType) {
    return new ConnectPelmedorProviderUseCase(connectionType, (RequestMapper.Factory) component.app.requestMapperFactoryProvider.get(), (UserRepository) component.app.userRepositoryProvider.get());
  }
}
