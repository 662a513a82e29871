package app.codec;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Maps keys to lists; a key without a list gets a new {@link ArrayList} of capacity 3.
 */
public final class ValueListMap extends ClubOffersEventChannel implements LoginSource {

  @Override
  public final List<Object> wrapList(Object object) {
    List<Object> list = (List<Object>) uninitializedListByObject.get(object);
    if (list == null) {
      list = new ArrayList<Object>(3);
    }

    // RandomAccess lists get the LorriTecViewModel wrapper and others get LoginViaGoogleUseCase.
    // A fresh ArrayList takes the first branch.
    return (list instanceof RandomAccess)
        ? new LorriTecViewModel(this, object, list, null)
        : new LoginViaGoogleUseCase(this, object, list, null);
  }
}
