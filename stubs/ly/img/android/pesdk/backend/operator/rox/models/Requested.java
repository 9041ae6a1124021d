// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.Requested, PESDK, not served): what one render pass
// asks for (the stage and region to draw, their size, the transformation, preview or export). The
// renderer that would answer it is not here; the request only carries the values.
package ly.img.android.pesdk.backend.operator.rox.models;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.Transformation;

public class Requested {
    private final MultiRect region = MultiRect.obtain();
    private final MultiRect stageRect = MultiRect.obtain();
    private final Transformation transformation = Transformation.obtain();
    private boolean previewMode = true;
    private boolean thumbnail = false;
    private boolean cacheable = true;
    private boolean dirty = false;

    public static Requested obtain() {
        return new Requested();
    }

    public MultiRect getRegion() {
        return region;
    }

    public MultiRect getRect() {
        return region;
    }

    public MultiRect getStageRect() {
        return stageRect;
    }

    public MultiRect getStage() {
        return stageRect;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public int getWidth() {
        return Math.round(region.width());
    }

    public int getHeight() {
        return Math.round(region.height());
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(boolean thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void recycle() {
    }

    public void release() {
        recycle();
    }

    /** Two requests are equal when they ask for the same pass (so a cached answer fits both). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Requested)) return false;
        Requested other = (Requested) o;
        return previewMode == other.previewMode
                && thumbnail == other.thumbnail
                && region.equals(other.region)
                && stageRect.equals(other.stageRect)
                && transformation.equals(other.transformation);
    }

    @Override
    public int hashCode() {
        int result = region.hashCode();
        result = 31 * result + stageRect.hashCode();
        result = 31 * result + (previewMode ? 1 : 0);
        result = 31 * result + (thumbnail ? 1 : 0);
        return result;
    }
}
