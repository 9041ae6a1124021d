/*
 * Checks that UpdateUsernameViewModel sends a typed username to the backend's availability check
 * and posts the status code that comes back.
 */
package app.ui.username

import app.network.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import peltator.ShortsTestSetup

@RunWith(RobolectricTestRunner::class)
class UpdateUsernameViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    // A typed username is checked with the server; a free one answers 2117.
    @Test
    fun aFreeUsernameAnswers2117() {
        // The server says the name is free.
        setup.backend.answer("GET", "/video/check-user-name", """{"error":false,"data":{"available":true}}""")
        val viewModel = UpdateUsernameModelFactory(setup.repository, setup.app).create(UpdateUsernameViewModel::class.java)
        val status = viewModel.getUsernameStatus()
        status.observeForever { }

        viewModel.getUsernameSearch().value = "maker"
        // The check goes out over the network, so the test waits until a status is posted.
        awaitMain { status.value != null }

        assertEquals(2117, status.value)
    }
}
