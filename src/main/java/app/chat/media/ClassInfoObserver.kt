/*
 * Handles the reply to a classroom-info request. On failure it passes an error code and message to
 * the holder's listener. On success it writes classroom fields into the shared RoomBoxConstants
 * and RoomBoxLive state: role, cid, student-type cap, offline flag and base info. It decodes the
 * base info into a map, builds a custom-data JSON string from it, and then asks
 * RoomBoxConfigRepository.getSwitchesBoards for the classroom's mainId, with a GrayReleaseObserver
 * built from the same holder. A reply without an entry classroom id is reported as
 * FAILURE_REQUIRE_COURSE_INFO, and no state is written.
 */
package app.chat.media

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.bonree.sdk.agent.engine.external.JSONObjectInstrumentation
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.log.sls.RoomboxSlsLog
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.report.log.data.BaseSlsInfo
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.configcenter.RoomBoxCodeEnum
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.tools.RoomBoxExtendUtils
import com.briralin.xdf.RoomBoxLive
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

class ClassInfoObserver(
    val holder: ListenerHolder,
    val liveId: String
) : RoomBoxBaseObserver<RoomBoxInfoBean>() {

    /**
     * A RoomBoxException keeps its own code and message; any other throwable is mapped to the
     * FAILURE_REQUIRE_COURSE_INFO code and message.
     */
    override fun onFailure(e: Throwable, errorMsg: String) {
        if (e is RoomBoxException) {
            holder.listener.onError(e.code, e.msg)
            RoomBoxLog.ii("getRoomBoxInfo error, msg = ${e.msg}, code = ${e.code}")
        } else {
            holder.listener.onError(
                RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg
            )
            RoomBoxLog.ii("getRoomBoxInfo error, msg = ${RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg}, code = ${RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code}")
        }
    }

    override fun onSuccess(data: RoomBoxInfoBean) {
        var classroomId: Long?
        var mainId: Long?
        val roomBoxInfoBean = data
        // entryClassroomId is the one required field; without it the else branch reports failure
        // and none of the shared state below is touched.
        if (roomBoxInfoBean.classroom != null && roomBoxInfoBean.classroom?.entryClassroomId != null) {
            // Logging and report setup have their own try, so a failure there is only logged and
            // the classroom setup still runs.
            try {
                RoomBoxLog.enterLive(liveId, RoomBoxConstants.uid.toString())
                RoomboxReport.setBaseParams(
                    BaseSlsInfo(
                        RoomBoxConstants.uid.toString(),
                        RoomBoxConstants.userRole.toString(),
                        RoomBoxConstants.organizationId
                    )
                )
                RoomBoxLog.ii("device info: " + RoomboxSlsLog.commonLog)
            } catch (e: Exception) {
                Logger.e(Log.getStackTraceString(e))
            }
            try {
                // A missing roleId keeps the current RoomBoxConstants.userRole, so the call below
                // then repeats the role already set; otherwise it replaces the base params just
                // set with the server's role.
                val roleId = roomBoxInfoBean.classroom?.roleId ?: RoomBoxConstants.userRole
                RoomBoxConstants.userRole = roleId
                RoomboxReport.setBaseParams(
                    BaseSlsInfo(
                        RoomBoxConstants.uid.toString(),
                        roleId.toString(),
                        RoomBoxConstants.organizationId
                    )
                )
            } catch (e: Exception) {
                Logger.e(Log.getStackTraceString(e))
            }
            // The entry classroom id becomes the cid, and GrayReleaseObserver receives it.
            classroomId = roomBoxInfoBean.classroom?.entryClassroomId
            // The !! relies on the outer condition having found entryClassroomId non-null.
            RoomBoxConstants.cid = roomBoxInfoBean.classroom?.entryClassroomId!!
            // Missing values fall back to -1 for maxStudentTypeId and 0 for offline.
            RoomBoxConstants.maxStudentTypeId = roomBoxInfoBean.classroom?.maxStudentTypeId ?: -1
            RoomBoxConstants.classOffline = roomBoxInfoBean.classroom?.offline ?: 0
            val baseInfo = roomBoxInfoBean.classroom?.baseInfo
            // Cleared first, so a null or malformed base info leaves no map from an earlier
            // classroom behind.
            RoomBoxLive.mBaseInfoMap = null
            RoomBoxConstants.baseInfo = baseInfo
            // baseInfo is a Base64-encoded JSON object; its non-empty entries are kept
            if (baseInfo != null) {
                val decoded = String(Base64.decode(baseInfo, Base64.DEFAULT), StandardCharsets.UTF_8)
                try {
                    val jsonObject = JSONObject(decoded)
                    val map = HashMap<String, String>()
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = jsonObject.optString(key)
                        // Entries with an empty key or value are dropped; for example
                        // {"a":"1","b":""} yields a map holding only a.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            map[key] = value
                        }
                    }
                    RoomBoxLive.mBaseInfoMap = map
                } catch (e: JSONException) {
                    // malformed base info is ignored
                }
            }
            // Base-info entries are put after bizCode, cliVersion and cliType, so a base-info key
            // with one of those names overwrites the earlier value.
            val cusData = JSONObject()
            if (!TextUtils.isEmpty(RoomBoxLive.mBizCode)) {
                cusData.put("bizCode", RoomBoxLive.mBizCode)
            }
            cusData.put("cliVersion", RoomBoxExtendUtils.getRoomBoxSdkVersionName())
            cusData.put("cliType", 2)
            val baseInfoMap = RoomBoxLive.mBaseInfoMap
            if (baseInfoMap != null && baseInfoMap.isNotEmpty()) {
                for (key in baseInfoMap.keys) {
                    cusData.put(key, baseInfoMap[key])
                }
            }
            // Stored as a string, so RoomBoxConstants.cusData holds the serialized JSON and not
            // the object.
            RoomBoxConstants.cusData = JSONObjectInstrumentation.toString(cusData)
            mainId = roomBoxInfoBean.classroom?.mainId
            // Control passes on to GrayReleaseObserver; this method never calls the listener's
            // onSuccess itself.
            RoomBoxConfigRepository.getSwitchesBoards(
                mainId,
                GrayReleaseObserver(
                    holder,
                    classroomId.toString()
                )
            )
        } else {
            holder.listener.onError(
                RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.code,
                RoomBoxCodeEnum.FAILURE_REQUIRE_COURSE_INFO.msg
            )
            return
        }
    }

}
