/*
 * Downloads the images of a welcome-page configuration on the service's worker thread and swaps
 * them in only if every download succeeds. Files go to a temporary folder as welcome_0.png,
 * welcome_1.png and so on, by list index. The live folder is then deleted and the temporary one
 * renamed onto it, and only after that is the bean saved through Main_SharePer_SdCard_Info. An
 * IOException is logged, the temporary folder is removed, and the saved configuration stays as it
 * was.
 */
package com.teltarex.crowdsourcing.Service;

import android.app.IntentService;
import android.content.Intent;

import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HostPath;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;
import com.teltarex.crowdsourcing.Util.Main_SharePer_SdCard_Info;
import com.zalsavex.lib.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载启动页配置的图片到 Common_SD_FilePath.welcomePagePath；全部下载成功后才保存新的配置
 */
public class Main_WelcomePageService extends IntentService {

    public Main_WelcomePageService() {
        super("Main_WelcomePageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The caller has to put the bean under this key; without it the intent is ignored.
        Main_WelcomePageBean bean = (Main_WelcomePageBean) intent.getSerializableExtra("WelcomePageBean");
        if (bean == null) {
            return;
        }
        File dir = new File(Common_SD_FilePath.welcomePagePath);
        File tmp = new File(Common_SD_FilePath.rootPath, "welcomePage.tmp");
        try {
            // Clears leftovers from an earlier failed run before the folder is reused.
            deleteDir(tmp);
            tmp.mkdirs();
            OkHttpClient client = new OkHttpClient();
            for (int i = 0; i < bean.getImgUrls().size(); i++) {
                String url = bean.getImgUrls().get(i);
                // Relative paths get the project host prepended, while anything starting with
                // http, https included, is used as is.
                if (!url.startsWith("http")) {
                    url = Common_HostPath.HTTP_HOST_PROJECT + url;
                }
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                // A non-success status aborts the whole update, so the bean is not saved for a
                // partial set.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                InputStream in = response.body().byteStream();
                // The index in the name keeps file order equal to list order, e.g. the third URL
                // becomes welcome_2.png.
                OutputStream out = new FileOutputStream(new File(tmp, "welcome_" + i + ".png"));
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                out.close();
                response.close();
            }
            // The old images are removed just before the rename, because renaming onto an existing
            // non-empty folder can fail.
            deleteDir(dir);
            if (!tmp.renameTo(dir)) {
                throw new IOException("cannot move " + tmp + " to " + dir);
            }
            // Runs only after the rename succeeds, so a stored bean refers to a completed
            // download.
            Main_SharePer_SdCard_Info.sharePre_PutWelcomePageBean(bean);
        } catch (IOException e) {
            L.e("Main_WelcomePageService", "welcome images not updated: " + e);
            deleteDir(tmp);
        }
    }

    /**
     * Deletes the direct children and then the folder itself. A missing folder gives a null
     * listFiles and is simply skipped.
     */
    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }
}
