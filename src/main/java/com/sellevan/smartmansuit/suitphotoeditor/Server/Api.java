package com.sellevan.smartmansuit.suitphotoeditor.Server;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The design server's lists, relative to RetrofitClient.baseUrl.
 */
public interface Api {

    @GET("suits")
    Call<ResponseDesign> getSuitList();

    @GET("backgrounds")
    Call<ResponseDesign> getBackgrounds();
}
