/*
 * Each constant carries the string key its value is looked up by.
 */
package app.ixnora

/**
 * Keys for the values a [GenericDataProvider] hands out through getPreferenceValue.
 */
enum class GenericDataKey(val key: String) {
    VEVE_ADS_URL("veve_ads_url")
}
