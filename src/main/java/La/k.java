package La;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The release build's relocated Kotlin collection helper that the two-panel screen calls by this
 * name: U lists an array's elements, as ArraysKt.asList does.
 */
public final class k {
    private k() {
    }

    public static <T> List<T> U(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
