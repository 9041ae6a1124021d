package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import extensions.findAsset
import layoutresult.TextLayoutResult
import layoutstyle.LayoutStyle
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import randomness.EnumProperty
import randomness.RandomState
import randomness.SeedListener
import randomness.bindWith
import text.TextDesignAttributes
import textlayout.TextElement
import textlayout.TextLayout
import text.layout.StringList
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The base class for TextDesigns.
 * To create your own TextDesign you need to implement this class.
 */
abstract class TextDesign : AbstractAsset {

  /**
   * A list of Font identifiers
   */
  protected var fontIdentifiers: List<String> = emptyList()
    private set

  /**
   * The font assets. The assets gets loaded on demand. This List holds them.
   */
  protected open val fontAssets: Array<FontAsset> by lazy {
    // Built once on first access from the identifiers held at that time; identifiers restored
    // later from a parcel are read by the constructor before any access.
    Array(fontIdentifiers.size) {
      assetConfig.findAsset(FontAsset::class, fontIdentifiers[it])
    }
  }

  /**
   * The list of listeners for the [SeedListener] interface
   */
  protected val listeners = hashSetOf<SeedListener>()

  /**
   * The enum property of a font asset.
   */
  val fontAssetProperty: EnumProperty<FontAsset> = EnumProperty<FontAsset> { fontAssets }.bindWith(listeners)

  /**
   * The line spacing that is passed to the layout result.
   */
  protected var lineSpacing: Float = 0f

  /**
   * The extra random state. Use this for all extra random behaviors.
   */
  private val extraRandom = RandomState().bindWith(listeners)
  /**
   * The word random state. Use this for generate the word separation and its behaviours.
   */
  private val wordRandom = RandomState().bindWith(listeners)
  /**
   * The rect in which the text should be drawn
   */
  protected val rect = MultiRect.obtainPermanentFromFloats(0f, 0f, 0f, 0f)

  /**
   * Resolved on first use, so bindStateHandler must run before fonts or banderole fonts are looked
   * up; NONE means no locking, so first access is expected on one thread.
   */
  protected val assetConfig: AssetConfig by lazy(LazyThreadSafetyMode.NONE) {
    stateHandler.getStateModel(AssetConfig::class.java) as AssetConfig
  }

  constructor(identifier: String, fontIdentifiers: List<String>) : super(identifier) {
    this.fontIdentifiers = fontIdentifiers
  }

  /**
   * This internal state handler is needed to make this AbstractAsset work
   */
  private var handler: StateHandler? = null

  /**
   * PESDK internal method.
   *
   * @throws RuntimeException is thrown if the handler isn't set
   */
  protected val stateHandler: StateHandler
    get() = handler ?: throw RuntimeException(
      "You have to call bindStateHandler before you can render the layout")

  /**
   * Call this to set the SEED for all random behaviors.
   * All random are based on SEED and they produce the same behavior if the SEED is the same.
   */
  fun setSeed(seed: Long) {
    // Every random state and property bound with listeners is reseeded here, so the same seed and
    // text give the same lines, fonts, masks and styles.
    listeners.forEach { it.onSeed(seed) }
  }

  constructor(parcel: Parcel) : super(parcel) {
    // Must read in the same order writeToParcel writes: the superclass fields first, then the font
    // identifier list.
    fontIdentifiers = parcel.createStringArrayList()!!
  }

