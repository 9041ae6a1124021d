// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.Request, PESDK, not served): a render request
// an operation builds from another one (or from scratch) to ask its source operation for a result.
package ly.img.android.pesdk.backend.operator.rox.models;

public class Request extends Requested implements RequestI {

    public static Request create() {
        return new Request();
    }

    /** A request with the values of the given one. */
    public static Request create(Requested dependOn) {
        Request request = new Request();
        request.setRequest(dependOn);
        return request;
    }

    /** Takes the values of the given request. */
    public void setRequest(Requested request) {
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
    public Requested getRequest() {
        return this;
    }
}
