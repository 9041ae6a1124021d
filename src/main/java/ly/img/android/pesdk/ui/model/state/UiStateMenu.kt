package ly.img.android.pesdk.ui.model.state

import android.util.Log
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.panels.AbstractToolPanel

/**
 * This UI State Implementation manges the tool workflow.
 *
 * It has a cancel and accept function to accept or denines changes on the current tool.
 *
 */
class UiStateMenu : ImglyState() {

    private val progressState by lazy { getStateByClass(ProgressState::class.java) }


    /**
     * Represent the tool stack. Tools are put on the stack and can be removed. The top layer is
     * the current active tool.
     */
    @Suppress("LeakingThis")
    lateinit var toolStack: ToolStack
        private set

    /**
     * The current tool entry
     *
     * @see ToolStack
     */
    val topToolEntry: ToolEntry
        get() = toolStack[toolStack.size - 1]

    /**
     * The data of the current tool as [ToolEntry.panelData]
     *
     * @see ToolStack
     * @see topToolEntry
     */
    val topToolData: PanelData
        get() = topToolEntry.panelData

    /**
     * The [ly.img.android.pesdk.ui.panels.AbstractToolPanel] of the current tool.
     *
     * @see ToolStack
     * @see topToolEntry
     */
    val topToolPanel: AbstractToolPanel
        get() = topToolEntry.panel

    /**
     * This will exit the tool and delete it from the [ToolStack].
     * If only the ground tool is left on the stack, this has no effect.
     *
     * @param cancel `true`  if you want to cancel the tool changes
     * [ToolEntry.panel]
     * `false` if you want to accept the tool changes.
     */
    fun exitTool(cancel: Boolean) {
        // The ground tool at index 0 is never removed here, so the stack always keeps at least one
        // entry and topToolEntry stays valid.
        if (toolStack.size > 1) {
            // Listeners get the cancel or accept event while the leaving tool is still on top, so
            // they can still read it through topToolEntry.
            notifyStateChanged(if (cancel) CANCEL_AND_LEAVE else ACCEPT_AND_LEAVE)
            val topTool = topToolEntry
            // The entry is removed before the panel is detached, so anything the detach triggers
            // already sees the reduced stack.
            toolStack.remove(topTool)
            topTool.panel.detach(cancel)
            if (cancel) {
                // Changes are reverted only on cancel and after detach(cancel), and always before
                // onDetach runs.
                topTool.panel.revertChanges()
            }

            topTool.panel.onDetach()
            notifyStateChanged(TOOL_STACK_CHANGED)
            notifyStateChanged(if (cancel) LEAVE_AND_REVERT_TOOL else LEAVE_TOOL)
            // ENTER_GROUND is sent only when this exit leaves just the ground tool on the stack.
            if (toolStack.size == 1) {
                notifyStateChanged(ENTER_GROUND)
            }
        }
    }

    fun onAcceptClicked() {
        notifyStateChanged(ACCEPT_CLICKED)
    }

    fun onCancelClicked() {
        notifyStateChanged(CANCEL_CLICKED)
    }

    fun onCloseClicked() {
        // Close and save are ignored while an export is running.
        if (!progressState.isExporting) {
            notifyStateChanged(CLOSE_CLICKED)
        }
    }

    fun onSaveClicked() {
        if (!progressState.isExporting) {
            notifyStateChanged(SAVE_CLICKED)
        }
    }

    /**
     * Open the tool the given layer has attached
     *
     * @param listSettings to get the layer from
     */
    fun openToolForLayer(listSettings: LayerListSettings) {
        val selectedLayer = listSettings.selectedLayer
        if (selectedLayer != null) {
            // A selected layer without a tool id changes nothing. Only the absence of any selected
            // layer returns to the ground.
            selectedLayer.getToolName()?.let { toolId -> replaceToolById(toolId) }
        } else {
            popToGround()
        }
    }

