/*
 * Always a non-header entry. Its id is the stable row id in ItemAdapter, and its icon is drawn on
 * the tool's row.
 */
package app.menuitems;

import android.graphics.drawable.Drawable;

/**
 * A tool of the menu editor: its id, title, tool type and icon.
 */
public class ToolEntry extends MenuEntry {
    private final int id;
    private final String toolType;
    private final Drawable icon;

    public ToolEntry(int id, String title, String toolType, Drawable icon) {
        super(title, false);
        this.id = id;
        this.toolType = toolType;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getToolType() {
        return toolType;
    }

    public Drawable getIcon() {
        return icon;
    }
}
