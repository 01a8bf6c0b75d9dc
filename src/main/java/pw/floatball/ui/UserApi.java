/*
 * Declares one Retrofit GET call whose relative path resolves against the client's base URL.
 */
package pw.floatball.ui;

import f.m.a.e.e.a;

import retrofit2.http.GET;

public interface UserApi {
    @GET("sampleuser/Source/raw/master/testdata.json")
    a<ApiResponse<UserInfo>> getUser();
}
