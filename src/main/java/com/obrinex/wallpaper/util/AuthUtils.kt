/*
 * Fetches bearer tokens from two login endpoints, one through ApiService and one through
 * ApiServiceCross, each with a fixed AccountLogin built from strings that Bytecode decodes. Each
 * endpoint has two entry points: one posts the result to a LiveData for observers, and the other
 * passes it to a callback. Every path yields either Constants.BEARER, a space and the access
 * token, or null. Null comes from an HTTP error, a body without a token, or a network failure.
 * Retrofit's enqueue makes the calls asynchronous, so results arrive later and nothing is returned
 * directly.
 */
package com.obrinex.wallpaper.util

import androidx.lifecycle.MutableLiveData
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.network.crossAPI.ApiServiceCross
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AccountLogin
import com.obrinex.wallpaper.background.network.data.model.wallpaper.AuthModel
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthUtils(
    private val apiService: ApiService,
    private val apiServiceCross : ApiServiceCross
) {
    /**
     * Written with postValue, which may be called from any thread and delivers on the main thread.
     * If two posts happen before delivery, observers see only the last one.
     */
    val tokenLiveData = MutableLiveData<String?>()

    /**
     * Posts "<BEARER> <token>" to tokenLiveData on a 2xx response with a token, and null on an
     * HTTP error, a missing token or a network failure.
     */
    fun getTokenAuth() {
        // The decoded pair fills the account fields of the login request, and decoding runs again
        // on every call.
        val first = Bytecode().decode("y3899m8mX6ZYJX7NLNT59XIM0")
        val second = Bytecode().decode("w5xWWkxk8_2xU:o.JK")
        apiService.getTokenAuth(
            AccountLogin(
                first,
                second
            )
        ).enqueue(object : Callback<AuthModel> {
            override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
                if (response.isSuccessful) {
                    // A 2xx response whose body, data or access_token is null still posts null
                    // through the safe-call chain.
                    tokenLiveData.postValue(response.body()?.data?.access_token?.let { Constants.BEARER + " " + it })
                } else {
                    tokenLiveData.postValue(null)
                }
            }
            override fun onFailure(call: Call<AuthModel>, t: Throwable) {
                tokenLiveData.postValue(null)
            }
        })
    }
    /**
     * Sends the same request as getTokenAuth and builds the token the same way, but hands the
     * result to onComplete. onComplete runs exactly once per call, from onResponse or onFailure.
     */
    fun getTokenAuthWallpaperInPaging(onComplete : (String?) -> Unit) {
        val first = Bytecode().decode("y3899m8mX6ZYJX7NLNT59XIM0")
        val second = Bytecode().decode("w5xWWkxk8_2xU:o.JK")
        apiService.getTokenAuth(AccountLogin(first, second)).enqueue(object : Callback<AuthModel>{
            override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
                if (response.isSuccessful){
                    onComplete(response.body()?.data?.access_token?.let { Constants.BEARER + " " + it })
                }else{
                    onComplete(null)
                }
            }
            override fun onFailure(call: Call<AuthModel>, t: Throwable) {
                onComplete(null)
            }
        })
    }
    /**
     * Holds the token for the second service separately, so the two tokens never overwrite each
     * other.
     */
    val tokenCrossLiveData = MutableLiveData<String?>()
    /**
     * Mirrors getTokenAuth against apiServiceCross with its own decoded credentials, and posts to
     * tokenCrossLiveData in the same three null cases.
     */
    fun getTokenCrossAuth() {
        val first = Bytecode().decode("qov:WW0_ee0W1W.6XS6o:X:5my6RU9")
        val second = Bytecode().decode("aebQyTQPQ38SmXSTiRQtx_QP")
        apiServiceCross.getTokenAuthCross(
            AccountLogin(
                first,
                second
            )
        ).enqueue(object : Callback<AuthModel> {
            override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
                if (response.isSuccessful) {
                    tokenCrossLiveData.postValue(response.body()?.data?.access_token?.let { Constants.BEARER + " " + it })
                } else {
                    tokenCrossLiveData.postValue(null)
                }
            }
            override fun onFailure(call: Call<AuthModel>, t: Throwable) {
                tokenCrossLiveData.postValue(null)
            }
        })
    }
    /**
     * Callback counterpart of getTokenCrossAuth, with the same token format and null cases, and
     * onComplete invoked once per call.
     */
    fun getTokenCrossAuthInPaging(onComplete : (String?) -> Unit) {
        val first = Bytecode().decode("qov:WW0_ee0W1W.6XS6o:X:5my6RU9")
        val second = Bytecode().decode("aebQyTQPQ38SmXSTiRQtx_QP")
        apiServiceCross.getTokenAuthCross(AccountLogin(first, second)).enqueue(object : Callback<AuthModel>{
            override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
                if (response.isSuccessful){
                    onComplete(response.body()?.data?.access_token?.let { Constants.BEARER + " " + it })
                }else{
                    onComplete(null)
                }
            }
            override fun onFailure(call: Call<AuthModel>, t: Throwable) {
                onComplete(null)
            }
        })
    }
}
