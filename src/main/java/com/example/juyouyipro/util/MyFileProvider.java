package com.example.juyouyipro.util;

import android.support.v4.content.FileProvider;

/**
 * Description:自定义的 FileProvider
 */
public class MyFileProvider extends FileProvider {
}
