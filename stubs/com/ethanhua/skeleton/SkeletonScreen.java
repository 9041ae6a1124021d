// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton loading-placeholder library, not served here).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
