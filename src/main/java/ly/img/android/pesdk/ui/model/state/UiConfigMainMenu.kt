/*
 * UiConfigMainMenu keeps the main menu's settings: the tool list, the quick option row and an
 * optional initial tool. When attached with an empty tool list, it fills the list in a fixed order
 * with one entry per tool feature that checkPermission allows. resolveInitialToolValue chooses the
 * first tool. An explicitly set initialToolValue wins. Otherwise it may pick the transform tool,
 * based on UiConfigAspect's toolVisibility and the crop state in TransformSettings. The class is
 * restored from a Parcel through CREATOR, which hands the parcel to the ImglySettings constructor.
 */
package ly.img.android.pesdk.ui.model.state

import android.os.Parcel
import android.os.Parcelable

import com.quanetia.magtapp.R

import ly.img.android.ToolFeature
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Configuration class for storing static configuration values
 */
class UiConfigMainMenu(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * Initial selected tool id, null for no selection.
     */
    private val initialToolValue by SettingProperty<String?>(revertStrategy = RevertStrategy.NONE)

    /**
     * List of the tools shown in the main menu.
     * Every item has a reference to the panel ID, a name and an icon.
     */
    val toolList by SettingProperty(DataSourceIdItemList<ToolItem>(), revertStrategy = RevertStrategy.NONE)

    /**
     * Default quick options: a space fill item, then undo (id 0) and redo (id 1), so both history
     * buttons sit after the filler.
     */
    val quickOptionsList by SettingProperty(DataSourceArrayList<OptionItem>().apply {
        add(SpaceFillItem(1))
        add(HistoryOption(0, R.drawable.imgly_icon_undo, false))
        add(HistoryOption(1, R.drawable.imgly_icon_redo, false))
    }, revertStrategy = RevertStrategy.PRIMITIVE)

    /**
     * Resolves the tool which should be selected at first.
     * To configure the default resolution use [UiConfigAspect.toolVisibility].
     *
     * @return the tool id which should be selected at first. null for no selection.
     */
    fun resolveInitialToolValue(): String? {
        // If the permission check or a state model lookup throws NoClassDefFoundError, the catch
        // swallows it and the method falls through to return initialToolValue.
        try {
            // An explicit initial tool skips this block entirely, so the transform logic runs only
            // when none is set and the transform feature is permitted.
            if (initialToolValue == null && checkPermission(ToolFeature.TRANSFORM)) {
                // Example: SHOW_TOOL_ALWAYS returns the transform id at once.
                // SHOW_TOOL_WHEN_CROP_UNMATCHED returns it only when hasUnmatchedCrop is true;
                // otherwise control drops to the final return, which yields null here because
                // initialToolValue was null.
                when (getStateModel(UiConfigAspect::class.java).toolVisibility) {
                    UiConfigAspect.ToolVisibility.SHOW_TOOL_ALWAYS -> {
                        return TRANSFORM_TOOL_ID
                    }
                    UiConfigAspect.ToolVisibility.SHOW_TOOL_WHEN_CROP_UNMATCHED -> {
                        if (getStateModel(TransformSettings::class.java).hasUnmatchedCrop()) {
                            return TRANSFORM_TOOL_ID
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: NoClassDefFoundError) {
            // Ignore.
        }

        // Reached with the explicitly set value, or with null when nothing was set and the
        // transform rules did not apply.
        return initialToolValue
    }

    /**
     * Replaces the tool list with the given tools.
     */
    fun setToolList(vararg toolList: ToolItem) {
        // toolList is a read-only delegated property, so the existing list is refilled with
        // setItems instead of being replaced; argument order becomes menu order.
        this.toolList.setItems(toolList.asList())
    }

    /**
     * Always reports not dirty, no matter what has changed in these lists.
     */
    override fun isDirty(): Boolean = false

    /**
     * The superclass attach step runs before the defaults are built, because those defaults call
     * checkPermission and read config.
     */
    override fun onAttached() {
        super.onAttached()
        // Defaults are added only to an empty list, so a list filled through setToolList before
        // attachment is kept as is, and defaults are never appended to it.
        if (toolList.size == 0) {
            // Trim needs both the permission and the VESDK config; under any other config it is
            // skipped even when permitted.
            if (checkPermission(ToolFeature.TRIM) && config == EditorProduct.VESDK) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_trim",
                        R.string.imgly_tool_trim,
                        ImageSource.create(R.drawable.imgly_icon_tool_trim)
                    )
                )
            }

            // The transform entry uses TRANSFORM_TOOL_ID, the same id that resolveInitialToolValue
            // returns, so an initial selection matches this item.
            if (checkPermission(ToolFeature.TRANSFORM)) {
                toolList.add(
                    ToolItem(
                        TRANSFORM_TOOL_ID,
                        R.string.imgly_tool_transform,
                        ImageSource.create(R.drawable.imgly_icon_tool_transform)
                    )
                )
            }

            // Each feature check stands alone, and the order of these blocks sets the menu order.
            // A denied feature is simply left out, with no gap in its place.
            if (checkPermission(ToolFeature.FILTER)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_filter",
                        R.string.imgly_tool_filter,
                        ImageSource.create(R.drawable.imgly_icon_tool_filter)
                    )
                )
            }

            if (checkPermission(ToolFeature.ADJUSTMENTS)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_adjustment",
                        R.string.imgly_tool_adjustments,
                        ImageSource.create(R.drawable.imgly_icon_tool_adjustments)
                    )
                )
            }

            if (checkPermission(ToolFeature.FOCUS)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_focus",
                        R.string.imgly_tool_focus,
                        ImageSource.create(R.drawable.imgly_icon_tool_focus)
                    )
                )
            }

            if (checkPermission(ToolFeature.STICKER)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_sticker_selection",
                        R.string.imgly_tool_sticker,
                        ImageSource.create(R.drawable.imgly_icon_tool_sticker)
                    )
                )
            }

            if (checkPermission(ToolFeature.TEXT)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_text",
                        R.string.imgly_tool_text,
                        ImageSource.create(R.drawable.imgly_icon_tool_text)
                    )
                )
            }

            if (checkPermission(ToolFeature.TEXT_DESIGN)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_text_design",
                        R.string.imgly_tool_text_design,
                        ImageSource.create(R.drawable.imgly_icon_tool_text_design)
                    )
                )
            }
            if (checkPermission(ToolFeature.OVERLAY)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_overlay",
                        R.string.imgly_tool_overlay,
                        ImageSource.create(R.drawable.imgly_icon_tool_overlay)
                    )
                )
            }

            if (checkPermission(ToolFeature.FRAME)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_frame",
                        R.string.imgly_tool_frame,
                        ImageSource.create(R.drawable.imgly_icon_tool_frame)
                    )
                )
            }
            if (checkPermission(ToolFeature.BRUSH)) {
                toolList.add(
                    ToolItem(
                        "imgly_tool_brush",
                        R.string.imgly_tool_brush,
                        ImageSource.create(R.drawable.imgly_icon_tool_brush)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Parcelable creator
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigMainMenu> {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<UiConfigMainMenu?> = arrayOfNulls(size)
            // Rebuilds the settings through the parcel constructor, the same path as
            // ImglySettings(parcel).
            override fun createFromParcel(source: Parcel): UiConfigMainMenu = UiConfigMainMenu(source)
        }
        /**
         * Shared by onAttached and resolveInitialToolValue so the default entry and the initial
         * selection agree.
         */
        private const val TRANSFORM_TOOL_ID = "imgly_tool_transform"
    }
}
