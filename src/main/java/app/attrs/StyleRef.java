/*
 * Holds one int constant, which the compiler inlines into each class that reads it.
 */
package app.attrs;

public final class StyleRef {
  public static final int styleRes = 2132018496;
}