  /**
   * TextDesignLayout are created together.
   * They depends to each other.
   *
   * This method is used to split the text in to lines so different styles can build the lines
   * depending to each other.
   *
   * @param text Normalized text.
   * @return A layout for every line. One line will generate one text line.
   */
  protected open fun buildLines(text: String): ArrayList<StringList> {
    val lineStrings = splitText(text)

    // We pick the smallest line
    // And try to merge this line with the smalest of the two below and above
    do {
      // Lines with a total length under 3 are merged into a neighbour until none remain or only
      // one line is left.
      val shortLineIndex = lineStrings.indexOfFirst { it.totalLength() < 3 }

      if (shortLineIndex > -1) {
        // alter the line platzierung for little words
        val beforeShortLine = lineStrings.getOrNull(shortLineIndex - 1)
        val afterShortLine = lineStrings.getOrNull(shortLineIndex + 1)

        // A missing neighbour counts as MAX_VALUE, so a short first line always merges forward and
        // a short last line always merges backward.
        val lengthBefore = beforeShortLine?.totalLength() ?: Integer.MAX_VALUE
        val lengthAfter = afterShortLine?.totalLength() ?: Integer.MAX_VALUE

        // On a tie the short line joins the following line, placed at its front to keep word
        // order.
        if (lengthBefore < lengthAfter) {
          beforeShortLine?.addAll(lineStrings.removeAt(shortLineIndex))
        } else {
          afterShortLine?.addAll(0, lineStrings.removeAt(shortLineIndex))
        }
      }
    } while (shortLineIndex > -1 && lineStrings.size > 1)

    return lineStrings
  }

  /**
   * Reports the class of the text design
   */
  override val assetClass: Class<out AbstractAsset> get() = TextDesign::class.java

  /**
   * Split the words form the text into lines.
   * Each word is an entry in the lists.
   *
   * This devices into lines.
   *
   * @param text A text is a long string
   * @return The lists returned grouped by there lines.
   */
  private fun splitText(text: String): ArrayList<StringList> {
    val words = StringList().apply { addWords(text) }
    val distribution = calculateLineCount(words)
    val splitNumbers = distributeWords(distribution, words.size)

    return splitWords(words, splitNumbers)
  }

  /**
   * Call this to estimate the number of lines based on the words.
   *
   * By default the text length will used as a feed into the square root and convert the lines
   * into a maximum of that value.
   *
   * The result given by this call gets limited by [.maxLines].
   *
   * This call can result into 0 lines. At this point there is no extra limit preset for 0 lines.
   *
   * @param words That should be drawn with all its width.
   * @return The amount of lines for this text depending to the rect and all extra properties.
   */
  private fun calculateLineCount(words: StringList): Int {
    var lineCount = estimateLines(words)

    // Extra lines are only added for four or more words; for example, 9 words give an estimate of
    // 3 and a range of 0..1, so 3 or 4 lines before the maxLines cap.
    if (words.size >= 4) {
      val extraRange = IntRange(0, maxOf(lineCount * 0.4f, 1f).toInt())
      lineCount += extraRandom.nextIntInRange(extraRange)
    }

    // With the default maxLines this never gives more lines than words, so every line can get at
    // least one word.
    lineCount = minOf(lineCount, maxLines(words))
    return lineCount
  }

  /**
   * You can overwrite this method to limit the line count to a maximum.
   * This method call will be done after [.estimateLines].
   *
   * @param words That should be drawn with all its width.
   * @return The amount of lines for this text depending to the rect and all extra properties.
   */
  protected open fun maxLines(words: StringList): Int {
    return words.size
  }

  /**
   * Estimate the amount of lines who are needed.
   *
   * By default the text length will used as a feed into the square root and convert the lines
   * into a maximum of that value.
   *
   * @param words That should be drawn with all its width.
   * @return The amount of lines for this text depending to the rect and all extra properties.
   */
  protected open fun estimateLines(words: StringList): Int {
    // For example, 5 words give ceil(sqrt(5)) = 3 lines; an empty text gives 0 lines.
    return ceil(sqrt(words.size.toDouble())).toInt()
  }

  /**
   * Distribute the words on the lines.
   * @param lineCount The number of lines for the whole text
   * @param wordCount The number of words
   * @return an array of lines having the amount of words
   */
  private fun distributeWords(lineCount: Int, wordCount: Int): IntArray {
    // Zero lines with zero words is allowed and yields an empty distribution.
    if (lineCount == 0 && wordCount > 0) {
      throw IllegalArgumentException("zero lines by more then zero words")
    }

    val distribution = IntArray(lineCount)

    for (i in 0 until lineCount) {
      distribution[i] = 1
    }
    // We already place one word in every line so we remove form the list
    val rest = wordCount - lineCount

    for (i in 0 until rest) {
      // Each remaining word goes to a random line, so the sum of the array equals wordCount when
      // lineCount <= wordCount.
      distribution[wordRandom.nextInt(lineCount)]++
    }

    return distribution
  }

