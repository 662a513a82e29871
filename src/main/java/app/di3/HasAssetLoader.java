package app.di3;

import lorritec.LorriTecNavigator;

public interface HasAssetLoader {
    /**
     * Exposes a LorriTecNavigator under the name getAssetLoader.
     */
    LorriTecNavigator getAssetLoader();
}
