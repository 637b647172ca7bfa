/*
 * Times the phases of one OkHttp call and reports them as a string map. Each start callback stores
 * a System.currentTimeMillis timestamp, and the matching end callback subtracts it to get a
 * duration in milliseconds. Failure callbacks clear success flags, and callFailed keeps the
 * exception. callEnd logs all durations. getMetricsMap, read afterwards, turns the fields into the
 * map. All state lives in instance fields, so an instance holds the state of one call at a time.
 */
package com.briralin.im

import com.log.RoomBoxLog
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class RoomBoxNetworkListener : EventListener() {

    /**
     * Start timestamps stay 0 until their phase begins.
     */
    private var  startTime : Long = 0
    private var  dnsStartTime : Long = 0
    private var  connectStartTime : Long = 0
    private var  secureStartTime : Long = 0
    private var  requestStartTime : Long = 0
    private var  responseStartTime : Long = 0

    /**
     * Durations in milliseconds stay 0 when a phase never completes. For example, a reused pooled
     * connection skips the DNS and connect events, and getMetricsMap then leaves those keys out.
     */
    private var  dnsTime : Long = 0
    private var  connectTime : Long = 0
    private var  secureTime : Long = 0
    private var  requestTime : Long = 0
    private var  responseTime : Long = 0
    private var  totalTime : Long = 0
    /**
     * isCallSuccess becomes true only in callEnd. The other flags start true and are cleared only
     * by their failure callback, so they still read true for a phase that never ran.
     */
    private var  isCallSuccess = false
    private var  isConnectSuccess = true
    private var  isRequestSuccess = true
    private var  isResponseSuccess = true
    private var  exception : IOException? = null

    override fun callStart(call: Call) {
        super.callStart(call)
        startTime = System.currentTimeMillis()

        RoomBoxLog.e("im_tag", "callStart")
    }

    override  fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        dnsStartTime = System.currentTimeMillis()
        RoomBoxLog.e("im_tag", "dnsStart")
    }

    override   fun  dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        dnsTime = System.currentTimeMillis() - dnsStartTime
        super.dnsEnd(call, domainName, inetAddressList)

        RoomBoxLog.e("im_tag", "dnsEnd")
    }

    override   fun  connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        connectStartTime = System.currentTimeMillis()

        RoomBoxLog.e("im_tag", "connectStart")
    }

    override   fun  secureConnectStart(call : Call) {
        super.secureConnectStart(call)
        secureStartTime = System.currentTimeMillis()
        RoomBoxLog.e("im_tag", "secureConnectStart")
    }

    override fun  secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        secureTime = System.currentTimeMillis() - secureStartTime
        RoomBoxLog.e("im_tag", "secureConnectEnd")
    }

    override   fun  connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        // Sets the flag back to true because OkHttp may try another route after connectFailed. A
        // later successful connect then counts as success.
        isConnectSuccess = true
        // Measured from the latest connectStart, so it includes the TLS handshake. For example,
        // connectStart at 1000, secure 1050–1150 and connectEnd at 1160 give connectTime 160 and
        // secureTime 100.
        connectTime = System.currentTimeMillis() - connectStartTime

        RoomBoxLog.e("im_tag", "connectEnd")
    }

    override   fun  connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        isConnectSuccess = false

        RoomBoxLog.e("im_tag", "connectFailed")
    }

    override   fun  requestHeadersStart(call : Call) {
        super.requestHeadersStart(call)
        requestStartTime = System.currentTimeMillis()

        RoomBoxLog.e("im_tag", "requestHeadersStart")

    }

    override   fun  requestHeadersEnd(call : Call, request : Request) {
        super.requestHeadersEnd(call, request);


        RoomBoxLog.e("im_tag", "requestHeadersEnd")

    }

    override    fun  requestBodyStart(call : Call) {
        super.requestBodyStart(call)
        RoomBoxLog.e("im_tag", "requestBodyStart")

    }

    override    fun  requestBodyEnd(call : Call, byteCount : Long) {
        super.requestBodyEnd(call, byteCount)
        // Spans from the start of the headers to the end of the body. The body events fire only
        // for requests with a body, so for a bodiless GET requestTime stays 0.
        requestTime = System.currentTimeMillis() - requestStartTime

        RoomBoxLog.e("im_tag", "requestBodyEnd")

    }

    override     fun  requestFailed(call : Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        isRequestSuccess = false

        RoomBoxLog.e("im_tag", "requestFailed")

    }

    override      fun  responseBodyStart(call : Call) {
        super.responseBodyStart(call)
        responseStartTime = System.currentTimeMillis()

        RoomBoxLog.e("im_tag", "responseBodyStart")

    }

    override       fun  responseBodyEnd(call : Call, byteCount : Long) {
        super.responseBodyEnd(call, byteCount)
        // Only the body transfer is timed, from responseBodyStart to this point.
        responseTime = System.currentTimeMillis() - responseStartTime

        RoomBoxLog.e("im_tag", "responseBodyEnd")

    }

    override       fun  responseFailed(call : Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        isResponseSuccess = false

        RoomBoxLog.e("im_tag", "responseFailed")

    }

    override      fun  callEnd(call : Call) {
        super.callEnd(call)
        isCallSuccess = true
        // Measured from callStart, so it covers every phase above plus any time between them.
        totalTime = System.currentTimeMillis() - startTime

        RoomBoxLog.e("im_tag", " ${call.request().url} callEnd total is $totalTime"  +" dns is $dnsTime " + " connect is $connectTime" + " secure is $secureTime" + " request is $requestTime" + " response is $responseTime")

    }

    override       fun  callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // Kept for the "msg" entry of getMetricsMap.
        exception = ioe
        RoomBoxLog.e("im_tag", "callFailed");
    }

    /**
     * Each duration goes in only when it is positive, as its toInt string. For example, totalTime
     * 250 gives "250", while dnsTime 0 is omitted.
     */
    fun getMetricsMap(): Map<String, String> {
        val metricsMap = mutableMapOf<String, String>()

        if (totalTime > 0) metricsMap["total_time"] = totalTime.toInt().toString()
        if (dnsTime > 0) metricsMap["lookup_time"] = dnsTime.toInt().toString()
        if (connectTime > 0) metricsMap["connect_time"] = connectTime.toInt().toString()
        if (secureTime > 0) metricsMap["app_connect_time"] = secureTime.toInt().toString()
        if (requestTime > 0) metricsMap["start_transfer_time"] = requestTime.toInt().toString()
        if (responseTime > 0) metricsMap["transfer_time"] = responseTime.toInt().toString()

        // These two entries are fixed and do not depend on the call.
        metricsMap["stage"] = "LBS"
        metricsMap["type"] = "inclass"
        // Success depends only on whether callEnd ran. Any other outcome records
        // "http_request_failure".
        if (isCallSuccess) {
            metricsMap["result_code"] = "success"
        } else {
            when {
                !isConnectSuccess -> metricsMap["result_code"] = "http_request_failure"
                (!isRequestSuccess) || !isResponseSuccess -> metricsMap["result_code"] = "http_request_failure"
                else -> metricsMap["result_code"] = "http_request_failure"
            }

            // Needs callFailed to have stored an exception before the map is read for a call that
            // did not end.
            metricsMap["msg"] = exception!!.localizedMessage
        }

        return metricsMap
    }
}
