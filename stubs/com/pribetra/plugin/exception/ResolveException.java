/* Stand-in for the app-private plugin library's com.pribetra.plugin.exception.ResolveException (not in the repository): the channel could not be read. */
package com.pribetra.plugin.exception;

public class ResolveException extends Exception {

    public ResolveException() {
        super();
    }
}
