/*
 * Holds an immutable title and header flag; ItemAdapter reads the flag to choose a title row or a
 * tool row, and to refuse moves.
 */
package app.menuitems;

/**
 * An entry of the menu editor's lists: a section title, or (as {@link ToolEntry}) a tool.
 */
public class MenuEntry {
    private final String title;
    private final boolean header;

    public MenuEntry(String title, boolean header) {
        this.title = title;
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    /** True for a section title, which is shown across the whole row and can't be moved or pinned. */
    public boolean isHeader() {
        return header;
    }
}
