/*
 * Lazily created, process-wide registry holding a set of RegistryObserver listeners. getInstance
 * uses double-checked locking on the volatile field, and getListeners returns a read-only view of
 * the set, obtained under the set's lock.
 */
package com.google.android.ads.support;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {
    private static volatile ObserverRegistry instance = null;
    private final Set<RegistryObserver> listeners = new HashSet<>();

    ObserverRegistry() {
    }

    public static ObserverRegistry getInstance() {
        if (instance == null) {
            synchronized (ObserverRegistry.class) {
                if (instance == null) {
                    instance = new ObserverRegistry();
                }
            }
        }
        return instance;
    }

    Set<RegistryObserver> getListeners() {
        synchronized (this.listeners) {
            return Collections.unmodifiableSet(this.listeners);
        }
    }
}
