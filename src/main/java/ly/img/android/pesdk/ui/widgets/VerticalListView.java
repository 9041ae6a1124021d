/*
 * A RecyclerView preset with a vertical linear layout and an adapter that has zero items, so it
 * shows nothing until another adapter is set.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListView extends RecyclerView {
    public VerticalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor passes 0 as the default style attribute, so both constructors
     * end in this setup.
     */
    public VerticalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getItemCount returns 0, so RecyclerView never calls onCreateViewHolder or
        // onBindViewHolder while this adapter is installed.
        Adapter<ViewHolder> adapter = new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(parent) {
                    @Override
                    public String toString() {
                        return "null";
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };

        // getContext() is already set by the super constructor. Vertical is LinearLayoutManager's
        // default orientation, and the next line sets it explicitly.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // RecyclerView lays out items only once both an adapter and a layout manager are present.
        setAdapter(adapter);
        setLayoutManager(linearLayoutManager);
    }
}
