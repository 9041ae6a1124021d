// Stand-in for com.facebook.GraphResponse (Facebook SDK, not served here): the answer to a Graph
// request, carrying its error if it failed.
package com.facebook;

public class GraphResponse {
    private final FacebookRequestError error;

    public GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
