// Stand-in for EaseUI (com.hyphenate.easeui) utils: reads the app's "user" preferences.
package com.hyphenate.easeui.utils;

import android.content.Context;

public class CommonUtils {
    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
