/*
 * String helpers: remove a buffer's last character, build image URLs ending in an added "g",
 * reformat "yyyy/MM/dd H:mm:ss" dates as "yyyy-MM-dd", split comma lists, and turn a slash date
 * into a month label.
 */
package com.example.juyouyipro.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StringBufferUtils {

    public static String strBuffDeleteAtEnd(StringBuffer s){
        // Needs a non-empty buffer, and it shortens the caller's buffer itself, not only the
        // returned string.
        s.deleteCharAt(s.length()-1);
        return s.toString();
    }

    /**
     * 功  能：拼接图片URL
     * @param urlMain   要拼接的URL
     * @param imgUrl    要拼接的图片url
     */
    public static String imgUrlStr(String urlMain,String imgUrl){
        StringBuffer urlStr = new StringBuffer();
        // Every "../" is removed from imgUrl before joining, so "../img/a.jp" gives urlMain
        // followed by "img/a.jpg".
        String str = urlStr.append(urlMain).append(imgUrl.replace("../","")).append("g").toString();
        return str;
    }

    public static String imgUrlAddEnd(String imgUrl){
        StringBuffer urlStr = new StringBuffer();
        String str = urlStr.append(imgUrl).append("g").toString();
        return str;
    }

    //日期格式统一转化
    public static String StandardDate(String time){
        Date date = stringToDate(time);
        String standardDate;
        if(date != null){
            standardDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
            return standardDate;
        }else{
            // Text that does not parse in the slash format is returned unchanged.
            return time;
        }
    }
    private static Date stringToDate(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd H:mm:ss");
        Date nowDate = null;
        try {
            nowDate = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nowDate;
    }

    public static List<String> stringToListAtDian(String str){
        List<String> urls = new ArrayList<String>();
        if(!TextUtils.isEmpty(str)){
            String[] strList = str.split(",");
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove items; empty
            // or null input returns null, not an empty list.
            urls = Arrays.asList(strList);
            return urls;
        }else{
            return null;
        }

    }
    public static String getMonthText(String time){
        String[] times = time.split("/");
        // The month is the second slash part as written, so "a/03/b" gives "03月".
        time = times[1];
        StringBuffer timeBuff = new StringBuffer(time);
        timeBuff.append("月");
        return timeBuff.toString();
    }

}
