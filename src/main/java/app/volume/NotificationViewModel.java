/*
 * A single-method callback, so a lambda can implement it.
 */
package app.volume;

/**
 * Receives the music stream volume from VolumeObserver, as a 0..1 ratio.
 */
public interface NotificationViewModel {

    void onVolumeChanged(float volume);
}
