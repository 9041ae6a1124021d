/*
 * Holds a fixed table, filled once in a static initializer, that pairs 14 component classes with
 * the class each is linked to for event access. Keys and values are both Class objects, and this
 * file only fills the table: it never reads it back or creates any instances.
 */
package ly.img.android.events;

import java.util.HashMap;

import ly.img.android.pesdk.backend.layer.base.LayerBaseAccessor;
import ly.img.android.pesdk.backend.layer.base.RenderLayer;
import ly.img.android.pesdk.backend.layer.base.BaseLayer;
import ly.img.android.pesdk.backend.layer.AspectRotationLayer;
import ly.img.android.pesdk.backend.layer.CropOverlayLayer;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.VideoState;
import ly.img.android.pesdk.backend.model.state.VideoStateEventHandler;
import ly.img.android.pesdk.backend.operator.rox.RoxCropMaskOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxLayerCombineOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxLoadOperation;
import ly.img.android.pesdk.backend.operator.rox.RoxScreenOperation;
import ly.img.android.pesdk.backend.operator.rox.LayerCombineSync;
import ly.img.android.pesdk.backend.views.CanvasView;
import ly.img.android.pesdk.backend.views.ShowStateEventBinder;
import ly.img.android.pesdk.backend.layer.base.LayerBaseEventTarget;
import ly.img.android.pesdk.backend.model.state.LayerListSettingsEventHandler;
import ly.img.android.pesdk.backend.operator.rox.CropMaskSync;
import ly.img.android.pesdk.backend.operator.rox.LoadSync;
import ly.img.android.pesdk.backend.operator.rox.ScreenPreviewDirtySync;
import ly.img.android.opengl.egl.EglEventAccessor;
import ly.img.android.opengl.egl.EglEventSource;

import accessor.EditorShowStateAccessor;
import accessor.LoadStateAccessor;
import accessor.TransformSettingsAccessor;

/**
 * Stores mapping of source root components classes to their event accessors classes.
 */
public final class $EventAccessorMap {

    /**
     * Public, static and mutable, so other code can add or replace entries after the static block
     * runs. Lookups use exact Class equality, so a subclass of a key finds nothing unless it has
     * its own entry; for example, get(RenderLayer.class) yields LayerBaseAccessor.class.
     */
    public static final HashMap<Class<?>, Class<?>> accessorClassMap = new HashMap<Class<?>, Class<?>>();

    static {
        // Each key appears once in this block, so no put replaces an earlier one; a repeated key
        // would keep only the later value.
        accessorClassMap.put(RenderLayer.class, LayerBaseAccessor.class);
        accessorClassMap.put(CropOverlayLayer.class, AspectRotationLayer.class);
        accessorClassMap.put(TransformSettings.class, TransformSettingsAccessor.class);
        accessorClassMap.put(CanvasView.class, ShowStateEventBinder.class);
        // BaseLayer and RenderLayer are separate keys, and an entry for one is not found by
        // looking up the other.
        accessorClassMap.put(BaseLayer.class, LayerBaseEventTarget.class);
        accessorClassMap.put(VideoState.class, VideoStateEventHandler.class);
        accessorClassMap.put(EglEventSource.class, EglEventAccessor.class);
        accessorClassMap.put(RoxCropMaskOperation.class, CropMaskSync.class);
        accessorClassMap.put(RoxLoadOperation.class, LoadSync.class);
        accessorClassMap.put(EditorShowState.class, EditorShowStateAccessor.class);
        accessorClassMap.put(RoxLayerCombineOperation.class, LayerCombineSync.class);
        accessorClassMap.put(LayerListSettings.class, LayerListSettingsEventHandler.class);
        accessorClassMap.put(RoxScreenOperation.class, ScreenPreviewDirtySync.class);
        accessorClassMap.put(LoadState.class, LoadStateAccessor.class);
    }
}
