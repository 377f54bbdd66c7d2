/*
 * Wraps the system DownloadManager to fetch one file into the app's external Download folder and
 * report progress and outcome to a listener. A caller takes the shared instance, sets the URL (and
 * optionally a name) and a listener, then calls startDown. startDown enqueues the request, starts
 * an RxJava poll that reads the download's row every 10 ms and calls onProgress, and registers a
 * receiver for the download-complete broadcast. The receiver looks up the same download id,
 * reports success or failure, unregisters itself and stops the poll. downloadId, downloadManager,
 * filePath and disposable are shared by the poll and the receiver, so each startDown replaces the
 * download being tracked.
 */
package com.sysafen.line.views;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.sysafen.line.utils.DateUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class AppDownLoadManager {

    private DownloadManager downloadManager; // 系统下载
    private Context context;
    private long downloadId; // 下载队列ID

    private String downUrl;
    private String downDir; // 下载目录
    private String downName;// 下载名称
    private String filePath;// 本地文件保存地址

    private String TAG = this.getClass().getSimpleName();

    private AppDownloadManagerListener listener;

    /**
     * Created by the first getInstance call and reused afterwards, so later calls get the same
     * object whatever arguments they pass.
     */
    private static AppDownLoadManager appDownLoadManager;

    /**
     * Subscription of the progress poll; it is disposed before a new poll starts and when the
     * receiver sees success, failure or no matching row.
     */
    private Disposable disposable;

    /**
     * 仅传入上下文的构造
     *
     * @param context
     */
    private AppDownLoadManager(Context context) {
        this.context = context;
        downUrl = "";
        downDir = "";
        downName = "";
    }

    /**
     * Setters return this so they can be chained before startDown; the request is built inside
     * startDown, so changes made afterwards only affect the next call.
     */
    public AppDownLoadManager setDownUrl(String downUrl) {
        this.downUrl = downUrl;
        return this;
    }

    public AppDownLoadManager setDownDir(String downDir) {
        this.downDir = downDir;
        return this;
    }

    public AppDownLoadManager setDownName(String downName) {
        this.downName = downName;
        return this;
    }

    /**
     * Returns void, so it cannot be chained; while the listener is null every event below is
     * dropped without notice.
     */
    public void setListener(AppDownloadManagerListener listener) {
        this.listener = listener;
    }

    /**
     * 全参构建
     *
     * @param context
     * @param downUrl  下载链接
     * @param downDir  下载目录
     * @param downName 下载名称
     */
    private AppDownLoadManager(Context context, String downUrl, String downDir, String downName) {
        this.context = context;

        this.downUrl = downUrl;
        this.downDir = downDir;
        this.downName = downName;
    }

    /**
     * Passes null for URL, folder and name; TextUtils.isEmpty treats null as empty, so startDown
     * reports a missing URL unless setDownUrl is called first.
     */
    public static AppDownLoadManager getInstance(Context context) {
        if (appDownLoadManager == null) {
            appDownLoadManager = new AppDownLoadManager(context, null, null, null);
        }
        return appDownLoadManager;
    }

    /**
     * The arguments are used only when no instance exists yet; otherwise the existing instance
     * keeps its earlier settings.
     */
    public static AppDownLoadManager getInstance(Context context, String downUrl, String downDir, String downName) {
        if (appDownLoadManager == null) {
            appDownLoadManager = new AppDownLoadManager(context, downUrl, downDir, downName);
        }
        return appDownLoadManager;
    }

    /**
     * 以当前时间生成文件名称（不使用url）
     *
     * @param url
     */
    private String getFileNameByUrl(String url) {
        // The url argument is not read; fileName starts as null, so the name is always
        // DateUtils.getCurrentTime() followed by ".apk".
        String fileName = null;
        if (TextUtils.isEmpty(fileName)) {
            fileName = DateUtils.getCurrentTime() + ".apk";
        }
        return fileName;
    }

    /**
     * Returns this on every path; only an empty URL produces onFailed, while an exception thrown
     * while building or enqueuing is just printed and the listener hears nothing.
     */
    public AppDownLoadManager startDown() {
        try {
            if (TextUtils.isEmpty(downUrl)) {
                if (listener != null) {
                    listener.onFailed("下载地址不能为空");
                }
                return this;
            }
            // 创建下载任务
            if (TextUtils.isEmpty(downDir)) {
                downDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
            // The generated name is stored in the field, so a later startDown on the shared
            // instance reuses it unless setDownName is called.
            if (TextUtils.isEmpty(downName)) {
                downName = getFileNameByUrl(downUrl);
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downUrl));
            // 移动网络情况下是否允许漫游
            request.setAllowedOverRoaming(false);
            // 下载中及完成后都显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The app's name becomes the title of the system download notification.
            request.setTitle(AppUtils.getAppName());
            request.setVisibleInDownloadsUi(true);
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
            request.setDescription("新版本");
            // The target file is the name inside the app's external files Download directory;
            // filePath keeps its absolute path for onSuccess.
            File appDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), downName);
            request.setDestinationUri(Uri.fromFile(appDir));
            filePath = appDir.getAbsolutePath();
            // Looked up once and cached, because both the poll and the receiver query through it.
            if (downloadManager == null) {
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            }
            if (listener != null) {
                listener.onPrepare();
            }
            // The returned id selects the row that the poll and the receiver query.
            downloadId = downloadManager.enqueue(request);
            interval();
            // 注册下载完成广播
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 任务触发，执行定时任务
     */
    private void interval() {
        try {
            // Any earlier poll is stopped first, so repeated startDown calls never leave two
            // pollers feeding the listener.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
            //延迟为0，周期为10毫秒，时间单位为毫秒的任务
            disposable = Observable.interval(0L, 10L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()) //此处为操作发生的线程
                    .subscribe(new Consumer<Long>() {
                        //观察者
                        @Override
                        public void accept(Long aLong) throws Exception {
                            //这里更新进度
                            downLoadProgress();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进度
     */
    private void downLoadProgress() {
        // Called from the interval stream on an RxJava background thread, not the main thread, so
        // a listener must switch threads before touching views.
        try {
            //进度
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                // Only the downloaded and total byte counts are passed on; the system reports a
                // total of -1 until the size is known, so a listener computing a percentage, such
                // as 512000 of 1024000 giving 50%, must guard that case.
                long bytesDownload = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                String descrition = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
                String id = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                String status = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (listener != null) {
                    listener.onProgress(bytesDownload, totalSize);
                }
            }
            // Closed on every tick, also when no row matched.
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every download-complete broadcast and does not read the intent's id; it checks only
     * its own downloadId.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    // Paused, pending and running leave the receiver registered and the poll
                    // running.
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    // On success the listener gets the saved path, the receiver unregisters, the
                    // poll stops, and one more progress read lets the listener see the final byte
                    // count.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (listener != null) {
                            listener.onSuccess(filePath);
                        }
                        c.close();
                        //下载完成以后，一定要解除注册
                        context.unregisterReceiver(receiver);
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = null;
                        //下载完成时，再次更新进度
                        downLoadProgress();
                        break;
                    // Failure reports a fixed message; the reason column is not read.
                    case DownloadManager.STATUS_FAILED:
                        if (listener != null) {
                            listener.onFailed("下载失败");
                        }
                        c.close();
                        //下载结束以后，一定要解除注册
                        context.unregisterReceiver(receiver);
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = null;
                        break;
                }
            } else {
                // No row for the id means the download no longer exists; it is cleaned up the same
                // way, but without any listener call.
                c.close();
                context.unregisterReceiver(receiver);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                disposable = null;
            }
        }
    };

    /**
     * Callbacks come in the order onPrepare, repeated onProgress, then one onSuccess or onFailed;
     * an empty URL gives onFailed without onPrepare.
     */
    public interface AppDownloadManagerListener {
        void onPrepare();

        void onSuccess(String localPath);

        void onFailed(String msg);

        void onProgress(long current, long total);
    }

}
