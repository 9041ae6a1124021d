// Stand-in for img.ly's DecimalHolder (ly.img.android.pesdk.utils, PESDK runtime, not served): a
// BigDecimal with readable comparisons.
package ly.img.android.pesdk.utils

import java.math.BigDecimal

class DecimalHolder private constructor(val value: BigDecimal) {
    fun isAtMost(other: BigDecimal): Boolean = value.compareTo(other) <= 0

    fun isAtLeast(other: BigDecimal): Boolean = value.compareTo(other) >= 0

    companion object {
        @JvmStatic
        fun of(value: BigDecimal) = DecimalHolder(value)
    }
}
