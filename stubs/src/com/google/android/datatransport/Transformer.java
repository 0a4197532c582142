// Stand-in for Google's datatransport Transformer (not served): turns an event payload into the
// form that is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
