// Stand-in for img.ly's eventcall.EventCallInterface (PESDK event-call runtime, not served): the
// dispatch entry points that the generated ly.img.android.events.$EventCall_* classes implement.
package eventcall;

public interface EventCallInterface {
    void dispatchSynchronous(EventCallArguments what);

    void dispatchOnMainThread(EventCallArguments what);
}
