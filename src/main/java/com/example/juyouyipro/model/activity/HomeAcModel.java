/*
 * Implements a method-less interface and holds only a log tag constant.
 */
package com.example.juyouyipro.model.activity;

public class HomeAcModel implements IHomeAcModelInter {
    private static final String TAG = "HomeAcModel";
}
