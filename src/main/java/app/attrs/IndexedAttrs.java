/*
 * Pairs four int values with the indexes 0 to 3 that read them, so slotIds[slotThree] yields
 * 2130970379.
 */
package app.attrs;

public final class IndexedAttrs {
  public static final int slotZero = 0;

  public static final int slotOne = 1;

  public static final int slotTwo = 2;

  public static final int slotThree = 3;

  public static final int[] slotIds = {
    2130969600,
    2130969631,
    2130969952,
    2130970379
  };
}
