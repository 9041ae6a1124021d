// Stand-in for img.ly's GL renderer (its request info, PESDK, not served): what an operation asks of
// its source operation: the request to render.
package render;

public interface RequestInfo {
    RenderRequest getRequest();
}
