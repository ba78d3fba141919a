/*
 * Fetches an access token from the login endpoint and stores it. requestToken allows only one
 * asynchronous login call at a time, guarded by isFetching, and the Retrofit callback clears that
 * flag on every outcome before it reports to onResult. On a 2xx response that carries a token, the
 * token is saved with a Bearer prefix through prefUtil, and the same prefixed value goes to
 * onResult. On every other outcome onResult receives null.
 */
package app.wallpaper;

import android.content.Context;

import com.obrinex.wallpaper.background.util.PrefUtil;

import app.gson.WallpaperApi;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.Data;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringMapper;

public final class AuthRepository {

    public final WallpaperApi apiService;
    public final PrefUtil prefUtil;

    /**
     * True while a login call is in flight: it is set before enqueue and cleared in each callback
     * branch.
     */
    public boolean isFetching;

    public AuthRepository(Context context, WallpaperApi wallpaperApi, PrefUtil prefUtil) {
        this.apiService = wallpaperApi;
        this.prefUtil = prefUtil;
        new androidx.lifecycle.MutableLiveData<>();
    }

    public final void requestToken(Function1<? super String, Unit> onResult) {
        // The key and secret are produced by StringMapper(3) on every call, including a call that
        // returns early below.
        String authKey = new StringMapper(3).map("y3307j1pG3VCHB3VYKL52QTK9");
        String authSecret = new StringMapper(3).map("w5xWWkxk8_2xU:o.JK");

        // A call made while another is in flight returns at once, and its onResult is never
        // invoked.
        if (this.isFetching) return;

        this.isFetching = true;

        apiService.login(authKey, authSecret)
                .enqueue(new Callback<AuthModel>() {
                    @Override
                    public void onResponse(Call<AuthModel> call, Response<AuthModel> response) {
                        int code = response.raw().code();
                        // A 2xx code carrying an access token counts as success. Other codes, a
                        // missing token and transport failures all report null.
                        if (200 <= code && code <= 299) {

                            // The flag is cleared before onResult runs, so onResult may call
                            // requestToken again.
                            AuthRepository.this.isFetching = false;
                            AuthModel body = response.body();
                            String accessToken = null;
                            if (body != null) {
                                Data data = body.getData();
                                if (data != null) {
                                    accessToken = data.getAccess_token();
                                }
                            }
                            if (accessToken == null) {
                                onResult.invoke(null);
                                return;
                            }
                            // For an access token abc, both the saved value and the reported value
                            // are Bearer abc.
                            String newToken = "Bearer " + accessToken;
                            AuthRepository.this.prefUtil.saveToken(newToken);

                            accessToken = null;
                            if (body != null) {
                                Data data = body.getData();
                                if (data != null) {
                                    accessToken = data.getAccess_token();
                                }
                            }
                            onResult.invoke("Bearer " + accessToken);
                        } else {

                            AuthRepository.this.isFetching = false;
                            onResult.invoke(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthModel> call, Throwable t) {
                        AuthRepository.this.isFetching = false;
                        onResult.invoke(null);
                    }
                });

    }
}
