/*
 * Bundles three separate callbacks. One scores codecs by name, one is a listener event that only
 * casts its argument, and one copies a boolean state into SensorState.isFirstEvent.
 */
package app.handlers;

import codec.CodecInfo;
import codec.CodecSelector;
import monitor.StateMonitor;
import app.sensor.SensorState;
import util.ListenerRegistry;
import util.PlatformUtil;

public final class CodecFilter implements ListenerRegistry.Event, CodecSelector.ScoreProvider, StateMonitor.Processor {
    /**
     * Examples: "OMX.google.aac" scores 1. "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below API 26 and
     * 0 from API 26. Any other name scores 0.
     */
    @Override
    public int getScore(Object codecInfo) {
        String name = ((CodecInfo) codecInfo).name;
        // Prefer the platform's software codecs; rank the raw MTK audio decoder last before API 26
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? (PlatformUtil.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW"))
                ? 0 : -1
                : 1;
    }

    /**
     * The only effect is the cast, which throws for a non-listener.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void onStateChanged(boolean value) {
        // Both branches write the flag, so it always holds the latest value passed in.
        if (value) {
            SensorState.isFirstEvent.set(true);
        } else {
            SensorState.isFirstEvent.set(false);
        }
    }
}
