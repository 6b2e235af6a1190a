/* Stand-in for LitePal 1.x (org.litepal; not served by any registry here): a tiny ORM on Android's SQLiteDatabase with only the members this app calls. */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 入口：应用启动时（Application.onCreate）调用 initialize(Context)，DataSupport 才能打开数据库。
 */
public class LitePal {

    /** 数据库文件名 */
    public static final String DB_NAME = "litepal.db";

    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    private LitePal() {
    }

    public static void initialize(Context context) {
        synchronized (LitePal.class) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
            if (sDatabase != null && sDatabase.isOpen()) {
                sDatabase.close();
            }
            sDatabase = null;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    /** 打开（必要时创建）数据库 */
    public static SQLiteDatabase getDatabase() {
        synchronized (LitePal.class) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            if (sDatabase == null || !sDatabase.isOpen()) {
                // Fixed file name here; real LitePal reads the name and version from litepal.xml.
                sDatabase = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            }
            return sDatabase;
        }
    }
}
