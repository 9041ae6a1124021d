package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.AbstractToolPanel

/**
 * ### A custom button labelled "Next" that is bound to the editor's [UiStateMenu].
 */
class CustomExportButton(context: Context?, attrs: AttributeSet?) : Button(context, attrs),
    View.OnClickListener {
    private var menuState: UiStateMenu? = null
    private fun setupButton() {
        text = "Next"
        setOnClickListener(this)
    }

    protected fun updateVisibility() {
        if (menuState == null) {
            return
        }
        // Returns early when no tool panel is present or it is not attached, leaving the
        // visibility unchanged.
        val toolData: AbstractToolPanel? = menuState!!.topToolPanel
        if (toolData == null || !toolData.isAttached()) {
            return
        }
        // This value is always overwritten by the next assignment, so only the main menu check
        // decides the final visibility.
        visibility = if (toolData.isAcceptable()) View.VISIBLE else View.GONE
        // Only visible while the main menu tool is shown
        visibility = if ("imgly_tool_mainmenu" == menuState!!.topToolData.id) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Throws StateHandlerNotFoundException when the context has no state handler; the
            // exception is only printed, and menuState stays null.
            val stateHandler: StateHandler = StateHandler.findInContext(context)
            stateHandler.register(this)
            menuState = stateHandler.getStateModel(UiStateMenu::class.java)
        } catch (e: StateHandler.StateHandlerNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Throws if the click arrives before onAttachedToWindow has set menuState, or after that
        // lookup failed.
        menuState!!.onSaveClicked()
    }

    /**
     * Constructor.
     *
     * @param context the context of the host activity
     * @param attrs   the XML attributes of this view
     */
    init {
        setupButton()
    }
}
