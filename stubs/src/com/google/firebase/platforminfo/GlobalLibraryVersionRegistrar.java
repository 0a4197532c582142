// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (Firebase is not served): library
// versions registered from outside the component container.
package com.google.firebase.platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar instance;
    private final Set<LibraryVersion> versions = new LinkedHashSet<>();

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar registrar = instance;
        if (registrar == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                registrar = instance;
                if (registrar == null) instance = registrar = new GlobalLibraryVersionRegistrar();
            }
        }
        return registrar;
    }

    public synchronized void registerVersion(String library, String version) {
        // LibraryVersion compares by identity here, so registering the same name and version twice
        // keeps both, and the user agent lists the pair twice.
        versions.add(new LibraryVersion(library, version));
    }

    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        return new LinkedHashSet<>(versions);
    }
}
