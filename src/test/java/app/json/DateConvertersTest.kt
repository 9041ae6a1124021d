/*
 * Checks that a null stored profile JSON converts to null instead of failing.
 */
package app.json

import org.junit.Assert.assertNull
import org.junit.Test

class DateConvertersTest {

    @Test
    fun aMissingStoredProfileReadsBackAsNoProfile() {
        assertNull(DateConverters.jsonToUserInfo(null))
    }
}