    /**
     * This removes ALL tool from the [ToolStack] excluded from the first tool on the stack. So
     * the [ToolEntry] on the index 0 will removed as last ground tool. If the [ToolStack] is alread
     * on the ground this action has no effect.
     *
     * @see PanelData.toolId
     * @see [replaceTool]
     */
    fun popToGround() {
        // This flag turns false as soon as one tool is removed. Since the loop only runs when the
        // size is above 1, it is always false at the notifications below.
        var needSelectionDeselect = true
        if (toolStack.size > 1) {
            // The loop counts down so removeAt(i) never shifts an index that is still to be
            // visited. Index 0, the ground, is kept.
            for (i in toolStack.size - 1 downTo 1) {
                val tool = toolStack.removeAt(i)
                // These panels are detached with cancel false and revertChanges is never called,
                // so their changes are kept.
                tool.panel.detach(false)
                needSelectionDeselect = false
            }
            notifyStateChanged(TOOL_STACK_CHANGED)
            notifyStateChanged(if (needSelectionDeselect) ENTER_TOOL else LEAVE_TOOL)
            notifyStateChanged(ENTER_GROUND)
        }
    }

    /**
     * Replaces the tools above the ground tool with the tool of the given id, see [replaceTool].
     *
     * If no tool with the given id is found, [popToGround] is called.
     *
     * @param toolId The id of the new tool.
     * @see PanelData.toolId
     * @see [replaceTool]
     */
    fun replaceToolById(toolId: String) {
        // An unknown id does not fail silently. It falls back to popToGround.
        UiState.getPanelData(toolId)?.let { replaceTool(it) } ?: popToGround()
    }

    /**
     * This removes ALL tool from the [ToolStack] excluded from the first tool on the stack. So
     * the [ToolEntry] on the index 0 will removed as last ground tool.
     *
     * If tool on top of the [ToolStack] equals the given one, then this will call
     * [AbstractToolPanel.refresh] on the Panel instead of replaing it.
     *
     * @param newTool The new tool with his data the add on the top layer of the [ToolStack]
     */
    fun replaceTool(newTool: PanelData) {
        val topToolEntry = topToolEntry
        val topToolData = topToolEntry.panelData
        // This is a data comparison, not an identity check. An equal PanelData on top is refreshed
        // instead of being rebuilt.
        if (topToolData != newTool) {

            // This stays true only when the stack held just the ground tool. In that case
            // ENTER_TOOL is sent, otherwise LEAVE_TOOL.
            var needSelectionDeselect = true
            for (i in toolStack.size - 1 downTo 1) {
                val tool = toolStack.removeAt(i)
                tool.panel.detach(false)
                needSelectionDeselect = false
            }

            // If addTool cannot create a panel, the stack is left with only the ground tool, but
            // the events below are still sent.
            toolStack.addTool(newTool)
            notifyStateChanged(TOOL_STACK_CHANGED)
            notifyStateChanged(if (needSelectionDeselect) ENTER_TOOL else LEAVE_TOOL)
        } else {
            topToolEntry.panel.refresh()
        }
    }

    /**
     * Push the tool with the given id to the top of the stack, see [pushTool].
     * If no tool with the given id is found, [popToGround] is called.
     *
     * @param toolId The id of the new tool.
     * @see PanelData.toolId
     * @see pushTool
     */
    fun pushToolById(toolId: String) {
        UiState.getPanelData(toolId)?.let { pushTool(it) } ?: popToGround()
    }

    /**
     * Push a tool to the top of the stack. If the given tool is on the top of the stack, then
     * [REFRESH_PANEL] is notified instead of adding the tool twice.
     *
     * @param newTool The new tool with his data the add on the top layer of the [ToolStack]
     */
    fun pushTool(newTool: PanelData) {
        // Only the top entry is compared. The same PanelData deeper in the stack can be pushed a
        // second time.
        if (newTool != topToolEntry.panelData) {
            // A false return from addTool is ignored, so TOOL_STACK_CHANGED and ENTER_TOOL are
            // sent even when nothing was added.
            toolStack.addTool(newTool)
            notifyStateChanged(TOOL_STACK_CHANGED)
            notifyStateChanged(ENTER_TOOL)
        } else {
            notifyStateChanged(REFRESH_PANEL)
        }
    }

