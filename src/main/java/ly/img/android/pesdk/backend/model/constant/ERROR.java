/*
 * Writes one error-level Log line naming the feature through its toString and returns normally.
 * The class cannot be instantiated.
 */
package ly.img.android.pesdk.backend.model.constant;

import android.util.Log;

import ly.img.android.ToolFeature;

/**
 * Reports misuse of the editor without stopping it (AbstractToolPanel goes on after a report).
 */
public final class ERROR {

    private ERROR() {
    }

    public static void reportMissingFeature(ToolFeature feature) {
        Log.e("IMGLY", "The tool feature " + feature + " is not part of the licence; the tool is shown anyway.");
    }
}
