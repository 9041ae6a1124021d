// Stand-in for img.ly's LayerList (PESDK runtime, not served): the ordered list in which
// LayerListSettings keeps its layer settings (later entries are drawn on top).
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;

public class LayerList extends ArrayList<AbsLayerSettings> {

    public LayerList(LayerListSettings layerListSettings) {
        super();
    }

    /** Index of the top layer, -1 when the list is empty. */
    public int lastIndex() {
        return size() - 1;
    }
}
