package ly.img.android.pesdk.backend.model.config

import java.text.ParseException

/**
 * Container to parse SemVersions strings into nice objects!
 *
 */
open class SemVersion
/**
 * Create a SemVersion Object. A SemVersion consists of the major, the minor and the patch number.
 *
 * @param major The Major Part of the SemVersion
 * @param minor The Minor Part of the SemVersion
 * @param patch The Patch Part of the SemVersion
 */
(var major: Int = 0, var minor: Int = 0, var patch: Int = 0) : Comparable<SemVersion> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    val that = other as SemVersion?

    if (major != that!!.major) return false
    if (minor != that.minor) return false
    return patch == that.patch

  }

  // The fields are mutable, so changing one after the object is placed in a hash set or map key
  // breaks lookups.
  override fun hashCode(): Int {
    var result = major
    result = 31 * result + minor
    result = 31 * result + patch
    return result
  }

  /**
   * Set the config String to this SemVersion Object.
   *
   * @param version A String like: "1.2.3" or "1.2" or "1"
   * @throws ParseException
   */
  @Throws(ParseException::class)
  fun set(version: String) {
    val versionMatcher = REGEX.find(version)
    val groups = versionMatcher?.groupValues
    if (groups != null) {
      val major = groups[1]
      val minor = groups[2]
      val other = groups[3]
      // Empty groups fall back to 0, so "1.2" becomes 1.2.0. A group too large for an Int also
      // becomes 0.
      this.major = major.toIntOrNull() ?: 0
      this.minor = minor.toIntOrNull() ?: 0
      this.patch = other.toIntOrNull() ?: 0
    } else {
      // Thrown only when the string contains no digit at all, for example "" or "abc".
      throw ParseException("Version string \"" + version + "\" is not in SemVersion Format", 0)
    }
  }

  /**
   * Returns the SemVersion as String.
   *
   * @return A String like: "1.2.3"
   */
  override fun toString(): String {
    return "$major.$minor.$patch"
  }

  /**
   * Compare to SemVersion.
   *
   * @param other SemVersion to compare with.
   * @return A negative number if this version is older than other, a positive number if it is newer, 0 if both are equal.
   */
  override fun compareTo(other: SemVersion): Int {
    // Major is compared first, then minor, then patch, so 2.0.0 is newer than 1.9.9.
    if (major < other.major)
      return -1
    else if (major > other.major)
      return 1
    else if (minor < other.minor)
      return -1
    else if (minor > other.minor)
      return 1
    else if (patch < other.patch)
      return -1
    else if (patch > other.patch)
      return 1
    else
      return 0
  }

  companion object {
    /**
     * The minor and patch groups accept empty text, so "1" matches with groups "1", "", "". find()
     * also matches inside a longer string, so "v2.3-beta" yields 2.3.0.
     */
    private val REGEX = Regex("([0-9]+)[.]?([0-9]*)[.]?([0-9]*)")

    /**
     * Parse the config String to a SemVersion Object.
     *
     * @param version A String like: "1.2.3" or "1.2" or "1"
     * @throws ParseException
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(version: String): SemVersion {
      val v = SemVersion()
      v.set(version)
      return v
    }
  }
}
