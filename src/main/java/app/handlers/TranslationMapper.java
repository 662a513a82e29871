/*
 * Holds a hash-combining helper, a float-and-string appender, a GeckoResult exception mapper and a
 * listener event that only casts.
 */
package app.handlers;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import util.ListenerRegistry;

public final class TranslationMapper implements ListenerRegistry.Event, GeckoResult.OnExceptionMapper {
    /**
     * For example, value 0.0 (hash 0), seed 5 and multiplier 31 give 155. Large results wrap
     * around in int arithmetic.
     */
    public static int hashCombine(double value, int seed, int multiplier) {
        return (Double.hashCode(value) + seed) * multiplier;
    }

    /**
     * Returns the whole builder content, including any text that was already in it.
     */
    public static String appendFloatAndString(float floatVal, String str, StringBuilder stringBuilder) {
        stringBuilder.append(floatVal);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    @Override
    public Throwable onException(Throwable throwable) {
        return TranslationsController.RuntimeTranslation.b(throwable);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
