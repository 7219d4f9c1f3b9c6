/*
 * Process-wide statics for the app context, app identity, session and room ids, and download and
 * cache limits. mainHandler is built at class load on the main looper, so anything posted through
 * it runs on the UI thread. maxCacheSize is a boxed Long and stays null until assigned.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppGlobals {

    public static Context appContext;

    public static Class mainActivityClass;

    public static String appName;

    public static String packageName;

    public static String sessionToken;

    public static String currentRoomId;

    public static Long maxCacheSize ;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static long maxCacheBytes = 100 * 1024 * 1024; // 最大缓存100MB

    public static int maxConcurrentDownloads = 10; // 最大并发下载数

    public static long downloadTimeoutSeconds = 10;  // 下载超时时间(秒)
}
