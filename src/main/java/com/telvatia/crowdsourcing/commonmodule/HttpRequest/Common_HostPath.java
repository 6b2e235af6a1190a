package com.telvatia.crowdsourcing.commonmodule.HttpRequest;

/**
 * HOSTS feeds HTTP_HOST, and HTTP_HOST feeds HTTP_HOST_PROJECT, each set once when the class
 * loads.
 */
public class Common_HostPath {

    private static String HTTP = "http://";

    // the one setting: tests and the start command point it at the server replacement
    public static String HOSTS = System.getProperty("crowdsourcing.host", "apk.crowdhub.example");

    public static String PROJECT = "/";

    /**
     * Assigning HOSTS after class load leaves this and HTTP_HOST_PROJECT unchanged.
     */
    public static String HTTP_HOST = HTTP + HOSTS;

    public static String HTTP_HOST_PROJECT = HTTP_HOST + PROJECT;

}
