// Stand-in for img.ly's GL renderer (its mutable render request, PESDK, not served): a render request
// an operation builds from another one (or from scratch) to ask its source operation for a result.
package render;

public class MutableRenderRequest extends RenderRequest implements RequestInfo {

    public static MutableRenderRequest create() {
        return new MutableRenderRequest();
    }

    /** A request with the values of the given one. */
    public static MutableRenderRequest create(RenderRequest dependOn) {
        MutableRenderRequest request = new MutableRenderRequest();
        request.setRequest(dependOn);
        return request;
    }

    /** Takes the values of the given request. */
    public void setRequest(RenderRequest request) {
        getRegion().set(request.getRegion());
        getStageRect().set(request.getStageRect());
        getTransformation().set(request.getTransformation());
        setPreviewMode(request.isPreviewMode());
        setThumbnail(request.isThumbnail());
        setCacheable(request.isCacheable());
        setDirty(request.isDirty());
    }

    /** An export request renders the full result and is never cached; a preview request may be. */
    public void setExport(boolean preview) {
        setPreviewMode(preview);
        setCacheable(preview);
    }

    @Override
    public RenderRequest getRequest() {
        return this;
    }
}
