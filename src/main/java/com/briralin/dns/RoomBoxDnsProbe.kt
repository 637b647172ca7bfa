/*
 * Runs the native DNS probe on an IO coroutine and passes it a callback object. Through that
 * object the native code reports results, sends logs and asks for HTTP fetches. Each reported IP
 * is handed to the listener on the main thread. The callback's return value tells the native
 * caller whether stopping has been requested. destroy() drops the listener, flips the continue
 * flag and calls the native stop.
 */
package com.briralin.dns

import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation

import com.log.RoomBoxLog

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

//dns处理核心逻辑
class RoomBoxDnsProbe constructor(var dnsListener: RoomBoxDnsListener?) {
  companion object {
    private const val LOG_TAG = "RoomBoxDnsProbe"
    private const val DEFAULT_TIMEOUT_TIME = 3L
    /**
     * Shared by every probe instance, so connections can be reused across web requests.
     */
    private val pool = ConnectionPool(5, 5, TimeUnit.MINUTES)
  }

  private val mDnsJni: RoomBoxDnsJni by lazy { RoomBoxDnsJni() } //native方法的实现

  private val isContinue = AtomicBoolean(true)

  fun probe() {
    CoroutineScope(Dispatchers.IO).launch {
      val result = mDnsJni.dnsprobe(object : RoomBoxDnsService {
        @Throws(InterruptedException::class)
        override fun callback(ip: String, time: Int): Boolean {
          RoomBoxLog.i(LOG_TAG, "$ip $time")
          // Blocks the native calling thread until the listener has run on the main thread.
          runBlocking {
            withContext(Dispatchers.Main) {
              dnsListener?.onDNSResult(ip, time)
            }
          }
          // Becomes false after destroy(), and that value is returned to the native caller.
          return isContinue.get()
        }

        override fun log(log: String, debug: Boolean) {
          RoomBoxLog.i(LOG_TAG, "$log $debug")
        }

        override fun webRequest(host: String, url: String, ip: String): String {
          RoomBoxLog.i(LOG_TAG, "$host $url $ip")
          return dnsWebRequest(url, ip)
        }
      })

      RoomBoxLog.i(LOG_TAG, "${result}")
    }
  }

  /**
   * Fetches url with DNS for its host pinned to ip, using 3-second timeouts. Any exception or a
   * missing body yields an empty string.
   */
  private fun dnsWebRequest(url: String, ip: String): String {
    val logInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    val requestBuilder = OkHttpClient.Builder()
      .connectionPool(pool)
      .readTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
      .connectTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
      .writeTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
      .addInterceptor(logInterceptor)
      .retryOnConnectionFailure(true)
      .dns(RoomBoxOkHttpDNS(ip))

    val client: OkHttpClient = if (requestBuilder !is OkHttpClient.Builder) {
      requestBuilder.build()
    } else {
      OkHttp3Instrumentation.builderInit(requestBuilder)
    }


    val httpUrl = url
    val request: Request = Request.Builder()
      .url(httpUrl)
      .get()
      .build()

    return try {
      val response =
        if (client !is OkHttpClient) client.newCall(request) else OkHttp3Instrumentation.newCall(client, request)
      response.execute().body?.string() ?: ""
    } catch (e: Exception) {
      ""
    }
  }

  fun destroy() {
    // Cleared first so that callbacks arriving during shutdown no longer reach the listener.
    dnsListener = null
    stop()
    mDnsJni.stop()
  }

  private fun stop() {
    isContinue.compareAndSet(true, false)
  }
}
