/*
 * Requests a paged list from Category/Default.ashx for a uid through
 * RetrofitUtils.getInstance(context).createReq. The reply is parsed into HomeFragFujinBean, the
 * same bean type as the Nearby request.
 */
package com.example.juyouyipro.api.API.fragment.HomeFragment;

import android.content.Context;

import com.example.juyouyipro.bean.fragment.HomeFragment.HomeFragFujinBean;
import com.example.juyouyipro.util.RetrofitUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class GetHomeFragmentZykAPI {


    /**
     * page is sent under the "page" key and size under "size"; the Java names match the query
     * keys.
     */
    public static Observable<HomeFragFujinBean> requestHomeFragZykService(Context context,
                                                                           String t,
                                                                           int page,
                                                                           int size,
                                                                           String uid) {
        // Only four query parameters go out, so this call carries no location, province or
        // classify filter.
        return RetrofitUtils.getInstance(context)
                .createReq(HomeFragmentFujinService.class)
                .requestHomeFragZykService(t, page, size,  uid);
    }

    /**
     * This nested interface shares its simple name with the one inside GetHomeFragmentFujinAPI but
     * is a separate type. An import or reference must name the outer class to reach the right
     * endpoint.
     */
    public interface HomeFragmentFujinService {
        @GET("Category/Default.ashx")
        Observable<HomeFragFujinBean> requestHomeFragZykService(@Query("t") String t,
                                                                @Query("page") int page,
                                                                @Query("size") int size,
                                                                @Query("uid") String uid);

    }
}
