package me;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Runnable that gathers the a value of each entry from k_2.c.b() into a set, so duplicates
 * collapse, then calls bf.w_2.f(id, true) once per distinct value.
 */
public final class n_2 implements Runnable {
    @Override
    public final void run() {
        HashSet hashSet = new HashSet();
        String tag = k_2.a;
        for (a_2 pendingRequest : k_2.c.b()) {
            hashSet.add(pendingRequest.a);
        }

        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            String applicationId = (String) iterator.next();
            bf.w_2.f(applicationId, true);
        }
    }
}
