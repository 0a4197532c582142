/*
 * Wraps Arrays.asList: the list shares the array, so set writes through and add or remove throw.
 */
package util;

import java.util.Arrays;
import java.util.List;

/** Array helpers of the bet screens. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list over [elements]. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
