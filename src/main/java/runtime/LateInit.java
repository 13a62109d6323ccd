/*
 * throwUninitialized never returns normally: it always throws an IllegalStateException naming the
 * property.
 */
package runtime;

/**
 * Reports a late-initialized property that was read before it was set.
 */
public final class LateInit {
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
