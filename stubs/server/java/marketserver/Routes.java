/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.Map;

/** The path → endpoint table; paths are relative, as the app sends them ("api/main/login.do"). */
final class Routes {

    private final Map<String, Endpoint> endpoints;

    Routes(Map<String, Endpoint> endpoints) {
        this.endpoints = endpoints;
    }

    /** An endpoint anyone may call. */
    Routes on(String path, Endpoint endpoint) {
        if (endpoints.put(path, endpoint) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
        return this;
    }

    /** An endpoint for a logged-in user only: without one in the session it fails with "未登录". */
    Routes member(String path, Endpoint endpoint) {
        return on(path, request -> request.user() == null ? Reply.notLoggedIn() : endpoint.handle(request));
    }
}
