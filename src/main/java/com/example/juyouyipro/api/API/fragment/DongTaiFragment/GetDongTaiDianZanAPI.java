/*
 * Sends t, nid and uid to News/Default.ashx and maps the reply onto FollowBean. It returns this as
 * an Observable built from the service that RetrofitUtils supplies.
 */
package com.example.juyouyipro.api.API.fragment.DongTaiFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetDongTaiDianZanAPI {
    public interface GetDongTaiDianZanService{
        @GET("News/Default.ashx")
        Observable<FollowBean> requestDongTaiData(
                @Query("t") String requestType,
                @Query("nid") String nid,
                @Query("uid") String uid);
    }

    /**
     * Context is the last argument here, and nid comes before uid. GetDongTaiJubaoAPI and
     * GetDongTaiXiangQingAPI use the reverse order, so copying a call between them without
     * reordering swaps the two ids.
     */
    public static Observable<FollowBean> requestDongTaiData(String requestType,
                                                               String nid,
                                                               String uid,
                                                               Context context){
        return RetrofitUtils.getInstance(context)
                .createReq(GetDongTaiDianZanService.class)
                .requestDongTaiData(requestType,nid,uid);
    }
}
