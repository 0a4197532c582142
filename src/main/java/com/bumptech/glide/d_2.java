package com.bumptech.glide;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * The release build's relocated Kotlin pair helper (R8 moved it into this package; it is no part
 * of Glide) that the two-panel screen calls by this name: x pairs two values, as TuplesKt.to does.
 */
public final class d_2 {
    private d_2() {
    }

    public static <A, B> Pair<A, B> x(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
