package com.zalsavex.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 返回数组中各文件（不含文件夹）的绝对路径；数组为 null 时返回 null
     */
    public static List<String> getFileName(File[] files) {
        if (files == null) {
            return null;
        }
        List<String> paths = new ArrayList<String>();
        for (File file : files) {
            if (file != null && file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
