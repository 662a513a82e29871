/*
 * Factory that, on each get, wraps the Resources supplied by the ResourcesModule provider in a new
 * ResourcesViewFactory.
 */
package chat.view;

import android.content.res.Resources;

import injection.Factory;
import messagingcore.ResourcesModule;
import provider.Provider;

public final class ResourcesFactory implements Factory {
  public final Provider<Resources> resourcesProvider;

  public ResourcesFactory(ResourcesModule module) {
    resourcesProvider = module;
  }

  @Override public Object get() {
    return new ResourcesViewFactory(resourcesProvider.get());
  }
}
