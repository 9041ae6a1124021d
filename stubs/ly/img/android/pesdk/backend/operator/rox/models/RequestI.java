// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.RequestI, PESDK, not served): what an operation asks of
// its source operation: the request to render.
package ly.img.android.pesdk.backend.operator.rox.models;

public interface RequestI {
    Requested getRequest();
}
