/*
 * Only a Synchrony form exists for "SmartStickerConfig.WEATHER_PROVIDER_UPDATE", so
 * EventSetManager runs handleWeatherProviderUpdate on whichever thread sent the event and posts
 * nothing to the main thread.
 */
package ly.img.android.events;

/**
 * The callbacks of the "SmartStickerConfig.WEATHER_PROVIDER_UPDATE" event. A manager of listening objects
 * (ly.img.android.pesdk.backend.model.state.manager.EventSetManager) implements them.
 */
public final class $EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE {
    private $EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE() {
    }

    /** Called at once, on the thread that sent it, once per listening object. */
    public interface Synchrony<T> {
        void handleWeatherProviderUpdate(T target);
    }
}
