// Stand-in for com.google.mlkit.common.model.DownloadConditions (ML Kit, not served here).
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() { }

    /**
     * Offers none of the SDK's requireWifi or requireCharging setters.
     */
    public static class Builder {
        public DownloadConditions build() { return new DownloadConditions(); }
    }
}
