/*
 * Static helpers that share no state except the "user" preferences file, which setValue and
 * getValue each open by name on every call.
 */
package com.example.juyouyipro.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * Values kept in the "user" preferences (the file UserUtils reads) and small string helpers.
 */
public class CommonUtils {

    public static void setValue(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a getValue straight after sees the new value.
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static boolean isExist(String s) {
        // Strings of only whitespace count as absent: "  " gives false and "a" gives true.
        return s != null && s.trim().length() > 0;
    }

    /**
     * Joins the items with commas.
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // An empty list gives "", and ["a","b"] gives "a,b". Items that contain commas are joined
        // as they are.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * The first item of a comma-separated list.
     */
    public static String getFrist(String s) {
        // With no comma the whole string comes back: "x,y" gives "x", "x" gives "x", and ",y"
        // gives "".
        int i = s.indexOf(',');
        return i < 0 ? s : s.substring(0, i);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Recycling must come after
        // compress, and callers passing needRecycle true must not use bmp again.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /**
     * The device's first IPv4 address that is not a loopback one, or "127.0.0.1" when it has none.
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces are walked in the order the system lists them, so with several active
            // networks the result follows that order. IPv6 addresses are skipped, and context is
            // not used.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return "127.0.0.1";
    }
}
