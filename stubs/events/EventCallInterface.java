// Stand-in for img.ly's events.EventCallInterface (PESDK event runtime, not served): what a queue of
// event sets (StateAttachQueue) tells when a set is attached to or detached from the editor.
package events;

public interface EventCallInterface {
    void onAttach(EventCallArguments arguments);

    void onDetach(EventCallArguments arguments);
}
