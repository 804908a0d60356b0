/*
 * Wraps two GETs to the same News/Default.ashx path. One fetches tags as a TagBean; the other
 * submits a post's text, media references, place, type and tag, and the reply is parsed into a
 * FollowBean. Both static methods create the service through
 * RetrofitUtils.getInstance(context).createReq and forward their arguments in declaration order.
 * The two interface methods share one path and differ only in the query parameters they send.
 */
package com.example.juyouyipro.api.API.fragment.MyFragment;

import android.content.Context;

import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.TagBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Describe:发布动态
 */
public class GetMyFabuDongTaiAPI {

    //获取Tag标签
    public static Observable<TagBean> getTagBean(Context context,String t) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyFabuDongTaiService.class)
                .getTagBean(t);
    }

    /**
     * type is an int, so it is always sent; each String argument, teamid included, is left out of
     * the URL when null. writing travels in the query string, so Retrofit URL-encodes it along
     * with the other values.
     */
    public static Observable<FollowBean> requestMyFabuDongTaiData(Context context,
                                                           String t,
                                                           String uid,
                                                           String teamid,
                                                           String writing,
                                                           String uimage,
                                                           String video,
                                                           String place,
                                                           int type,
                                                           String tag) {
        return RetrofitUtils.getInstance(context)
                .createReq(GetMyFabuDongTaiService.class)
                .requestMyFabuDongTaiData(t, uid, teamid, writing, uimage, video, place, type, tag);
    }

    public interface GetMyFabuDongTaiService {

        @GET("News/Default.ashx")
        Observable<FollowBean> requestMyFabuDongTaiData(@Query("t") String t,
                                                 @Query("uid") String uid,
                                                 @Query("teamid") String teamid,
                                                 @Query("writing") String writing,
                                                 @Query("uimage") String uimage,
                                                 @Query("video") String video,
                                                 @Query("place") String place,
                                                 @Query("type") int type,
                                                 @Query("tag") String tag);

        /**
         * Only t is sent here, so the tag request carries no uid.
         */
        @GET("News/Default.ashx")
        Observable<TagBean> getTagBean(@Query("t") String t);
    }
}
