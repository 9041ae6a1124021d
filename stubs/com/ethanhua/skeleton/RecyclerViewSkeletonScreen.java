// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (Skeleton library, not served here).
// show() puts an adapter of `count` placeholder rows (the `load` layout) on the RecyclerView; hide()
// puts the real adapter back. No shimmer animation is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> skeletonAdapter;
    private final boolean frozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new PlaceholderAdapter(builder.layoutRes, builder.count);
        frozen = builder.frozen;
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        recyclerView.setLayoutFrozen(false);
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int count = 10;
        /**
         * This stays 0 unless load() is called, whereas the library's builder starts from a
         * default skeleton row layout of its own.
         */
        private int layoutRes;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) { this.recyclerView = recyclerView; }

        public Builder adapter(RecyclerView.Adapter<?> adapter) { this.actualAdapter = adapter; return this; }

        public Builder count(int count) { this.count = count; return this; }

        public Builder shimmer(boolean shimmer) { return this; }

        public Builder color(@ColorRes int color) { return this; }

        public Builder angle(int angle) { return this; }

        public Builder duration(int duration) { return this; }

        public Builder load(@LayoutRes int layoutRes) { this.layoutRes = layoutRes; return this; }

        public Builder frozen(boolean frozen) { this.frozen = frozen; return this; }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;

        PlaceholderAdapter(int layoutRes, int count) {
            this.layoutRes = layoutRes;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

        @Override
        public int getItemCount() { return count; }
    }
}
