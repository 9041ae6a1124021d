/*
 * Holds one integer resource id, set once in a static initializer.
 */
package app.blend;

public final class BlendResources {
    public static final int iconResId;

    static {
        iconResId = 2131232800;
    }
}
