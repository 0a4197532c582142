/*
 * Thin static wrapper over Collections.addAll that returns true when the collection changed. The
 * private constructor prevents instances.
 */
package collections;

import java.util.Collection;
import java.util.Collections;

/** Collection helpers of the bet screens. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of [elements] to [collection]. */
    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return Collections.addAll(collection, elements);
    }
}
