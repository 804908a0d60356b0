/*
 * Presenter contract for publishing an order with the same eleven values MyWantFaDanModel takes,
 * plus loading the spinner data.
 */
package com.example.juyouyipro.presenter.activity;

import android.content.Context;

public interface FabuDinDanPerInter {
    void getMyWantFaDanModel(Context context, String cid, String cname, String date, String time, String province,
                             String city, String price, String number, String remarks, String uid, String ishide);

    void getSpinnerData(Context context);
}
