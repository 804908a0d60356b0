/*
 * Sends a comment on a feed item through a GET on News/Default.ashx and parses the reply into
 * MyFabuDongTaiPingLunBean. The static method takes the nested interface from RetrofitUtils and
 * passes its arguments straight through.
 */
package com.example.juyouyipro.api.API.myself;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.MyFragment.MyFabuDongTaiPingLunBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

//发表评论
public class GetMyDongTaiPingLunAPI {
    /**
     * The order here is t, nid, uid, comment, with nid ahead of uid. All are Strings, so a swapped
     * pair compiles. Retrofit percent-encodes the comment text in the query string.
     */
    public static Observable<MyFabuDongTaiPingLunBean> requestMyDongTaiPingLunData(Context context, String t, String nid,
                                                                                   String uid,
                                                                                   String comment) {
        Observable<MyFabuDongTaiPingLunBean> call = RetrofitUtils.getInstance(context).createReq(GetMyDongTaiPingLunService.class).requestMyDongTaiPingLunData(t, nid, uid, comment);
        return call;
    }

    public interface GetMyDongTaiPingLunService {
        @GET("News/Default.ashx")
        Observable<MyFabuDongTaiPingLunBean> requestMyDongTaiPingLunData(@Query("t") String t,
                                                                         @Query("nid") String nid,
                                                                         @Query("uid") String uid,
                                                                         @Query("comment") String comment);

    }

}
