/*
 * Reads the editor's colours from resources once, at construction, through the given context. The
 * four int colours are resolved values. The two backgrounds are drawable resource ids, meant for
 * applyBackground rather than for use as colours. fromContext builds a new theme on every call.
 */
package app.menueditor;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanetia.magtapp.R;

/**
 * Colours and backgrounds of the menu editor.
 */
public class MenuEditorTheme {
    public final int backgroundColor;
    public final int headerBackgroundColor;
    public final int textColor;
    public final int iconColor;
    public final int pinnedBackground;
    public final int dropTargetBackground;

    private MenuEditorTheme(Context context) {
        backgroundColor = ContextCompat.getColor(context, R.color.menu_editor_background);
        headerBackgroundColor = ContextCompat.getColor(context, R.color.menu_editor_header_background);
        textColor = ContextCompat.getColor(context, R.color.menu_editor_text);
        iconColor = ContextCompat.getColor(context, R.color.menu_editor_icon);
        // A drawable resource id, not a colour.
        pinnedBackground = R.drawable.menu_editor_pinned_background;
        dropTargetBackground = R.drawable.menu_editor_drop_target_background;
    }

    public static MenuEditorTheme fromContext(Context context) {
        return new MenuEditorTheme(context);
    }

    public static void applyBackground(View view, int background) {
        // Expects a drawable resource id such as pinnedBackground, not a resolved colour.
        view.setBackgroundResource(background);
    }
}
