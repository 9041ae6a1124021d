// Stand-in for com.pdftron.pdf.widget.recyclerview.ItemClickHelper of the PDF SDK (not in the tree and
// not served): reports taps and long presses on a RecyclerView's item views.
package com.pdftron.pdf.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickHelper {

    public interface OnItemClickListener {
        void onItemClick(@NonNull RecyclerView recyclerView, @NonNull View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(@NonNull RecyclerView recyclerView, @NonNull View view, int position, long id);
    }

    private RecyclerView recyclerView;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    view.setOnClickListener(v -> {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                        int position = holder.getAdapterPosition();
                        if (clickListener != null && position != RecyclerView.NO_POSITION) {
                            clickListener.onItemClick(recyclerView, v, position, holder.getItemId());
                        }
                    });
                    view.setOnLongClickListener(v -> {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                        int position = holder.getAdapterPosition();
                        return longClickListener != null && position != RecyclerView.NO_POSITION
                                && longClickListener.onItemLongClick(recyclerView, v, position, holder.getItemId());
                    });
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }
}
