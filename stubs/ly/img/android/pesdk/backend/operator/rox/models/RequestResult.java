// Stand-in for img.ly's GL renderer (ly.img.android.pesdk.backend.operator.rox.models.RequestResult, PESDK, not served): a render result an
// operation keeps to answer an unchanged request again.
package ly.img.android.pesdk.backend.operator.rox.models;

public class RequestResult extends ResultI {
    public static RequestResult create() {
        return new RequestResult();
    }
}
