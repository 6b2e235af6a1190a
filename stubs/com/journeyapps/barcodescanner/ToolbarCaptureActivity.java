/* Stand-in for zxing-android-embedded's sample ToolbarCaptureActivity (in no published artifact): no camera here; it answers the scan at once with the code a test puts in nextResult. */
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 扫码页. 替代实现: 不开相机, 直接以 IntentIntegrator.parseActivityResult 读取的 extras
 * ("SCAN_RESULT", "SCAN_RESULT_FORMAT") 返回 nextResult 并结束; nextResult 为 null 时按取消返回.
 */
public class ToolbarCaptureActivity extends Activity {
    /** 下一次扫描得到的内容 (用一次后清空). */
    public static String nextResult;
    /** 返回的码制. */
    public static final String FORMAT = "QR_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contents = nextResult;
        nextResult = null;
        if (contents != null) {
            Intent data = new Intent("com.google.zxing.client.android.SCAN");
            data.putExtra("SCAN_RESULT", contents);
            // The format is always QR_CODE here, while the real scanner reports the format it
            // decoded.
            data.putExtra("SCAN_RESULT_FORMAT", FORMAT);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
