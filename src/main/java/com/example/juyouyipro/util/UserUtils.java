/*
 * Reads the user's saved fields from the "user" SharedPreferences file and loads images into
 * ImageViews with Glide. Each getter falls back to a fixed string, mostly the key's own name, so
 * callers get text such as "uid" rather than null when nothing is saved. The image helpers differ
 * in shape: circular with placeholder and caching options, plain centre-crop, or circular with an
 * error image.
 */
package com.example.juyouyipro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.example.juyouyipro.R;

public class UserUtils {
    private Context context;

    public static String getProvince(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences userInfo = context.getSharedPreferences("user", 0);
        String province = userInfo.getString("province", "province");
        return province;
    }

    public static String getAddr(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String addr = userInfo.getString("addr","addr");
        return addr;
    }

    public static String getCity(Context context) {
        SharedPreferences userInfo = context.getSharedPreferences("user", 0);
        String city = userInfo.getString("city", "city");
        return city;
    }

    public static String getUid(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String uid = userInfo.getString("uid","uid");
        return uid;
    }

    public static String getTeamid(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String teamid = userInfo.getString("teamid","teamid");
        return teamid;
    }

    public static String getPhoneNum(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String phoneNum = userInfo.getString("phoneNum","phoneNum");
        return phoneNum;
    }

    public static String getOldPhoneNum(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String oldPhoneNum = userInfo.getString("oldPhoneNum","oldphoneNum");
        return oldPhoneNum;
    }

    public static String getHeaderPath(Context context){
        SharedPreferences userInfo = context.getSharedPreferences("user",0);
        String imgPath = userInfo.getString("headerPath","headerPath");
        // The stored path loses its last character; with nothing saved, the default "headerPath"
        // comes back as "headerPat".
        return StringBufferUtils.strBuffDeleteAtEnd(new StringBuffer(imgPath));
    }

    public static String getAccountName(Context context){
        SharedPreferences account = context.getSharedPreferences("user",0);
        String accountName = account.getString("AccountName","AccountName");
        return accountName;
    }

    public static void setImage(Context context,String path,ImageView imageView){
        // A null ImageView does nothing; Glide is started from the view's own context, so the
        // context argument is not read.
        if(imageView != null){
            RequestOptions options = RequestOptions.circleCropTransform();
            // The zanwutoux image shows while loading and on error; decoded results are
            // disk-cached and the memory cache stays enabled.
            options = options.error(R.mipmap.zanwutoux).placeholder(R.mipmap.zanwutoux).
                    dontAnimate().centerCrop().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop();
            Glide.with(imageView.getContext()).load(path).apply(options).
                    transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
    }
    public static void setOldImage(Context context,String path,ImageView imageView){
        if(imageView != null){
            RequestOptions options1 = new RequestOptions();
            options1.error(R.mipmap.zanwutoux).placeholder(R.mipmap.zanwutoux).
                    dontAnimate().centerCrop().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(imageView.getContext()).load(path).apply(options1).
                    transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
    }

    public static void setCirImage(Context context,String path,ImageView imageView){
        if(imageView != null){
            RequestOptions options2 = new RequestOptions();
            options2.error(R.mipmap.zanwutoux);
            // The two apply calls merge, taking the circle-crop transform from the first and the
            // settings of options2 from the second.
            Glide.with(imageView.getContext()).load(path).apply(RequestOptions.circleCropTransform()).apply(options2)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
    }

    /**
     * Returns 2 for null or empty text, 1 when the text ends with a comma, as in "a.jpg,", and 0
     * otherwise.
     */
    public static int isImgUrl(String imgUrl){
        if(TextUtils.isEmpty(imgUrl)){
            return 2;
        }
        int len = new StringBuffer(imgUrl).length();
        if(imgUrl.charAt(len-1)==','){
            return 1;
        }
        return 0;
    }
}
