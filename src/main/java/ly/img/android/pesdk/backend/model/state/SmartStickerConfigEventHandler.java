/*
 * Connects SmartStickerConfig to the WEATHER_PROVIDER_UPDATE event, calling refreshWeatherStickers
 * synchronously on the dispatching thread when the weather provider changes. No main-thread calls
 * are declared. When a config is added while the event tag is present, the refresh runs at once on
 * the registering thread.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.events.$EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE;
import ly.img.android.pesdk.backend.model.state.manager.EventCallSet;

@Deprecated
public class SmartStickerConfigEventHandler extends EventCallSet implements $EventCall_SmartStickerConfig_WEATHER_PROVIDER_UPDATE.Synchrony<SmartStickerConfig> {
    private static final String[] WEATHER_PROVIDER_EVENTS = new String[] {
            "SmartStickerConfig.WEATHER_PROVIDER_UPDATE",
    };
    private static final String[] NO_EVENTS = new String[] {

    };

    /**
     * Refreshes immediately on the calling thread, inside this synchronized method, when the tag
     * is present.
     */
    @Override
    public synchronized void add(Object state) {
        final SmartStickerConfig settings = (SmartStickerConfig) state;
        super.add(state);
        if (this.tags.contains("SmartStickerConfig.WEATHER_PROVIDER_UPDATE")) {
            settings.refreshWeatherStickers();
        }
    }


    @Override
    public void handleWeatherProviderUpdate(SmartStickerConfig settings) {
        settings.refreshWeatherStickers();
    }


    @Override
    public String[] getSynchronyCalls() {
        return WEATHER_PROVIDER_EVENTS;
    }

    @Override
    public String[] getMainThreadCalls() {
        return NO_EVENTS;
    }
}
