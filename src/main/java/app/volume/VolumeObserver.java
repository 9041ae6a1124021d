/*
 * Reports the music stream's volume as a 0..1 ratio to a NotificationViewModel. startObserving
 * reads and reports the current ratio once, then registers for changes to any Settings.System
 * entry, descendants included. Each change re-reads the volume and notifies only when the ratio
 * differs exactly from the last one reported. stopObserving unregisters, and onChange runs on the
 * Handler given to the constructor.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final AudioManager audioManager;
    private final Context context;
    private final NotificationViewModel listener;
    private final VolumeRatio ratio;

    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeRatio ratio, NotificationViewModel listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.ratio = ratio;
        this.listener = listener;
    }

    private boolean volumeChanged(float newVolume) {
        return newVolume != lastVolume;
    }

    /**
     * The local lastVolume is the current stream volume read from AudioManager. It hides the field
     * and does not change it.
     */
    private float readVolumeRatio() {
        int lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return ratio.computeRatio(lastVolume, maxVolume);
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void startObserving() {
        // The field is set before registering, so the first onChange compares against the volume
        // reported at start. A settings change that leaves the volume unchanged sends nothing.
        lastVolume = readVolumeRatio();
        notifyListener();

        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, VolumeObserver.this);
    }

    public void stopObserving() {
        context.getContentResolver().unregisterContentObserver(VolumeObserver.this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float newVolume = readVolumeRatio();
        // Compared as an exact float. Two readings with the same stream level and maximum give the
        // same ratio, so repeated settings events are filtered out.
        if (volumeChanged(newVolume)) {
            lastVolume = newVolume;
            notifyListener();
        }
    }
}
