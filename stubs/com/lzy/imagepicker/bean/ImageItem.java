/* Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry here): only the members this app calls. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * 选中的一张图片（选图结果 "extra_result_items" 里的元素）。
 */
public class ImageItem implements Serializable {

    /** 文件名 */
    public String name;
    /** 文件路径 */
    public String path;
    /** 文件大小（字节） */
    public long size;

    /** 同一路径即同一张图片 */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        String other = ((ImageItem) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
