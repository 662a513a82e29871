/*
 * Wraps a SharedPreferences so that typed reads tolerate a value stored under another type. Each
 * typed getter first calls the delegate's matching getter. When that throws ClassCastException, as
 * SharedPreferences does for a type mismatch, it tries the other getters in a fixed order and
 * converts the result. Any other exception is logged and the default is returned. Writes, getAll,
 * contains and listener calls go straight to the delegate, so values stored through edit() are not
 * converted.
 */
package app.playtime2;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TypeSafePreferences implements SharedPreferences {

    public final SharedPreferences delegate;

    public TypeSafePreferences(SharedPreferences delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public final Editor edit() {
        return delegate.edit();
    }

    @Override
    public final Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        try {
            try {
                // An absent key returns defValue here, so the fallbacks below run only for a key
                // stored as another type.
                return delegate.getBoolean(key, defValue);
            }
            catch (ClassCastException cce) {
                // noop
            }
            // booleans may also be stored as strings ("true"/"yes" and "false"/"no")

            try {
                String string = delegate.getString(key, Boolean.toString(defValue));
                if (string == null) {
                    return defValue;
                }

                // Matching ignores case and surrounding spaces, so " Yes " is true. Any other
                // text, such as "1", returns defValue without trying the numeric getters.
                switch(string.toLowerCase(Locale.ROOT).trim()) {
                    case "true":
                    case "yes":
                        return true;

                    case "false":
                    case "no":
                        return false;

                    default:
                        return defValue;
                }
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // Numbers count as true when non-zero. getLong is tried before getInt, and each
                // throws for the other's type, so a stored int 5 falls through to getInt and gives
                // true.
                return delegate.getLong(key, 0L) != 0L;
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return delegate.getInt(key, 0) != 0;
            }
            catch (ClassCastException cce1) {
                // noop
            }

            try {
                return delegate.getFloat(key, 0f) != 0f;
            }
            catch (ClassCastException cce2) {
                // noop
            }

            // We tried to use the correct methods, all that leaves us is return the default value :(
            return defValue;
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Could not retrieve boolean from Shared Preferences", e);
            return defValue;
        }
    }

    @Override
    public final float getFloat(String key, float defValue) {
        try {
            try {
                return delegate.getFloat(key, defValue);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // A stored boolean maps to 1 or 0.
                return delegate.getBoolean(key, false) ? 1 : 0;
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // A string that is not a number throws NumberFormatException. That skips the int
                // and long fallbacks and reaches the outer catch, so "abc" gives defValue with a
                // warning.
                return Float.parseFloat(delegate.getString(key, "0"));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return (float)delegate.getInt(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return (float)delegate.getLong(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            return defValue;
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Could not retrieve float from Shared Preferences", e);
            return defValue;
        }
    }

    @Override
    public final int getInt(String key, int defValue) {
        try {
            try {
                return delegate.getInt(key, defValue);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return delegate.getBoolean(key, false) ? 1 : 0;
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // Integer.parseInt rejects decimals, so a stored "12.5" returns defValue through
                // the outer catch rather than 12.
                return Integer.parseInt(delegate.getString(key, "0"));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // The cast truncates toward zero, so 2.9f gives 2.
                return (int)delegate.getFloat(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // Narrowing keeps only the low 32 bits, so 4294967297 gives 1.
                return (int)delegate.getLong(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            return defValue;
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Could not retrieve int from Shared Preferences", e);
            return defValue;
        }
    }

    @Override
    public final long getLong(String key, long defValue) {
        try {
            try {
                return delegate.getLong(key, defValue);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return delegate.getBoolean(key, false) ? 1 : 0;
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                // Same parsing rule as in getInt: "7" gives 7, while "7.0" gives defValue.
                return Long.parseLong(delegate.getString(key, "0"));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return (long)delegate.getFloat(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return (long)delegate.getInt(key, 0);
            } catch (ClassCastException cce) {
                // noop
            }

            return defValue;
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Could not retrieve long from Shared Preferences", e);
            return defValue;
        }
    }

    @Override
    public final String getString(String key, String defValue) {
        try {
            try {
                // Fallbacks render other types as text, so a stored int 7 gives "7" and a float
                // 1.5 gives "1.5". A value of none of these types, such as a string set, ends at
                // defValue.
                return delegate.getString(key, defValue);
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return Boolean.toString(delegate.getBoolean(key, false));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return Integer.toString(delegate.getInt(key, 0));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return Long.toString(delegate.getLong(key, 0L));
            } catch (ClassCastException cce) {
                // noop
            }

            try {
                return Float.toString(delegate.getFloat(key, 0));
            } catch (ClassCastException cce) {
                // noop
            }
        } catch (Exception e) {
            // Unlike the other getters, this one logs at error level and then falls through to the
            // shared return of defValue.
            Logger.errorWithCause("Playtime", "Could not retrieve String from Shared Preferences", e);
        }

        return defValue;
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        try {
            // A value stored under another type throws ClassCastException, which is caught here so
            // defValues is returned.
            return delegate.getStringSet(key, defValues);
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Could not retrieve String Set from Shared Preferences", e);
            return defValues;
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
