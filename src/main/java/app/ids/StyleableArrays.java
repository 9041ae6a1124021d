/*
 * Holds nine int arrays, one per kind of control, and no methods that act on them. Each array
 * lists its values in ascending order. Some arrays share contents: sliderAttrs, switchAttrs and
 * tabAttrs carry the same nine values, and dividerAttrs and timePickerAttrs carry the same six.
 * Even so, each initializer builds its own array object.
 */
package app.ids;

public final class StyleableArrays {
  /**
   * Twenty-three entries at indexes 0 to 22. The final modifier fixes only the reference, so any
   * code can still overwrite an element, and every reader of the array sees that change.
   */
  public static final int[] carouselAttrs = {
    2130970453,
    2130970458,
    2130970472,
    2130970473,
    2130970480,
    2130970481,
    2130970482,
    2130970483,
    2130970484,
    2130970485,
    2130970489,
    2130970491,
    2130970492,
    2130970493,
    2130970494,
    2130970499,
    2130970500,
    2130970502,
    2130970503,
    2130970504,
    2130970505,
    2130970506,
    2130970510
  };

  /**
   * The first value, 16842964, lies far below the range from 2130968858 upward that holds every
   * other entry in this class, so it sorts first here.
   */
  public static final int[] chipAttrs = {
    16842964,
    2130969094,
    2130969589,
    2130969861,
    2130970291,
    2130970435,
    2130970745
  };

  public static final int[] dividerAttrs = {
    2130968858,
    2130968859,
    2130968979,
    2130970323,
    2130970324,
    2130970350
  };

  public static final int[] sliderAttrs = {
    2130968912,
    2130968913,
    2130970303,
    2130970304,
    2130970305,
    2130970306,
    2130970307,
    2130970308,
    2130970309
  };

  public static final int[] switchAttrs = {
    2130968912,
    2130968913,
    2130970303,
    2130970304,
    2130970305,
    2130970306,
    2130970307,
    2130970308,
    2130970309
  };

  public static final int[] tabAttrs = {
    2130968912,
    2130968913,
    2130970303,
    2130970304,
    2130970305,
    2130970306,
    2130970307,
    2130970308,
    2130970309
  };

  public static final int[] timePickerAttrs = {
    2130968858,
    2130968859,
    2130968979,
    2130970323,
    2130970324,
    2130970350
  };

  public static final int[] radioAttrs = {
    2130970455,
    2130970456,
    2130970475,
    2130970487,
    2130970509
  };

  public static final int[] textAttrs = {
    2130970454,
    2130970457,
    2130970460,
    2130970462,
    2130970463,
    2130970464,
    2130970465,
    2130970466,
    2130970467,
    2130970468,
    2130970469,
    2130970470,
    2130970471,
    2130970488,
    2130970490,
    2130970495,
    2130970496,
    2130970497,
    2130970498,
    2130970508
  };

  public static final int[] badgeAttrs = {
    2130969592
  };
}
