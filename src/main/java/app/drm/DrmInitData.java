/*
 * Groups a schema type with an array of scheme entries, each keyed by a UUID and carrying a MIME
 * type, an optional URL and payload bytes. The main constructor sorts the entries with this
 * object's own compare, so an entry whose UUID equals UuidConstants.uuid ends up last and the rest
 * follow UUID order; equals and hashCode rely on that array order. Both classes write and read
 * themselves through Parcel in matching field order, and each caches its hash code lazily.
 */
package app.drm;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.UuidConstants;
import app.util.SocialNavigationManager;

import com.google.firebase.messaging.z_2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    /**
     * Parcelable factory that rebuilds an instance through the Parcel constructor and allocates
     * typed arrays on request.
     */
    public static final Creator<DrmInitData> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new DrmInitData(parcel);
        }

        public final Object[] newArray(int i) {
            return new DrmInitData[i];
        }
    };
    /**
     * Zero means not yet computed; hashCode fills it on first use and recomputes on any call while
     * the result is still zero.
     */
    public int hashCodeCache;
    public final String schemaType;
    public final SchemeData[] schemaDatas;

    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the same instance when the schema type is unchanged; otherwise builds a new one that
     * shares this instance's already sorted array, because cloning is off.
     */
    public final DrmInitData withSchemaType(String schemaType) {
        if (SocialNavigationManager.areEqual(this.schemaType, schemaType)) {
            return this;
        }
        return new DrmInitData(schemaType, false, this.schemaDatas);
    }

    /**
     * An entry with the UUID from UuidConstants sorts after any other: comparing it with an
     * ordinary entry gives 1, the reverse gives -1, and two such entries tie. Other pairs use
     * UUID.compareTo, so for a special entry A and an ordinary entry B the sorted array is [B, A].
     */
    public final int compare(Object obj, Object obj2) {
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        UUID uuid = UuidConstants.uuid;
        if (uuid.equals(schemeData.uuid)) {
            return uuid.equals(schemeData2.uuid) ? 0 : 1;
        }
        if (uuid.equals(schemeData2.uuid)) {
            return -1;
        }
        return schemeData.uuid.compareTo(schemeData2.uuid);
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact class; Arrays.equals compares the entries pairwise in order, so
        // instances built through the main constructor from the same entries in different input
        // order still match after its sort.
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (!(SocialNavigationManager.areEqual(this.schemaType, drmInitData.schemaType) && Arrays.equals(this.schemaDatas, drmInitData.schemaDatas))) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            String str = this.schemaType;
            // Example: a null schema type contributes 0, so the hash is just Arrays.hashCode of
            // the entries; otherwise the schema hash times 31 is added to it.
            this.hashCodeCache = ((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemaDatas);
        }
        return this.hashCodeCache;
    }

    /**
     * One scheme entry; the constructor checks only uuid and mimeType, and hashCode and equals
     * cover all four content fields.
     */
    public static final class SchemeData implements Parcelable {
        public static final Creator<SchemeData> CREATOR = new Creator() {
            public final Object createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            public final Object[] newArray(int i) {
                return new SchemeData[i];
            }
        };
        public final byte[] data;
        public int hashCodeCache;
        public final String licenseServerUrl;
        public final String mimeType;
        public final UUID uuid;

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            // Compares URL, MIME type, UUID and payload by content; Arrays.equals lets distinct
            // byte arrays with equal contents match.
            if (SocialNavigationManager.areEqual(this.licenseServerUrl, schemeData.licenseServerUrl) && SocialNavigationManager.areEqual(this.mimeType, schemeData.mimeType) && SocialNavigationManager.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data)) {
                return true;
            }
            return false;
        }

        /**
         * Throws NullPointerException when uuid or mimeType is null; licenseServerUrl and data are
         * stored without checks.
         */
        public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            if (uuid != null) {
                this.uuid = uuid;
                this.licenseServerUrl = licenseServerUrl;
                if (mimeType != null) {
                    this.mimeType = mimeType;
                    this.data = data;
                    return;
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: UUID as most then least
         * significant long, URL, MIME type, then bytes; changing one side means changing the
         * other.
         */
        public SchemeData(Parcel parcel) {
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.licenseServerUrl = parcel.readString();
            this.mimeType = parcel.readString();
            int i = SocialNavigationManager.SDK_INT;
            this.data = parcel.createByteArray();
        }

        public final int hashCode() {
            if (this.hashCodeCache == 0) {
                String url = this.licenseServerUrl;
                // Chains the UUID hash and URL hash (0 when null) with multiplier 31, passes that
                // with 31 and mimeType to z_2.a, then adds Arrays.hashCode of the payload.
                int hashCode = ((this.uuid.hashCode() * 31) + (url == null ? 0 : url.hashCode())) * 31;
                this.hashCodeCache = Arrays.hashCode(this.data) + z_2.a(hashCode, 31, this.mimeType);
            }
            return this.hashCodeCache;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.licenseServerUrl);
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
        }
    }

    /**
     * With cloneSchemeDatas false the caller's array is stored and sorted in place, so the caller
     * sees it reordered; true sorts a copy instead.
     */
    public DrmInitData(String schemaType, boolean cloneSchemeDatas, SchemeData... schemeDataArr) {
        this.schemaType = schemaType;
        if (cloneSchemeDatas) {
            schemeDataArr = (SchemeData[]) schemeDataArr.clone();
        }
        this.schemaDatas = schemeDataArr;
        int length = this.schemaDatas.length;
        Arrays.sort(schemeDataArr, this);
    }

    /**
     * Reads the schema type and then the typed entry array, in the same order writeToParcel writes
     * them.
     */
    public DrmInitData(Parcel parcel) {
        this.schemaType = parcel.readString();
        SchemeData[] schemeDataArr = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        int i = SocialNavigationManager.SDK_INT;
        this.schemaDatas = schemeDataArr;
        int length = this.schemaDatas.length;
    }

    public DrmInitData() {
        throw null;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemaType);
        parcel.writeTypedArray(this.schemaDatas, 0);
    }
}
