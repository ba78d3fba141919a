package app.details;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that ignores both the response and the failure, for fire-and-forget reports
 * such as PUT wallpapers/use and PUT wallpapers/download.
 */
public final class EmptyCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }
}
