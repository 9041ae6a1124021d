/*
 * Layout resource ids for the filter tool, kept as constants; the private constructor prevents
 * instances of the class.
 */
package filter;

import com.quanetia.magtapp.R;

/**
 * Layouts of the filter tool's items: in the filter list, and inside an open filter folder.
 */
public final class FilterType {
  public static final int filterItem = R.layout.imgly_list_item_filter;

  public static final int folderSubItem = R.layout.imgly_list_item_filter_folder_sub_item;

  /** The filter tool's panel. */
  public static final int LAYOUT = R.layout.imgly_panel_tool_filter;

  private FilterType() {
  }
}
