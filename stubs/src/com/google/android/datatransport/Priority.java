// Stand-in for Google's datatransport Priority (not served): how urgently an event is sent.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
