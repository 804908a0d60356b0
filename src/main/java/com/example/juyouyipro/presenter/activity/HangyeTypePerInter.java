/*
 * Declares the single lookup that HangyeTypePersenter implements; it takes only a Context.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface HangyeTypePerInter {
    void getHangyeTypeData(Context context);
}
