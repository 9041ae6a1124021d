// Stand-in for com.google.mlkit.common.model.RemoteModelManager (ML Kit model downloads, not served
// here). No model pack can be had: every download fails, through the Task's failure listeners.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    public static RemoteModelManager getInstance() { return INSTANCE; }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.forException(new UnsupportedOperationException("ML Kit model downloads are not available"));
    }
}
