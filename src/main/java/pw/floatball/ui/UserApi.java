package pw.floatball.ui;

import f.m.a.e.e.a;

import o.a0.f_2;

public interface UserApi {
    @f_2("sampleuser/Source/raw/master/testdata.json")
    a<ApiResponse<UserInfo>> getUser();
}
