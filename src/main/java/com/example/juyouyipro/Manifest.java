/*
 * Holds the custom permission name string as a compile-time constant.
 */
package com.example.juyouyipro;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.example.juyouyipro.permission.MIPUSH_RECEIVE";
    }
}
