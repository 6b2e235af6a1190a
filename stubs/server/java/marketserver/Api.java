/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

/** One area of the API (accounts, configuration, home, ...): registers its paths. */
interface Api {
    void register(Routes routes);
}
