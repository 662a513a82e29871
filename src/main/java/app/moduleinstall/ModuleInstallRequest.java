/*
 * Parcelable request for the module install service, holding the module list, a force flag and an
 * optional label and tag. ofModuleApis builds one from API objects. writeToParcel writes the
 * fields under ids 1 to 4, and ModuleInstallRequestCreator reads those same ids back.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import at0.p_2;
import at0.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ModuleInstallRequest extends bt0.a_2
{
    @NonNull
    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();

    public final List modules;
    public final boolean forceInstall;
    public final String label;
    public final String tag;

    public ModuleInstallRequest(@NonNull ArrayList modules, boolean forceInstall, String label, String tag) {
        r_2.j(modules);
        this.modules = modules;
        this.forceInstall = forceInstall;
        this.label = label;
        this.tag = tag;
    }

    public static ModuleInstallRequest ofModuleApis(List apis, boolean forceInstall) {
        // The TreeSet ordered by ModuleApiComparator drops features the comparator treats as equal
        // and sorts the rest; e.g. two APIs that each report the same single feature give a
        // one-element list.
        TreeSet set = new TreeSet(ModuleApiComparator.INSTANCE);
        Iterator it = apis.iterator();
        while (it.hasNext()) {
            ys0.h_2 hasFeatures = (ys0.h_2) it.next();
            Collections.addAll(set, hasFeatures.a());
        }
        // Label and tag are always null from this factory.
        return new ModuleInstallRequest(new ArrayList(set), forceInstall, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }
        ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) obj;
        // Fields compare through p_2.a, and hashCode combines the same four values, which keeps
        // the two consistent.
        return this.forceInstall == moduleInstallRequest.forceInstall && p_2.a(this.modules, moduleInstallRequest.modules) && p_2.a(this.label, moduleInstallRequest.label) && p_2.a(this.tag, moduleInstallRequest.tag);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.forceInstall), this.modules, this.label, this.tag});
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        int start = bt0.c_2.l(20293, parcel);

        bt0.c_2.k(parcel, 1, this.modules);

        // The boolean is written as a 4-byte int under id 2: 1 for true, 0 for false.
        bt0.c_2.n(parcel, 2, 4);
        parcel.writeInt(this.forceInstall ? 1 : 0);

        bt0.c_2.h(parcel, 3, this.label);

        bt0.c_2.h(parcel, 4, this.tag);

        bt0.c_2.m(start, parcel);
    }
}
