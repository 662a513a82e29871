/*
 * Serves app strings with overrides controlled by Leanplum. Each time Leanplum reports changed
 * variables, an XML resource listing leanplumstring entries is parsed, and each entry's name is
 * split into a Leanplum key path. Values that differ from the bundled resource are then stored by
 * resource id. getString returns the stored override if there is one, or else the bundled string,
 * and then substitutes placeholder tokens for the app names and the phone number. Until the first
 * variables-changed callback arrives no overrides exist, so bundled strings are returned.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.app.Application;
import android.content.res.Resources;
import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.XmlRes;
import android.util.Log;
import android.util.SparseArray;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.VariablesChangedCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LeanplumStringManager implements StringManager {

    private static final String LOGTAG = "LeanplumStringManager";

    private final Resources resources;
    /**
     * Holds override values keyed by string resource id, and only ids whose Leanplum value differs
     * from the bundled text are stored. initLeanplumXmlResources replaces the contents wholesale
     * while holding a lock on this array.
     */
    private final SparseArray<String> leanplumStrings;

    /**
     * An empty value means no number has been set, and in that case [PHONE] resolves to the
     * default_phone_number resource.
     */
    @NonNull
    private String phoneNumber = "";

    public LeanplumStringManager(Application application, @XmlRes final int xmlRes) {
        leanplumStrings = new SparseArray<>();
        resources = application.getResources();

        final String packageName = application.getPackageName();
        // The callback captures packageName and xmlRes, so every refresh re-reads the same XML
        // resource.
        Leanplum.addVariablesChangedHandler(new VariablesChangedCallback() {
            @Override
            public void variablesChanged() {
                initLeanplumXmlResources(packageName, xmlRes);
            }
        });
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int resId) {
        // Each element of the array resource is treated as a string resource id, so every item
        // goes through getString and picks up both overrides and replacements.
        int[] ids = AndroidHelper.getIdArray(resources, resId);
        String[] strings = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            strings[i] = getString(ids[i]);
        }
        return strings;
    }

    @Override
    public String getString(@StringRes int resId) {
        // SparseArray.get returns null for an absent key, and that null triggers the fallback to
        // the bundled resource.
        String leanplumString = leanplumStrings.get(resId);
        if (leanplumString == null) {
            leanplumString = resources.getString(resId);
        }

        return handleStringReplacements(leanplumString);
    }

    private String handleStringReplacements(String string) {
        if(string == null){
            return null;
        }

        // Replacements run in order. For example, with no phone number set, "Call [PHONE]" becomes
        // "Call " followed by the default_phone_number text.
        string = string.replace("[SHORT_APP_NAME]", resources.getText(R.string.short_app_name).toString());
        string = string.replace("[PHONE]", phoneNumber.isEmpty() ? resources.getString(R.string.default_phone_number) : phoneNumber);

        if (string == null) {
            return null;
        }
        string = string.replace("[APP_NAME]", resources.getText(R.string.app_name));

        return string;
    }

    protected void initLeanplumXmlResources(String packageName, @XmlRes int xmlRes) {
        // Results are collected into a fresh array and copied in afterwards. If parsing throws
        // partway, the entries gathered before the failure still replace all previous overrides.
        SparseArray<String> newStrings = new SparseArray<>();
        try {
            List<LeanplumString> strings = readXml(packageName, xmlRes);

            for (LeanplumString string : strings) {
                Log.v(LOGTAG, "Looking up " + string);
                // A name like home_title.text becomes the path components home, title and text. A
                // value that is not a String makes the cast throw, and the catch below then ends
                // the whole pass.
                String currentValue = (String) Leanplum.objectForKeyPathComponents(convertToLeanplumParts(string.name));

                // resourceId is 0 when getIdentifier found no such string. Values equal to the
                // bundled text are not stored, so the map holds only real overrides.
                if (currentValue != null &&
                        string.resourceId != 0 &&
                        !currentValue.equals(resources.getString(string.resourceId))) {
                    newStrings.put(string.resourceId, currentValue);
                    Log.v(LOGTAG, currentValue);
                }
            }

        } catch (Exception e) {
            Log.w(LOGTAG, "Exception while loading leanplum strings", e);
        }

        // The array is cleared and refilled under its lock, so a key removed in Leanplum stops
        // being overridden.
        synchronized (leanplumStrings) {
            leanplumStrings.clear();
            for (int i = 0; i < newStrings.size(); i++) {
                leanplumStrings.put(newStrings.keyAt(i), newStrings.valueAt(i));
            }
        }
    }

    /**
     * Pulls parser events until END_DOCUMENT and collects one LeanplumString for each
     * leanplumstring start tag, ignoring every other tag.
     */
    private List<LeanplumString> readXml(String packageName, @XmlRes int xmlRes) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(xmlRes);

        List<LeanplumString> result = new LinkedList<>();

        int eventType;
        do {
            eventType = parser.next();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if (STRING_NAME.equals(parser.getName())) {
                        result.add(handleNewLeanplumString(packageName, parser));
                    }
                    break;

                case XmlPullParser.END_DOCUMENT:
                case XmlPullParser.START_DOCUMENT:
                case XmlPullParser.END_TAG:
                case XmlPullParser.TEXT:
                    // These events are not needed and can be ignored
                    break;
                default:
                    // Unexpected event types are logged but do not stop the loop.
                    Log.w(LOGTAG, "Unknown event type: " + eventType);
            }
        } while (eventType != XmlPullParser.END_DOCUMENT);

        return result;
    }

    /**
     * Reads the resource and name attributes in any order. An "R.string." prefix is stripped from
     * the resource before it is resolved to an id in the given package, so R.string.welcome is
     * looked up as welcome.
     */
    private LeanplumString handleNewLeanplumString(String packageName, XmlPullParser parser) {
        LeanplumString newString = new LeanplumString();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            switch (parser.getAttributeName(i)) {
                case RESOURCE_KEY:
                    String myResource = parser.getAttributeValue(i);
                    myResource = myResource.replace("R.string.", "");
                    newString.resourceId = resources.getIdentifier(myResource, "string", packageName);
                    break;
                case STRING_NAME_KEY:
                    newString.name = parser.getAttributeValue(i);
                    break;
            }
        }

        if (newString.isValid()) {
            return newString;
        } else {
            // This exception propagates out of readXml and is caught in initLeanplumXmlResources,
            // which ends that pass.
            throw new IllegalStateException("leanplumstring must have name and resource");
        }
    }

    private static final String RESOURCE_KEY = "resource";
    private static final String STRING_NAME_KEY = "name";
    private static final String STRING_NAME = "leanplumstring";

    /**
     * resourceId is boxed so that null means the resource attribute was absent, which is distinct
     * from 0, meaning the attribute was present but not found.
     */
    private static class LeanplumString {
        /**
         * String name used in Leanplum
         */
        String name;

        /**
         * Resource id to replace
         */
        @StringRes
        Integer resourceId;

        boolean isValid() {
            return name != null && resourceId != null;
        }

        @Override
        public String toString() {
            return "LeanplumString{" +
                    "name='" + name + '\'' +
                    ", resourceId=" + resourceId +
                    '}';
        }
    }

    /**
     * Splits on every underscore or dot, so a_b.c gives [a, b, c], and consecutive separators
     * produce empty components.
     */
    private String[] convertToLeanplumParts(String key) {
        return key.split(Pattern.quote("_") + "|" + Pattern.quote("."));
    }

    @Override
    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
