// Stand-in for img.ly's ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher (PESDK
// runtime, not served): the registry that each ly.img.android.events.$EventCall_* class puts itself in.
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.Map;

import eventcall.EventCallInterface;

public class ImglyEventDispatcher {
    public static final Map<String, EventCallInterface> eventCalls = new HashMap<>();
}
