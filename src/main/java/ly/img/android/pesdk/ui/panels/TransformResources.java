/*
 * Gathers the R ids used by the transform tool's panel into three holder classes: one for the
 * panel layout, one for the views inside it and one for the two button icons. Each holder has a
 * private constructor, so only its constants can be used.
 */
package ly.img.android.pesdk.ui.panels;

import com.quanetia.magtapp.R;

/**
 * Layout, view ids and icons of the transform (crop and rotate) tool's panel.
 */
public final class TransformResources {

    public static final class CropAspectType {
        /** The transform tool's panel. */
        public static final int toolPanelLayout = R.layout.imgly_panel_tool_transform;

        private CropAspectType() {
        }
    }

    /**
     * Ids of the views inside the transform panel layout.
     */
    public static final class ViewId {
        public static final int slider = R.id.transformSlider;
        public static final int aspectList = R.id.transformAspectList;
        public static final int firstImageView = R.id.transformFirstButton;
        public static final int secondImageView = R.id.transformSecondButton;

        private ViewId() {
        }
    }

    public static final class CropIcon {
        /** Turns the image by 90 degrees. */
        public static final int firstIcon = R.drawable.imgly_icon_rotate;
        /** Mirrors the image. */
        public static final int secondIcon = R.drawable.imgly_icon_flip_horizontal;

        private CropIcon() {
        }
    }

    private TransformResources() {
    }
}
