package app.text;

/**
 * Static entry points that delegate to {@link TextCodeTable} and {@link TextCodeBase}.
 */
public final class TextCodes extends TextCodeBase {

  /**
   * Looks up the code for the given index.
   *
   * @param index index to look up
   * @return value from {@link TextCodeTable} for the given index
   */
  public static int mapIndex(int index) {
    // Both methods pass the argument straight through; no range or null check is made here.
    return TextCodeTable.lookup(index);
  }

  /**
   * Looks up the code for the given character.
   *
   * @param character character to look up
   * @return value from {@link TextCodeBase} for the given character
   */
  public static int mapChar(char character) {
    // Named through TextCodeBase explicitly, although this class inherits codeOf.
    return TextCodeBase.codeOf(character);
  }
}
