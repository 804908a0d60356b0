/*
 * Declares the dynamics-list request with paging and a tag.
 */
package com.example.juyouyipro.presenter.fragment;

import android.content.Context;

public interface DongtaiPerInter {
    void getDongtaiListData(Context context, String uid, int page, int pageSize, String tag);
}
