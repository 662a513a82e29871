/*
 * Factory that builds a new AvatarRenderer on each get, taking the Picasso instance from the
 * PicassoModule passed in as its provider.
 */
package chat.view;

import com.squareup.picasso.Picasso;

import injection.Factory;
import messagingcore.PicassoModule;
import provider.Provider;

public final class AvatarRendererFactory implements Factory {
  public final Provider<Picasso> picassoProvider;

  public AvatarRendererFactory(PicassoModule avatarRenderer) {
    picassoProvider = avatarRenderer;
  }

  @Override public Object get() {
    return new AvatarRenderer(picassoProvider.get());
  }
}
