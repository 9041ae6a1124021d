/*
 * Null check that returns its argument, so it can be used inline. A null throws
 * NullPointerException.
 */
package app.cast.media;

import java.util.Objects;

public final class Preconditions2 {

    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

}