  /**
   * Split word distribution into StringLists
   * @param words All words
   * @param wordDistribution IntArray with the size of the number of lines. and the size is
   * equal with the number of words.
   * @return an array of StringLists. One StringList for one text line.
   */
  private fun splitWords(words: StringList, wordDistribution: IntArray): ArrayList<StringList> {
    var skip = 0
    val wordList: ArrayList<StringList> = ArrayList()
    for (count in wordDistribution) {
      val end = skip + count
      // Clamped so that a distribution summing to more than the word count still gives valid
      // subList bounds.
      val lastIndex = minOf(end, words.size)
      val slice = words.subList(skip, lastIndex)
      val wordMask = StringList(slice)
      wordList.add(wordMask)
      skip = end
    }
    return wordList
  }

  /**
   * This is needed to make this AbstractAsset work
   */
  fun bindStateHandler(stateHandler: StateHandler) {
    this.handler = stateHandler
  }

  /**
   * Overwrite this method to change the font for different layouts of one design.
   */
  protected open fun fontFor(lineNumber: Int, words: StringList): FontAsset {
    return fontAssetProperty.get()
  }

  /**
   * This method create a [TextLayoutResult] by a [String] and a given text width.
   */
  open fun layoutText(text: String, width: Float): TextLayoutResult {
    val normalizedText = normalizeText(text)
    val lineWords = buildLines(normalizedText)
    val processedWordList = postProcess(lineWords)
    // The rect sides are fractions of the width; for example, width 100 with left 0.1 and right
    // 0.05 leaves 85 for the lines.
    val layouts = createLines(processedWordList, width - rect.getLeft() * width - rect.getRight() * width)
    val spacing = lineSpacing

    return TextLayoutResult(normalizedText, processedWordList, rect, spacing, layouts, layoutStyle, width)
  }


  /**
   * Normalize the text
   *
   * Default action gets all new lines removed and replaced by a space.
   */
  protected open fun normalizeText(inputText: String): String {
    return inputText.replace('\n', ' ').replace('\t', ' ')
  }

  /**
   * After line creation this will give you the ability to post process the words of the lines.
   * Why post processing? You have all the contexts of the lines and if you want to give some
   * extra styling to the lines its the right place.
   *
   * @param inputLines the lines created by the layout builder.
   * @return the lines after post processing
   */
  protected open fun postProcess(inputLines: ArrayList<StringList>): ArrayList<StringList> =
    inputLines


  /**
   * Creates one layout for every line.
   *
   * @param lines     the words of every line.
   * @param width     the width of the lines
   * @return a list of lines
   */
  protected open fun createLines(lines: ArrayList<StringList>, width: Float): MutableList<TextLayout> {
    val list = ArrayList<TextLayout>(lines.size)

    for (i in lines.indices) {
      val words = lines[i]
      // Attributes are built per line, so fontFor can pick a different font for each line index.
      val line = createLine(words, i, width, TextDesignAttributes(font = fontFor(i, lines[i])))
      // Each line is built before it is returned, so the result holds finished layouts.
      line.build() // Here the line will be build internal

      list.add(line)
    }

    return list
  }

  /**
   * This will give you the possibility to set parameters you need if you use the
   * SideTextElement and translate the TextElement
   *
   * @param words      the words for this elements.
   * @param width      the width of this line
   * @param attributes The attributes
   * @return a list of lines
   */
  protected open fun createLine(words: StringList, index: Int, width: Float, attributes: TextDesignAttributes): TextLayout {
    return TextElement(words, width, attributes)
  }

  /**
   * Returns the LayoutStyle.
   */
  protected open val layoutStyle: LayoutStyle? = null

  // WRITE TO PARCEL
// ---------------------------------------------------------------------------------------------

  /**
   * @see Parcelable.writeToParcel
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    // Written after the superclass data; the parcel constructor reads it back in this order.
    dest.writeStringList(fontIdentifiers)
  }

  companion object

}
