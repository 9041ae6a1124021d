/*
 * Walks the help chat bot's screens under Robolectric with a local backend. HelpAndSupport's fab
 * starts QuickHelpChatBotHomeActivity, its action button starts QuickHelpChatBotFeatureActivity,
 * and a feature row starts QuickHelpChatBotQuestionsActivity. Each step is built from the intent
 * the previous screen started. featureScreen() points the locale at the backend and stubs
 * /other/chat-bot-questions before the feature screen asks for it, then waits until both feature
 * rows are laid out. rows() forces layout so RecyclerView children exist. stop removes the user
 * type and name preferences and stops the backend.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionTextBinding
import app.databinding.CardListBinding3
import app.databinding.ChatBotFeatureBinding2
import app.databinding.FabMenuLayoutBinding
import app.databinding.ListBinding3
import app.databinding.QuestionItemBinding
import app.network.awaitMain
import app.network.startBackend
import app.quickhelp.ChatBotFeatureAdapter
import app.util3.AppPreferences
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help chat bot: help screen -> welcome -> the server's features -> a feature's questions. */
@RunWith(RobolectricTestRunner::class)
class QuickHelpChatBotTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun stop() {
        // The preference keys are removed exactly as spelled elsewhere in the test, so the
        // greeting test's name does not reach later tests.
        AppPreferences.remove("pref_key_usertype", app)
        AppPreferences.remove("pref_key_profike_name", app)
        backend.stop()
    }

    /**
     * Reads the binding on the root of the activity's layout, with its type chosen by the caller;
     * the !! fails if no binding is attached.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView creates children only once it has been measured and laid out, so rows()
        // lists only the rows visible in 1080 by 1920.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The help screen's bot button, the welcome's start button: the feature screen's intent. */
    private fun featureScreenIntent(): Intent {
        val help = Robolectric.buildActivity(HelpAndSupport::class.java).setup().get()
        bindingOf<FabMenuLayoutBinding>(help).fab.performClick()
        // The home screen is built from the exact intent the help screen started, extras included.
        val home = Robolectric.buildActivity(QuickHelpChatBotHomeActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        bindingOf<ActionTextBinding>(home).actionButton.performClick()
        return shadowOf(home).nextStartedActivity
    }

    /** The feature screen over the server's list, once its rows show. */
    private fun featureScreen(): QuickHelpChatBotFeatureActivity {
        // Sends the screen's requests to the local backend; this must happen before the stub is
        // used and the screen is built.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The stub lists two features, Translation then Books, and gives their questions in the
        // opposite order, so questions must be matched by feature id rather than by position.
        backend.answer(
            "GET", "/other/chat-bot-questions",
            """{"error":false,"support_whats_number":"+911234567890","support_email_id":"help@bot.example",
               "data":{"featureList":[{"id":"tr","name":"Translation"},{"id":"bk","name":"Books"}],
               "questionByFeature":[{"feature":"bk","questions":[{"question":"Where are my books?","answer":["Open Docs"]}]},
                 {"feature":"tr","questions":[{"question":"How do I translate?","answer":["Open the translator","Type the text"]}]}]}}"""
        )
        val screen = Robolectric.buildActivity(QuickHelpChatBotFeatureActivity::class.java, featureScreenIntent()).setup().get()
        val list = bindingOf<ListBinding3>(screen).recyclerView
        // The list loads from the server asynchronously, so the test waits until the feature
        // adapter is set and both rows are laid out.
        awaitMain { list.adapter is ChatBotFeatureAdapter && rows(list).size == 2 }
        return screen
    }

    @Test
    fun theWelcomeGreetsTheUserByNameAndStartsTheFeatures() {
        // A user type and a profile name are stored so the welcome can greet the user by name.
        AppPreferences.setString("pref_key_usertype", "user", app)
        AppPreferences.setString("pref_key_profike_name", "Asha", app)
        val help = Robolectric.buildActivity(HelpAndSupport::class.java).setup().get()
        bindingOf<FabMenuLayoutBinding>(help).fab.performClick()
        val started = shadowOf(help).nextStartedActivity
        assertEquals(QuickHelpChatBotHomeActivity::class.java.name, started.component!!.className)

        val home = Robolectric.buildActivity(QuickHelpChatBotHomeActivity::class.java, started).setup().get()
        val binding = bindingOf<ActionTextBinding>(home)
        // The greeting ends with the stored profile name.
        assertEquals("Welcome to Examplify, Asha", binding.messageText.text.toString())
        binding.actionButton.performClick()
        assertEquals(QuickHelpChatBotFeatureActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theServersFeaturesAreListedAndOneOpensItsQuestions() {
        val screen = featureScreen()
        val list = bindingOf<ListBinding3>(screen).recyclerView
        val names = rows(list).map { DataBindingUtil.getBinding<ChatBotFeatureBinding2>(it)!!.messageText.text.toString() }
        // The rows follow the server's featureList order.
        assertEquals(listOf("Translation", "Books"), names)

        rows(list)[1].performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(QuickHelpChatBotQuestionsActivity::class.java.name, started.component!!.className)
        // The questions screen gets the feature's name and id as extras; the id is what it matches
        // against questionByFeature.
        assertEquals("Books", started.getStringExtra("name"))
        assertEquals("bk", started.getStringExtra("id"))
    }

    @Test
    fun aFeaturesQuestionsShowWithTheirAnswersAndTheSupportChat() {
        val features = featureScreen()
        // Row 0 is Translation, whose questions are listed after Books' in the stub.
        rows(bindingOf<ListBinding3>(features).recyclerView)[0].performClick()
        val screen = Robolectric.buildActivity(QuickHelpChatBotQuestionsActivity::class.java, shadowOf(features).nextStartedActivity).setup().get()
        val binding = bindingOf<CardListBinding3>(screen)
        assertEquals("Translation", binding.titleText.text.toString())
        val questions = rows(binding.list).map { DataBindingUtil.getBinding<QuestionItemBinding>(it)!! }
        // In this row binding, answerText carries the question.
        assertEquals(listOf("How do I translate?"), questions.map { it.answerText.text.toString() })
        // questionText carries the answers, each prefixed with a bullet and joined by newlines.
        assertEquals("• Open the translator\n• Type the text", questions[0].questionText.text.toString())

        assertEquals(View.VISIBLE, binding.cardSubmitQuestion.visibility)
        binding.cardSubmitQuestion.performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The support chat opens as an ACTION_VIEW link that carries the support number from the
        // stub response.
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+911234567890&text="))
    }
}
