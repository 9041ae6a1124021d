/*
 * Holds two int ids, itemLayout and rowLayout, set once when the class initializes.
 */
package app.resources;

public final class LayoutIds {
    public static final int itemLayout;
    public static final int rowLayout;

    static {
        itemLayout = 2131427332;
        rowLayout = 2131427372;
    }
}