    override fun onAttach(stateHandler: StateHandler) {
        super.onAttach(stateHandler)

        // The stack is rebuilt on every attach, and only this method assigns it. Accessing
        // toolStack before attach throws.
        toolStack = ToolStack(stateHandler)
        val toolData = UiState.getPanelData("imgly_tool_mainmenu")
        // The main menu panel data must be registered, otherwise this throws. It becomes the
        // ground tool at index 0.
        toolStack.addTool(toolData!!)
        notifyStateChanged(TOOL_STACK_CHANGED)
        notifyStateChanged(ENTER_TOOL)
    }

    // ================================================================================================= //
    // ====================================== TOOL STACK CLASS ========================================= //
    // ================================================================================================= //

    class ToolEntry(
            /**
             * Provide the data object for this tool
             */
            @JvmField val panelData: PanelData,
            /**
             * The panel of this tool. It gets detached when the entry is removed from the ToolStack.
             */
            @JvmField val panel: AbstractToolPanel)

    /**
     * This represents the current open tools as stack. The top object has the index size - 1.
     * On the index 0 of this array there is the ground off all tools. All others can be replaced
     * or removed.
     */
    class ToolStack(
            /**
             * Used to create the panels of the added tools.
             */
            private val stateHandler: StateHandler) : ArrayList<ToolEntry>() {

        /**
         * Please add tools with [UiStateMenu.replaceTool] or [UiStateMenu.replaceToolById]
         *
         * @param panelData the data to create a [AbstractToolPanel]
         * @return `false` if no panel could be created
         * @see UiStateMenu.replaceTool
         * @see UiStateMenu.replaceToolById
         */
        fun addTool(panelData: PanelData): Boolean {
            // A null panel is logged and not added, so the stack never holds an entry without a
            // panel.
            val panel = panelData.createPanel(stateHandler)
            if (panel != null) {
                return super.add(ToolEntry(panelData, panel))
            } else {
                Log.e("PESDK", "Panel class not found, you may not have included the package")
            }
            return false
        }

        /**
         * size, contains, indexOf, lastIndexOf and remove all forward to the named helpers, which
         * call the ArrayList implementation through super.
         */
        override val size: Int
            get() = count

        override fun contains(entry: ToolEntry): Boolean {
            return containsEntry(entry)
        }

        // Calls the ArrayList implementation directly.
        fun containsEntry(entry: ToolEntry): Boolean {
            return super.contains(entry)
        }

        override fun indexOf(entry: ToolEntry): Int {
            return indexOfEntry(entry)
        }

        // Calls the ArrayList implementation directly.
        fun indexOfEntry(entry: ToolEntry): Int {
            return super.indexOf(entry)
        }

        override fun lastIndexOf(o: ToolEntry): Int {
            return lastIndexOfEntry(o)
        }

        // Calls the ArrayList implementation directly.
        fun lastIndexOfEntry(entry: ToolEntry): Int {
            return super.lastIndexOf(entry)
        }

        // Calls the ArrayList implementation directly.
        val count: Int
            get() = super.size


        override fun remove(entry: ToolEntry): Boolean {
            return removeEntry(entry)
        }

        // Calls the ArrayList implementation directly.
        fun removeEntry(entry: ToolEntry): Boolean {
            return super.remove(entry)
        }
    }


    companion object {
        const val CANCEL_AND_LEAVE = "UiStateMenu.CANCEL_AND_LEAVE"
        const val ACCEPT_AND_LEAVE = "UiStateMenu.ACCEPT_AND_LEAVE"
        const val TOOL_STACK_CHANGED = "UiStateMenu.TOOL_STACK_CHANGED"
        const val LEAVE_AND_REVERT_TOOL = "UiStateMenu.LEAVE_AND_REVERT_TOOL"
        const val LEAVE_TOOL = "UiStateMenu.LEAVE_TOOL"
        const val ENTER_GROUND = "UiStateMenu.ENTER_GROUND"
        const val ENTER_TOOL = "UiStateMenu.ENTER_TOOL"
        const val REFRESH_PANEL = "UiStateMenu.REFRESH_PANEL"
        const val ACCEPT_CLICKED = "UiStateMenu.ACCEPT_CLICKED"
        const val CANCEL_CLICKED = "UiStateMenu.CANCEL_CLICKED"
        const val CLOSE_CLICKED = "UiStateMenu.CLOSE_CLICKED"
        const val SAVE_CLICKED = "UiStateMenu.SAVE_CLICKED"
    }
}
