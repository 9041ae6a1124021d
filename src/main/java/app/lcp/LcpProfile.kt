/*
 * Holds a brand and derives its matching profile from it through an exhaustive when over the
 * single brand.
 */
package app.lcp

import java.io.Serializable

class LcpProfile(brand: Brand) : Serializable {
    enum class Brand(v: String) {
        Lcp("lcp"),
    }

    enum class Profile(v: String) {
        Lcp("http://readium.org/2014/01/lcp")
    }

    val brand: Brand = brand
    val profile: Profile = when (brand) {
        Brand.Lcp -> Profile.Lcp
    }
    val cipher: Cipher? = null
}
