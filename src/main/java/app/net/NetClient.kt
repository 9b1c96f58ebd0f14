/*
 * Sends GET requests through one shared OkHttp client and hands each result to a single registered
 * NetCallback. Callers set the callback, then call fetch with a URL and a tag. The result is
 * posted to the UI thread with that tag, so one receiver can tell requests apart.
 */
package app.net;

import app.thread2.ThreadUtils;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

class NetClient {

    var client: OkHttpClient? = null
    var callback: NetCallback? = null
        private set

    companion object {
        private var instance: NetClient? = NetClient()

        fun getInstance(): NetClient {
            synchronized(this) {
                return instance!!
            }
        }
    }

    constructor() {
        // Failed connections are not retried, and a read may wait up to 3000 seconds (50 minutes)
        // before it times out.
        client = OkHttpClient.Builder().retryOnConnectionFailure(false)
            .readTimeout(3000, TimeUnit.SECONDS)
            .build()
    }

    fun setCallback(netCallBack: NetCallback) {
        this.callback = netCallBack
    }

    fun fetch(url: String, tag: String) {
        LogUtils.d("WXEntryActivity", "url:" + url)
        val request: Request = Request.Builder().url(url).build()
        val call: Call = client!!.newCall(request)
        // enqueue returns at once and the request runs off the calling thread. OkHttp calls
        // onResponse for any HTTP status, not only for success.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // results are handed to the callback on the UI thread
                ThreadUtils.runOnUiThread(Runnable {
                    run {
                        // The callback is read when the result arrives, so whichever callback is
                        // set at that moment receives it.
                        if (!EmptyUtils.isEmpty(callback))
                            callback!!.onError(tag)
                    }
                })
            }

            override fun onResponse(call: Call, response: Response) {
                // string() consumes and closes the body, so it can be read only once per
                // response.
                val body = response.body()!!.string()
                ThreadUtils.runOnUiThread(Runnable {
                    run {
                        if (!EmptyUtils.isEmpty(callback))
                            callback!!.onResponse(body, tag)
                    }
                })
            }

        })
    }
}
