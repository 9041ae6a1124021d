/*
 * Constants holding the layout resource ids that item types map to, one per row kind, in a class
 * whose private constructor prevents instances.
 */
package common;

import com.quanetia.magtapp.R;

/**
 * Layouts of the editor's list items, by item type.
 */
public final class ColorItemType {
  public static final int folderItem = R.layout.imgly_list_item_folder;

  public static final int SPACE = R.layout.imgly_list_item_space;

  public static final int QUICK_OPTION = R.layout.imgly_list_item_quick_option;

  public static final int colorItem = R.layout.imgly_list_item_color;

  public static final int colorPipetteItem = R.layout.imgly_list_item_color_pipette;

  private ColorItemType() {
  }
}
