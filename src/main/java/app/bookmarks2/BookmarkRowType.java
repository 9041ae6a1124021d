/*
 * Base for row handlers. Each one pairs a view type with the holder it creates and a bind step for
 * one node, and BookmarkAdapter picks a handler by view type.
 */
package app.bookmarks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pdftron.common.PDFNetException;

public abstract class BookmarkRowType<VH extends RecyclerView.ViewHolder> implements ViewTypeHandler {
    public abstract void bindItem(VH holder, int position, BookmarkNode item) throws PDFNetException;
    public abstract VH createHolder(View view);

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}
