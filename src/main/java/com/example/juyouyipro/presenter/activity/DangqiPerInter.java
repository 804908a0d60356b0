package com.example.juyouyipro.presenter.activity;

import android.content.Context;

/**
 * The implementation forwards all arguments unchanged; nothing is defaulted or validated.
 */
public interface DangqiPerInter {
    void getDangAnListData(Context context, String uid, String token, String categoryId, String keyword, String startDate, String endDate, int page, int limit, String sortField, String sortOrder);
}
