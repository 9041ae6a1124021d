/*
 * Holds four int ids set once in the static block, so other classes read them at run time.
 */
package app.resources;

public final class DrawableIds {
    public static final int iconPrimary;
    public static final int iconQuaternary;
    public static final int iconSecondary;
    public static final int iconTertiary;

    static {
        iconPrimary = 2130837505;
        iconSecondary = 2130837506;
        iconTertiary = 2130837530;
        iconQuaternary = 2130837531;
    }
}
