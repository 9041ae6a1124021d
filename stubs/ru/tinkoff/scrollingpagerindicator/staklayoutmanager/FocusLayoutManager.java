// Stand-in for FocusLayoutManager (package ru.tinkoff.scrollingpagerindicator.staklayoutmanager), a
// stacking "focus" layout manager that the app bundled and that no registry serves. It lays items out in
// one scrolling row (or column) and tells the transition listeners which item holds the focus (the first
// completely visible one) and which are normal; it does not stack items in layers.
package ru.tinkoff.scrollingpagerindicator.staklayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FocusLayoutManager extends LinearLayoutManager {

    public static final int FOCUS_LEFT = 1;
    public static final int FOCUS_RIGHT = 2;
    public static final int FOCUS_TOP = 3;
    public static final int FOCUS_BOTTOM = 4;

    public interface OnFocusChangeListener {
        void onFocusChanged(int focusdPosition, int lastFocusdPosition);
    }

    public interface TrasitionListener {
        void handleLayerView(FocusLayoutManager focusLayoutManager, View view, int viewLayer, int maxLayerCount,
                int position, float fraction, float offset);

        void handleFocusingView(FocusLayoutManager focusLayoutManager, View view, int position, float fraction,
                float offset);

        void handleNormalView(FocusLayoutManager focusLayoutManager, View view, int position, float fraction,
                float offset);
    }

    public abstract static class SimpleTrasitionListener {
    }

    private final List<TrasitionListener> trasitionListeners;
    private final OnFocusChangeListener onFocusChangeListener;
    private int focusedPosition = RecyclerView.NO_POSITION;

    private FocusLayoutManager(Builder builder) {
        super(null, builder.focusOrientation == FOCUS_TOP || builder.focusOrientation == FOCUS_BOTTOM
                ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL,
                builder.focusOrientation == FOCUS_RIGHT || builder.focusOrientation == FOCUS_BOTTOM);
        this.trasitionListeners = builder.trasitionListeners;
        this.onFocusChangeListener = builder.onFocusChangeListener;
    }

    public int getFocusdPosition() {
        return focusedPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        dispatchTransitions();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        dispatchTransitions();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        dispatchTransitions();
        return scrolled;
    }

    private void dispatchTransitions() {
        int focused = findFirstCompletelyVisibleItemPosition();
        if (focused == RecyclerView.NO_POSITION) focused = findFirstVisibleItemPosition();
        if (focused != focusedPosition) {
            int last = focusedPosition;
            focusedPosition = focused;
            if (onFocusChangeListener != null) onFocusChangeListener.onFocusChanged(focused, last);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int position = getPosition(child);
            // Listeners here get only handleFocusingView or handleNormalView, with a fixed
            // fraction of 1 or 0 and an offset of 0, and handleLayerView is never called, unlike
            // the library, which reports layered views and the transition's running fraction.
            for (TrasitionListener listener : trasitionListeners) {
                if (position == focused) {
                    listener.handleFocusingView(this, child, position, 1f, 0f);
                } else {
                    listener.handleNormalView(this, child, position, 0f, 0f);
                }
            }
        }
    }

    public static class Builder {
        /**
         * The layer padding, view gap, layer count and auto-select values are stored but never
         * read in this stub, unlike the library, which uses them to space the layers and views and
         * to settle on a focused item after scrolling.
         */
        private int layerPadding;
        private int normalViewGap;
        private int maxLayerCount = 3;
        private boolean isAutoSelect = true;
        private int focusOrientation = FOCUS_LEFT;
        private OnFocusChangeListener onFocusChangeListener;
        private final List<TrasitionListener> trasitionListeners = new ArrayList<>();

        public Builder layerPadding(int layerPadding) { this.layerPadding = layerPadding; return this; }

        public Builder normalViewGap(int normalViewGap) { this.normalViewGap = normalViewGap; return this; }

        public Builder maxLayerCount(int maxLayerCount) { this.maxLayerCount = maxLayerCount; return this; }

        public Builder isAutoSelect(boolean isAutoSelect) { this.isAutoSelect = isAutoSelect; return this; }

        public Builder focusOrientation(int focusOrientation) { this.focusOrientation = focusOrientation; return this; }

        public Builder setOnFocusChangeListener(OnFocusChangeListener listener) {
            this.onFocusChangeListener = listener;
            return this;
        }

        public Builder addTrasitionListener(TrasitionListener listener) {
            if (listener != null) trasitionListeners.add(listener);
            return this;
        }

        // The library turns a simple listener into its default transition listener, and null
        // removes that default; the stand-in keeps no default, so there is nothing to set or remove.
        public Builder setSimpleTrasitionListener(SimpleTrasitionListener simpleTrasitionListener) {
            return this;
        }

        public FocusLayoutManager build() {
            return new FocusLayoutManager(this);
        }
    }
}
