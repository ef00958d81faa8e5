/*
 * Asks the user, in one request from the given activity, for whichever of the camera,
 * external-storage write and internet permissions are not yet granted.
 */
package com.bravaza.hzzgh.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限配置
 */
public class PermissionsUtil {

    private Activity activity;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};
    /**
     * The pending list is static, so all instances share it; each check clears it first.
     */
    private static List<String> list = new ArrayList<>();

    public PermissionsUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 检查并添加权限
     */
    public void checkPermissions() {
        list.clear();

        for (int i = 0; i < PERMISSIONS.length; i++) {
            int state = ContextCompat.checkSelfPermission(activity, PERMISSIONS[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                list.add(PERMISSIONS[i]);
            }
        }

        if (list.size() > 0) {
            String[] array = list.toArray(new String[list.size()]);
            // Request code 0 identifies this request when the result reaches the activity; when
            // everything is already granted, no request is made.
            ActivityCompat.requestPermissions(activity, array, 0);
        }
    }
}
