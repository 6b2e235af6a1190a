/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

/** Answers one API path. Runs with the server's state locked, so it may read and change it freely. */
interface Endpoint {
    Reply handle(Request request);
}
