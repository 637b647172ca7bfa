/*
 * Logs the outcome of OSS copy-object requests, the callback SnapshotUploader uses for its
 * latest-copy step. Success logs the client CRC. Failure logs the client exception message and the
 * service error code, request id, host id and raw message. Nothing is retried, rethrown or
 * reported back to a caller.
 */
package app.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CopyObjectRequest
import com.alibaba.sdk.android.oss.model.CopyObjectResult
import com.log.RoomBoxLog

class OssLogCallback : OSSCompletedCallback<CopyObjectRequest, CopyObjectResult> {
    override fun onSuccess(request: CopyObjectRequest, result: CopyObjectResult?) {
        // 请求成功
        RoomBoxLog.e("ali_oss " + result?.clientCRC)
    }

    override fun onFailure(request: CopyObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        RoomBoxLog.e("ali_oss clientException = " + clientException?.message)
        // Each field is read with `?.`, so a missing service exception prints "null" for these
        // values instead of throwing.
        RoomBoxLog.e(
            "ali_oss errCode=" + serviceException?.errorCode +
                    " requestId= " + serviceException?.requestId +
                    "hostId = " + serviceException?.hostId +
                    "rawMessage= " + serviceException?.rawMessage
        )
    }
}
