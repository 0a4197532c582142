// Stand-in for firebase-common's DefaultUserAgentPublisher (Firebase is not served): joins the
// library versions into a user-agent string such as "fire-rc/1.0 fire-core/1.0".
package com.google.firebase.platforminfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DefaultUserAgentPublisher {
    private final Set<LibraryVersion> versions;
    private final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        List<String> parts = new ArrayList<>();
        for (LibraryVersion v : versions) parts.add(v.libraryName + "/" + v.version);
        for (LibraryVersion v : registrar.getRegisteredVersions()) parts.add(v.libraryName + "/" + v.version);
        return String.join(" ", parts);
    }
}
