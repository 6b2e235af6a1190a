/*
 * Callback for an item click that reports one of two UploadHeaderWay values, Carema or Photo.
 */
package com.telvatia.crowdsourcing.commonmodule.Lintener;

public interface Common_PopupWindow_UploadHeader_Listener {

    void onItemClick(UploadHeaderWay uploadHeaderWay);

    enum UploadHeaderWay {
        Carema, Photo
    }
}
