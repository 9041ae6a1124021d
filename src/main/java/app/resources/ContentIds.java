/*
 * Holds one int id, mainLayout, set once when the class initializes.
 */
package app.resources;

public final class ContentIds {
    public static final int mainLayout;

    static {
        mainLayout = 2131820544;
    }
}
