/*
 * Declares popup-window view operations: getting and configuring a PopupWindow, opening a web
 * popup selected by an int code and URL, and an upload-header flow that can show loading and
 * reports back through a listener.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.View.Interface.PopupWindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_PopupWindow_UploadHeader_Listener;

public interface Common_PopupWindow_View_Interface{


    public PopupWindow getUploadHeaderPopupWindow();
    public PopupWindow setPopupWindow(Context _context, View _view, PopupWindow _popupWindow);
    public void commonWebviewPopup(int _code,Context _context,String _url);
    public void uploadHeader(Context _mContext, int _onViewId, boolean isLoading, Common_PopupWindow_UploadHeader_Listener _uploadHeader_listener);
}
