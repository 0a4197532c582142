// Stand-in for firebase-common's LibraryVersion (Firebase is not served): one library name and
// its version, as reported in the user agent.
package com.google.firebase.platforminfo;

/**
 * This class has no equals or hashCode, unlike the real value class, so equal pairs stay distinct
 * in sets.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
