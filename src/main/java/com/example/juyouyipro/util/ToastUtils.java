/*
 * Reuses one static Toast so each message replaces the one before; the first toast keeps its
 * default position, later ones are centered and get the new text.
 */
package com.example.juyouyipro.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;
    public static void showMsg(Context context, String message){
        if(mToast == null){
            mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        }else{
            mToast.setGravity(Gravity.CENTER,0,0);
            mToast.setText(message);
        }
        mToast.show();
    }
}
