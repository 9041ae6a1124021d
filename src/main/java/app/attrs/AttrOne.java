/*
 * Holds one int constant, which the compiler inlines into every class that reads it.
 */
package app.attrs;

public final class AttrOne {
  public static final int themeAttr = 2130970380;
}
