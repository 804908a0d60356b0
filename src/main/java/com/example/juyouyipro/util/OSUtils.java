/*
 * Identifies the ROM once and caches it in static fields: a non-empty MIUI version property means
 * MIUI, a Build.DISPLAY containing FLYME means Flyme, and otherwise the upper-cased manufacturer
 * becomes the name. isMiui and isFlyme compare that cached name with their constant.
 */
package com.example.juyouyipro.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Description: 判断系统 ROM 类型（MIUI、Flyme 或厂商名）
 */
public class OSUtils {
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_FLYME = "FLYME";
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";

    private static String sName;
    private static String sVersion;

    public static boolean isMiui()
    {
        return check(ROM_MIUI);
    }

    public static boolean isFlyme()
    {
        return check(ROM_FLYME);
    }

    public static boolean check(String rom)
    {
        // Once sName is set, later checks skip the property read and the process it starts.
        if(sName != null)
        {
            return sName.equals(rom);
        }

        if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_MIUI)))
        {
            sName = ROM_MIUI;
        }
        else
        {
            sVersion = Build.DISPLAY;
            if(sVersion.toUpperCase().contains(ROM_FLYME))
            {
                sName = ROM_FLYME;
            }
            else
            {
                // On other ROMs the name is the manufacturer, so check also matches a manufacturer
                // given in upper case, while sVersion is set to "unknown".
                sVersion = "unknown";
                sName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return sName.equals(rom);
    }

    /**
     * 读取一个系统属性的值
     *
     * @param propName 属性名称
     * @return 属性值，读取失败时为 null
     */
    public static String getProp(String propName) {
        String line = null;
        BufferedReader input = null;
        try {
            // Runs the getprop command and keeps only the first line of its output; an IOException
            // is logged and gives null, which check treats as not MIUI.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Constraints", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
