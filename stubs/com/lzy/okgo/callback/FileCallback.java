package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * Stand-in for OkGo's FileCallback (see OkGo in this folder): the download goes to external
 * storage download/ under the given file name.
 */
public abstract class FileCallback {
    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    public File getFile() {
        return new File(Environment.getExternalStorageDirectory(), "download/" + destFileName);
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    public void downloadProgress(Progress progress) {
    }
}
