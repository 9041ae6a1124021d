// Stand-in for the PDF SDK's viewer configuration (ViewerConfig and its Builder, not in the tree and not
// served). It keeps the options the app sets; the stand-in viewer host has no UI they would change.
package com.pdftron.pdf.config;

import com.pdftron.pdf.dialog.ViewModePickerDialogFragment.ViewModePickerItems;

public class ViewerConfig {
    public boolean fullscreenModeEnabled;
    public boolean multiTabEnabled;
    public boolean documentEditingEnabled;
    public boolean longPressQuickMenuEnabled;
    public boolean showPageNumberIndicator;
    public boolean showBottomNavBar;
    public ViewModePickerItems[] hiddenViewModeItems = new ViewModePickerItems[0];

    public static class Builder {
        private final ViewerConfig config = new ViewerConfig();

        public Builder fullscreenModeEnabled(boolean enabled) { config.fullscreenModeEnabled = enabled; return this; }

        public Builder multiTabEnabled(boolean enabled) { config.multiTabEnabled = enabled; return this; }

        public Builder documentEditingEnabled(boolean enabled) { config.documentEditingEnabled = enabled; return this; }

        public Builder longPressQuickMenuEnabled(boolean enabled) { config.longPressQuickMenuEnabled = enabled; return this; }

        public Builder showPageNumberIndicator(boolean show) { config.showPageNumberIndicator = show; return this; }

        public Builder showBottomNavBar(boolean show) { config.showBottomNavBar = show; return this; }

        public Builder hideViewModeItems(ViewModePickerItems[] items) { config.hiddenViewModeItems = items; return this; }

        public ViewerConfig build() { return config; }
    }
}
