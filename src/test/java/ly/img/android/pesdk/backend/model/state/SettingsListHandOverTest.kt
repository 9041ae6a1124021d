package ly.img.android.pesdk.backend.model.state

import ly.img.android.EditorProduct
import ly.img.android.pesdk.VideoEditorSettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsListHandOverTest {

    @Test
    fun editorTakesOverTheSettingsConfiguredInTheList() {
        val list = VideoEditorSettingsList()
        val trim = list.getSettings(TrimSettings::class.java)
        trim.setEndTimeInNanoseconds(5_000L)

        val handler = StateHandler(RuntimeEnvironment.getApplication(), list)
        assertEquals(EditorProduct.VESDK, handler.config)
        assertSame(trim, handler.getStateModel(TrimSettings::class.java))
        assertTrue(handler.hasNamedState(TrimSettings::class.java.name))
        assertEquals(5_000L, handler.getStateModel(TrimSettings::class.java).getEndTimeInNanoseconds())
    }
}
