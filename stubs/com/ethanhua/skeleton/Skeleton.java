// Stand-in for com.ethanhua.skeleton.Skeleton (Skeleton loading-placeholder library, not served here).
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() { }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    public static ViewSkeletonScreen.Builder bind(android.view.View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
