// Stand-in for img.ly's ly.img.android.pesdk.backend.model.EventCall (PESDK event-call runtime, not
// served): the dispatch entry points that the generated ly.img.android.events.$EventCall_* classes implement.
package ly.img.android.pesdk.backend.model;

public interface EventCall {
    void dispatchSynchronous(EventSetInterface what);

    void dispatchOnMainThread(EventSetInterface what);
}
