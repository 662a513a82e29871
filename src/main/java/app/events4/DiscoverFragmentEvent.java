/*
 * UI event naming the discover fragment id and an index, with an animated flag.
 */
package app.events4;

import com.lanlevan.lanlevan.ResourceIds;

@markers.TypeMarker
public final class DiscoverFragmentEvent implements UiEvent {

    public final boolean animated;
    public final Integer fragmentId;
    public final int index;

    public DiscoverFragmentEvent(int index, int defaultsMask, boolean animated) {
        Integer num = ResourceIds.discover_fragment;
        // Bit 2 of the mask selects the default: not animated.
        boolean z = (defaultsMask & 2) != 0 ? false : animated;
        this.index = index;
        // With mask 2 and animated true, false is stored; with mask 0, the argument is kept.
        this.animated = z;
        this.fragmentId = num;
    }
}
