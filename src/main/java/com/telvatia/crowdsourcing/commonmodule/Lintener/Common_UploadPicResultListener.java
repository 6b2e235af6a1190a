/*
 * Reports an upload outcome with a finish flag, a success flag, an index, an image URL and a
 * message.
 */
package com.telvatia.crowdsourcing.commonmodule.Lintener;

/**
 * 上传本地图片数据请求回调接口
 */
public interface Common_UploadPicResultListener {
    void onResult(boolean isUploadFinish, boolean isOK, int result_index, String imgUrl, String message);
}
