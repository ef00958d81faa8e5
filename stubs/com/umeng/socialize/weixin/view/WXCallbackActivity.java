package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Umeng share and sign-in SDK's WeChat callback activity, which Maven Central
 * does not serve: it takes the callback Intent and finishes, as the SDK does once it has handed
 * the result on. No WeChat sign-in or sharing happens here.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
