/*
 * Updates a single named field with a GET to user/Default.ashx, sending t, uid, tel, field and
 * value. The service comes from RetrofitUtils.getInstance(context).createReq, and the reply is
 * parsed into a SingleFieldBean.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:资料编辑
 */
public class GetMyZiliaoSingleAPI {

    /**
     * The field name and its new value are separate Strings, so one method covers any field. A
     * null value is left out of the query, which sends field with no value key.
     */
    public static Observable<SingleFieldBean> requestMyZiliaoSingleData(Context context,
                                                                        String t,
                                                                        String uid,
                                                                        String tel,
                                                                        String field,
                                                                        String value) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyZiliaoSingleService.class)
                .requestMyZiliaoSingleData(t, uid, tel, field, value);
    }

    public interface GetMyZiliaoSingleService {
        @GET("user/Default.ashx")
        Observable<SingleFieldBean> requestMyZiliaoSingleData(@Query("t") String t,
                                                 @Query("uid") String uid,
                                                 @Query("tel") String tel,
                                                 @Query("field") String field,
                                                 @Query("value") String value);
    }
}
