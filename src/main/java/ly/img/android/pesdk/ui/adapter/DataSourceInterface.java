package ly.img.android.pesdk.ui.adapter;

import android.os.Parcelable;
import android.view.View;

/**
 * The DataSource interface to implement when you want use it in the ItemList
 */
public interface DataSourceInterface extends Parcelable {

    /**
     * Return the view to show the given item
     *
     * @return the view Class object this object will be represent
     */
    Class<? extends ItemAdapter.ViewHolderBase> getItemViewClass();

    /**
     * Return true when this object is empty
     *
     * @return true when empty false when they contains valid data;
     */
    boolean isEmpty();

    /**
     * Attach this item to the given view
     *
     * @param view the View the DataSource will be attached
     */
    void attachView(View view);

    /**
     * Return the position of the given Item id
     *
     * @param id the id object to find
     * @return   the index inside the data source
     */
    int getPositionOf(String id);

    /**
     * Return true if this source has section
     *
     * @return true if this source has section
     */
    boolean hasSection();

    /**
     * Set whether this dataSource is in Loading state
     *
     * @param b loading or not
     */
    void setLoading(boolean b);

    /**
     * Return the layout resource of this item in the list with the given id
     */
    int getViewType(String viewId);

    /**
     * Return the view holder class that shows this item
     */
    Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass();

    /**
     * Called when the item is bound to its view
     */
    void onBindView(View view);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Return true if a click makes this item the selected one
     */
    default boolean isSelectable() {
        return true;
    }

}
