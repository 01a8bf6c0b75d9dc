/*
 * adapt enqueues the call at once and returns the holder before any result arrives; the callback
 * later posts the body, or null when the request fails. A non-2xx response also posts null, since
 * Retrofit's body() is null for error responses.
 */
package lib.frame.core.network.adapter

import com.frame.base.AdapterLiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/** Adapts a Retrofit call to an [AdapterLiveData] that receives the response body (null on failure). */
class NetworkCallAdapter<R>(private val responseType: Type) : CallAdapter<R, AdapterLiveData<R, R>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): AdapterLiveData<R, R> {
        val liveData = AdapterLiveData<R, R>(this)
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                liveData.postValue(response.body())
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                liveData.postValue(null)
            }
        })
        return liveData
    }
}
