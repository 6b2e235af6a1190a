package com.telvatia.crowdsourcing.commonmodule.HttpRequest;

public class Common_HostPath {

    private static String HTTP = "http://";

    public static String HOSTS = "apk.crowdhub.example";

    public static String PROJECT = "/";

    public static String HTTP_HOST = HTTP + HOSTS;

    public static String HTTP_HOST_PROJECT = HTTP_HOST + PROJECT;

}
