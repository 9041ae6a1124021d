package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

/**
 * Global state that holds the selected sticker category.
 */
public class UiStateSticker extends ImglyState {

    /**
     * Starts at 0, meaning the first category is open by default.
     */
    private int selectedCategory = 0;

    /**
     * This Getter return the current visible open category.
     *
     * @return open category
     */
    public int getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * This setter set the category that is currently open.
     *
     * @param selectedCategory current open category
     */
    public void setSelectedCategory(int selectedCategory) {
        this.selectedCategory = selectedCategory;
        // The event fires on every call, even when the value is unchanged, so listeners must
        // tolerate repeats.
        dispatchEvent("UiStateSticker.SELECTED_CATEGORY_CHANGED");
    }
}
