/*
 * Builds folder paths under an app folder on external storage, fixed once at class load; each ends
 * with a slash, so file names can be appended directly.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

import android.os.Environment;

/**
 * SD 卡上的文件夹
 */
public class Common_SD_FilePath {

    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crowdsourcing/";

    // 欢迎页图片
    public static final String welcomePagePath = rootPath + "welcomePage/";

    // 下载的附件
    public static final String filePath = rootPath + "file/";
}
