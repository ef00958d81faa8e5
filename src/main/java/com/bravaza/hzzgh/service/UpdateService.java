/*
 * Downloads an APK from the URL in the starting intent's "downLoadUrl" extra, shows progress in a
 * single notification, and opens the package installer when the file arrives. onStartCommand posts
 * a first notification and passes the URL to startDownload. The OkGo callback there updates the
 * notification on each progress event. On success it cancels the notification and fires the
 * PendingIntent built by getContentIntent. filePath is set in onCreate and replaced with the
 * downloaded file's path before getContentIntent reads it.
 */
package com.bravaza.hzzgh.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.support.v7.app.NotificationCompat;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.bravaza.hzzgh.R;
import com.bravaza.hzzgh.utils.LogUtils;

import java.io.File;

/**
 * 下载新版本服务
 *
 */

public class UpdateService  extends Service {

    /**
     * Created on the thread that builds the service, so notifyUser can move notification updates
     * from OkGo callbacks onto that thread.
     */
    private Handler mHandler = new Handler();
    private int mProgress = 0;
    private NotificationManager mNotificationManager;
    private String filePath;
    private String downLoadUrl;
    private Context context;

    /**
     * One fixed id, so every notify call replaces the same notification and onSuccess can cancel
     * it.
     */
    private int notifyID = 1122;

    @Override
    public void onCreate() {
        context = this;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Default location only; onSuccess overwrites it with the path OkGo actually wrote to.
        filePath = Environment.getExternalStorageDirectory() + "/download/GhApp.apk" ;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent there is no URL to fetch, so the user sees an error notification and
        // the service stops.
        if (intent == null) {
            LogUtils.d("intent 不能为 null");
            notifyUser("下载错误", 0);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        downLoadUrl = intent.getStringExtra("downLoadUrl");
        notifyUser("正在下载", 0);
        startDownload(downLoadUrl);
        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload(String downLoadUrl) {
        LogUtils.d(downLoadUrl);
        OkGo.get(downLoadUrl)
                .execute(new FileCallback("GhApp.apk") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Uses the saved file's real path so getContentIntent points the installer
                        // at the file that was written.
                        filePath = response.body().getPath();
                        mNotificationManager.cancel(notifyID);
                        try {
                            // Calling send() launches the installer activity at once rather than
                            // attaching it to a notification.
                            getContentIntent().send();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        notifyUser("下载错误", 0);
                        stopSelf();
                        super.onError(response);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Percentage from bytes: 512 of 2048 bytes gives 512*100/2048 = 25.
                        // Multiplying before dividing keeps the value in whole percent under long
                        // arithmetic.
                        mProgress = (int) (progress.currentSize * 100 / progress.totalSize);
                        notifyUser("正在下载", mProgress);
                        // At 100 the bar is replaced by a completion title, and stopSelf may run
                        // here before onSuccess fires.
                        if (mProgress >= 100) {
                            notifyUser("下载完成", 100);
                            stopSelf();
                        }
                        LogUtils.d(mProgress + " -- ");
                    }
                });
    }

    private void notifyUser(final String result, final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setContentTitle(result);
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                builder.setSmallIcon(R.mipmap.ic_launcher);
                // Only values strictly between 0 and 100 draw a bar. For 0 and 100, (0, 0) hides
                // the bar, so the start, done and error states show only a title.
                if (progress > 0 && progress < 100) {
                    builder.setProgress(100, progress, false);
                } else {
                    builder.setProgress(0, 0, false);
                }
                Notification notification = builder.build();
                mNotificationManager.notify(notifyID, notification);
            }
        });
    }

    public PendingIntent getContentIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        PendingIntent pendingIntent;
        final File apkFile = new File(filePath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, "com.bravaza.hzzgh.provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + apkFile.getAbsolutePath()), "application/vnd.android.package-archive");
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } catch (Exception e) {
            Toast.makeText(context, "安装包解析异常", Toast.LENGTH_SHORT).show();
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is refused.
        return null;
    }
}
