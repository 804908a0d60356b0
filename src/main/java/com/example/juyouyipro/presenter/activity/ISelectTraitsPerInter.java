/*
 * Declares one lookup that needs nothing but a Context.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface ISelectTraitsPerInter {
    void getTraitsData(Context context);
}
