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

        public FocusLayoutManager build() {
            return new FocusLayoutManager(this);
        }
    }

    // The shrunk names the book/video category adapters use: e_2 = TrasitionListener (a = the focused
    // view, b = a normal view, c = a layered view), b_2 = Builder (m layerPadding, o normalViewGap,
    // k maxLayerCount, l isAutoSelect, n focusOrientation, q the simple transition listener (not kept),
    // i addTrasitionListener, p setOnFocusChangeListener, j build).
    public interface e_2 {
        void a(FocusLayoutManager focusLayoutManager, View view, int position, float fraction, float offset);

        void b(FocusLayoutManager focusLayoutManager, View view, int position, float fraction, float offset);

        void c(FocusLayoutManager focusLayoutManager, View view, int viewLayer, int maxLayerCount, int position,
                float fraction, float offset);
    }

    public static class b_2 extends Builder {
        public b_2 m(int layerPadding) { layerPadding(layerPadding); return this; }

        public b_2 o(int normalViewGap) { normalViewGap(normalViewGap); return this; }

        public b_2 k(int maxLayerCount) { maxLayerCount(maxLayerCount); return this; }

        public b_2 l(boolean isAutoSelect) { isAutoSelect(isAutoSelect); return this; }

        public b_2 n(int focusOrientation) { focusOrientation(focusOrientation); return this; }

        public b_2 q(Object simpleTrasitionListener) { return this; }

        public b_2 p(OnFocusChangeListener listener) { setOnFocusChangeListener(listener); return this; }

        public b_2 i(final e_2 listener) {
            if (listener == null) return this;
            addTrasitionListener(new TrasitionListener() {
                @Override
                public void handleLayerView(FocusLayoutManager focusLayoutManager, View view, int viewLayer,
                        int maxLayerCount, int position, float fraction, float offset) {
                    listener.c(focusLayoutManager, view, viewLayer, maxLayerCount, position, fraction, offset);
                }

                @Override
                public void handleFocusingView(FocusLayoutManager focusLayoutManager, View view, int position,
                        float fraction, float offset) {
                    listener.a(focusLayoutManager, view, position, fraction, offset);
                }

                @Override
                public void handleNormalView(FocusLayoutManager focusLayoutManager, View view, int position,
                        float fraction, float offset) {
                    listener.b(focusLayoutManager, view, position, fraction, offset);
                }
            });
            return this;
        }

        public FocusLayoutManager j() { return build(); }
    }
}
