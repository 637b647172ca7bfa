/*
 * Runs the in-app update flow for one activity: it sends a signed version check to the update
 * service, shows an update dialog from the returned model, downloads the APK and launches the
 * system installer. Missing permissions (storage below Android 13, installing unknown apps)
 * interrupt the flow. The host activity must forward onRequestPermissionsResult and
 * onActivityResult, which use the companion request codes to resume from the saved mDownloadUrl or
 * mInstallPath. Automatic checks repeat until one succeeds, and the dialog is held back for the
 * rest of the day after a cancel unless upgradeType is 1. Once the restart prompt has been shown,
 * mRestartDialogShowing blocks any further update dialog.
 */
package cn.drasato.roombox.utils.UpdateManager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.core.content.FileProvider

import cn.drasato.roombox.R
import cn.drasato.roombox.activity.BaseKtActivity
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.dialog.XDFRoomWarnDialog
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomException
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.service.IXDFRoomUpdateManagerService
import cn.drasato.roombox.utils.DownloadUtil
import cn.drasato.roombox.utils.SHA1
import cn.drasato.roombox.utils.TimeUtils
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomPermissionPageUtils
import cn.drasato.roombox.utils.XDFRoomUtils
import cn.drasato.roombox.view.UpdateDialog

import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.tools.RoomBoxFileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.system.exitProcess

/**
 * Holds per-activity state, so the same instance must receive the forwarded permission and
 * activity results.
 */
class UpdateManager(val activity: BaseKtActivity) {
    private var updateDialog: UpdateDialog? = null
    /**
     * Stops checkUpdateAuto from starting a second request while one is in flight.
     */
    private var mIsRequesting = false
    /**
     * Once true, checkUpdateAuto does nothing for the rest of this instance's life.
     */
    private var mSuccess = false
    /**
     * Path of the last finished download, kept so installApk can be retried after the install
     * permission is granted.
     */
    private var mInstallPath: String? = null
    /**
     * URL from the last confirmed dialog, kept so downloadApk can be retried after a permission
     * result.
     */
    private var mDownloadUrl: String? = null
    /**
     * Set in onActivityResult when the restart prompt is shown; both check methods skip
     * showUpdateDialog while it is true.
     */
    internal var mRestartDialogShowing = false

    fun checkUpdateAuto(
        token: String
    ) {
        if (!mSuccess && !mIsRequesting) {
            mIsRequesting = true
            checkUpdateInterval(token, false, object : XDFRoomBaseObserver<UpdateManagerModel>() {
                override fun onFailure(e: Throwable, errorMsg: String) {
                    mIsRequesting = false
                    // An XDFRoomException failure also ends automatic checking, while any other
                    // Throwable (including the RuntimeException from checkUpdateInterval) leaves
                    // mSuccess false so a later call retries.
                    if (e is XDFRoomException) {
                        mSuccess = true
                    }
                }

                override fun onSuccess(model: UpdateManagerModel?) {
                    mIsRequesting = false
                    if (model != null) {
                        mSuccess = true

                        // upgradeType 1 shows the dialog whatever date was saved on cancel; any
                        // other type shows it only when isNeedShow allows.
                        if (model.upgradeType == 1 || isNeedShow()) {
                            if (!mRestartDialogShowing) {
                                showUpdateDialog(model)
                            }
                        }
                    }
                }
            }
            )
        }
    }

    /**
     * Unlike checkUpdateAuto, this has no in-flight guard and no success latch, so each call sends
     * a new request. The listener gets the model, which may be null, only on success. The dialog
     * opens only when isClick is true.
     */
    fun checkUpdateInMyPage(token: String, isClick: Boolean, listener: ((UpdateManagerModel?) -> Unit)?) {
        checkUpdateInterval(token, true, object : XDFRoomBaseObserver<UpdateManagerModel>() {
            override fun onSuccess(model: UpdateManagerModel?) {
                listener?.invoke(model)
                model?.let {
                    if (isClick && !mRestartDialogShowing) {
                        showUpdateDialog(it)
                    }
                }
            }

            // The listener is not invoked on failure, so a caller waiting on it gets no callback.
            override fun onFailure(e: Throwable, errorMsg: String) {
                // errors are ignored here
            }

        })

    }

    /**
     * Builds the query map and subscribes the observer. The network call runs on the io scheduler,
     * and the callbacks arrive on the main thread.
     */
    private fun checkUpdateInterval(token: String, isActive: Boolean, observer: XDFRoomBaseObserver<UpdateManagerModel>) {
        try {
            val ts = (System.currentTimeMillis() / 1000).toString()
            val map = HashMap<String, String>()
            map["channel"] = Config.getOrganizationId()
            map["currentVersion"] = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
            map["language"] = "0"
            map["platform"] = "5"
            // The signature is SHA1 of the access key followed by the same seconds timestamp sent
            // as ts, so the two values must come from the one ts variable.
            val sign = SHA1.encode(Config.SAC_ACCESS_KEY + ts)
            map["sign"] = sign
            map["ts"] = ts
            // Only the page-driven check sets queryOfficialVer.
            if (isActive) {
                map["queryOfficialVer"] = "1"
            }

            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomUpdateManagerService::class.java)
                .checkUpdate(map).compose(XDFRoomRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } catch (e: Exception) {
            observer.onFailure(RuntimeException("数据请求失败"), "")
        }
    }

    /**
     * Returns true when no cancel date is stored. Otherwise both strings are parsed with a
     * day-only pattern, so a cancel on day D suppresses the dialog for the rest of D and it shows
     * again from D+1.
     */
    private fun isNeedShow(): Boolean {
        val updateTime = XDFRoomSPUtils.get(UPDATE_TIME, "")
        if (TextUtils.isEmpty(updateTime)) {
            return true
        }
        val before = TimeUtils.string2Date(updateTime, "yyyy-MM-dd")
        val current = TimeUtils.string2Date(TimeUtils.getNowString(), "yyyy-MM-dd")!!
        if (current.after(before)) {
            return true
        }
        return false
    }

    /**
     * Each call dismisses any dialog already added and shows a fresh instance, so at most one
     * update dialog from this manager is on screen.
     */
    fun showUpdateDialog(model: UpdateManagerModel) {
        if (updateDialog != null && updateDialog!!.isAdded) {
            updateDialog?.dismissAllowingStateLoss()
        }

        updateDialog = UpdateDialog.getInstance()
        updateDialog?.setOnViewClickListener(object : UpdateDialog.Listener {
            override fun onClickConfirm() {
                // Stored before downloading so permission callbacks can call downloadApk again
                // with the same URL.
                mDownloadUrl = model.versionUrl
                downloadApk(mDownloadUrl)
            }

            override fun onClickCancel() {
                // Records the cancel time that isNeedShow compares against.
                saveUpdateDate()
            }

        })
        // showNow commits synchronously, so isAdded is accurate right after this block.
        if (updateDialog?.isAdded != true) {
            val bundle = Bundle()
            bundle.putString("verison", model.versionName)
            bundle.putString("content", model.desc)
            bundle.putString("download", model.versionUrl)
            bundle.putInt("force", model.upgradeType)
            updateDialog?.arguments = bundle
            updateDialog?.showNow(activity.supportFragmentManager, "javaClass")
        }
    }

    private fun saveUpdateDate() {
        XDFRoomSPUtils.put(UPDATE_TIME, TimeUtils.getNowString())
    }

    /**
     * Blank or null URLs do nothing. Each early return leaves a permission request pending, and
     * onRequestPermissionsResult calls this again with mDownloadUrl once it is granted.
     */
    private fun downloadApk(url: String?) {
        if (url?.isNotBlank() == true) {
            var checkAndRequestPermissions = true
            // From API 33 the storage check is skipped and the flag stays true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                checkAndRequestPermissions = checkAndRequestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), STORAGE_REQUEST_CODE_FOR_DOWNLOAD_APK
                )
            }
            if (!checkAndRequestPermissions) {
                return
            }
            // The install permission is checked before downloading, so the user is not sent to
            // settings only after the file has arrived.
            if (!isHasInstallPermissionWithO()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermissions(
                        arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                        INSTALL_REQUEST_CODE_FOR_DOWNLOAD_APK
                    )
                }
                return
            }
            startDownload(url)
        }
    }

    /**
     * Returns true when nothing is missing. Otherwise it starts a runtime request and returns
     * false. A null result from checkSelfPermission counts as nothing missing.
     */
    private fun checkAndRequestPermissions(
        permissionsArray: Array<String>,
        requestCode: Int
    ): Boolean {
        val checkSelfPermission = RoomBoxPermissionUtil.getInstance()
            .checkSelfPermission(activity, permissionsArray)
        if (checkSelfPermission != null && checkSelfPermission.size > 0) {
            RoomBoxPermissionUtil.getInstance()
                .requestPermission(activity, permissionsArray, requestCode)
            return false
        }
        return true
    }

    /**
     * Progress goes to the current updateDialog. On success the path is saved before installing,
     * so a later installApk(mInstallPath) can retry.
     */
    private fun startDownload(downloadUrl: String) {
        val filePath = RoomBoxFileUtils.getFilePath("/roombox/apk")
        DownloadUtil.getInstance()
            .download(downloadUrl, filePath, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(path: String) {
                    mInstallPath = path
                    installApk(mInstallPath)
                }

                override fun onDownloading(progress: Int) {
                    updateDialog?.setDownloadProgress(progress)
                }

                override fun onDownloadFailed() {
                    updateDialog?.setDownloadProgressGone()
                    ToastUtil.showError("下载失败")
                }
            })
    }

    /**
     * Public so the host can retry. Blank paths and files that no longer exist are ignored without
     * feedback.
     */
    fun installApk(installPath: String?) {
        if (installPath.isNullOrBlank()) {
            return
        }

        val file = File(installPath)
        if (file.exists()) {
            // Re-checked here because the permission can be revoked between the download and the
            // install.
            if (!isHasInstallPermissionWithO()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermissions(
                        arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                        INSTALL_REQUEST_CODE_FOR_INSTALL_APK
                    )
                }
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            var data: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This assignment replaces all flags, so NEW_TASK is added after it, not before.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                data = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file
                )
            } else {
                data = Uri.fromFile(file)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                data,
                "application/vnd.android.package-archive"
            )
            try {
                // Started for a result so that onActivityResult can hide the progress bar when the
                // installer is cancelled.
                activity.startActivityForResult(intent, INSTALL_APP_REQUEST_CODE_FOR_FINAL)
            } catch (e: Exception) {
                RoomBoxLog.e("install apk failed : ${e.stackTraceToString()}")
                ToastUtil.showError(activity.getString(R.string.无安装权限跳转商店))
            }
        }
    }

    /**
     * Before API 26 there is no per-app install-unknown-sources permission, so this reports it as
     * granted.
     */
    private fun isHasInstallPermissionWithO(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XDFRoomUtils.getApp().packageManager.canRequestPackageInstalls()
        } else {
            true
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A non-empty list is treated as a denial of at least one permission in this request.
        val verifyPermissions =
            RoomBoxPermissionUtil.getInstance().verifyPermissions(permissions, grantResults)
        when (requestCode) {
            STORAGE_REQUEST_CODE_FOR_DOWNLOAD_APK -> {
                if (verifyPermissions.size > 0) {
                    showPermissionDialog(verifyPermissions)
                } else {
                    downloadApk(mDownloadUrl)
                }
            }
            // On denial from API 26, the unknown-sources settings page for this package opens. Its
            // request code (19 or 20) carries the origin, so onActivityResult knows whether to
            // resume the download or the install.
            INSTALL_REQUEST_CODE_FOR_INSTALL_APK, INSTALL_REQUEST_CODE_FOR_DOWNLOAD_APK -> {
                if (verifyPermissions.size > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val packageURI = Uri.parse("package:" + activity.packageName)
                        val intent = Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            packageURI
                        )
                        val code = if (requestCode == INSTALL_REQUEST_CODE_FOR_DOWNLOAD_APK) {
                            UNKNOWN_APP_REQUEST_CODE_FOR_DOWNLOAD_APK
                        } else {
                            UNKNOWN_APP_REQUEST_CODE_FOR_INSTALL_APK
                        }
                        try {
                            activity.startActivityForResult(intent, code)
                        } catch (e: Exception) {
                            RoomBoxLog.e("to setting page failed : ${e.stackTraceToString()}")
                            ToastUtil.showError(activity.getString(R.string.无安装权限))
                        }
                    } else {
                        ToastUtil.showError(activity.getString(R.string.无安装权限))
                    }
                } else {
                    // When granted, the step that asked for the permission resumes.
                    if (requestCode == INSTALL_REQUEST_CODE_FOR_DOWNLOAD_APK) {
                        downloadApk(mDownloadUrl)
                    } else {
                        installApk(mInstallPath)
                    }
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelling the system installer only hides the progress; the dialog stays for another
        // try.
        if (requestCode == INSTALL_APP_REQUEST_CODE_FOR_FINAL && resultCode == Activity.RESULT_CANCELED) {
            updateDialog?.setDownloadProgressGone()
            return
        }

        // These codes come only from the unknown-sources settings page opened in
        // onRequestPermissionsResult.
        if (requestCode == UNKNOWN_APP_REQUEST_CODE_FOR_DOWNLOAD_APK || requestCode == UNKNOWN_APP_REQUEST_CODE_FOR_INSTALL_APK) {
            if (resultCode == Activity.RESULT_OK) {
                if (updateDialog?.isAdded == true) {
                    updateDialog?.dismissAllowingStateLoss()
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (requestCode == UNKNOWN_APP_REQUEST_CODE_FOR_DOWNLOAD_APK) {
                        downloadApk(mDownloadUrl)
                    } else {
                        installApk(mInstallPath)
                    }
                } else {
                    // From API 26 the flow does not resume here; the user is asked to restart, and
                    // confirming ends the process with exitProcess(0).
                    val instance = XDFRoomWarnDialog.getInstance()
                    instance.setDialogListener(object : XDFRoomWarnDialog.DialogListener {
                        override fun onCancel() {
                            instance.dismissAllowingStateLoss()
                        }

                        override fun onConfirm() {
                            instance.dismissAllowingStateLoss()
                            exitProcess(0)
                        }

                    })
                    if (!instance.isAdded) {
                        val bundle = Bundle()
                        bundle.putString("warn_title", activity.getString(R.string.温馨提示))
                        bundle.putString("warn_content", "授权安装权限后需重启应用")
                        bundle.putString("warn_right", "重启")
                        instance.arguments = bundle
                        instance.show(activity.supportFragmentManager, instance.javaClass.simpleName)
                    }
                    // Set even if the warn dialog was already added, so later checks stop showing
                    // update dialogs in this instance.
                    mRestartDialogShowing = true
                }
            }
        }
    }

    /**
     * Builds the text as the "需要使用" prefix, then the guide titles joined by "、", then the closing
     * sentence. Permissions without a title are skipped.
     */
    private fun showPermissionDialog(verifyPermissions: MutableList<String>) {
        val content = StringBuilder()
        content.append(activity.getString(R.string.需要使用))
        for (i in 0 until verifyPermissions.size) {
            val name = RoomBoxPermissionUtil.getInstance()
                .getPermissionGuideTitle(verifyPermissions[i])
            if (!TextUtils.isEmpty(name)) {
                // A separator is added only after the first name, detected by the content being
                // longer than the prefix. Example: titles A, blank and B give prefix + "A、B".
                if (content.length > activity.getString(R.string.需要使用).length) {
                    content.append("、")
                }
                content.append(name)
            }
        }
        Logger.w("未获取相关权限：$content")
        content.append(activity.getString(R.string.相关权限来保证应用正常使用))
        val warnContent = content.toString()
        val instance = XDFRoomWarnDialog.getInstance()
        instance.setDialogListener(object : XDFRoomWarnDialog.DialogListener {
            override fun onCancel() {
                instance.dismissAllowingStateLoss()
            }

            override fun onConfirm() {
                // Sends the user to this app's settings page to grant the permissions by hand.
                XDFRoomPermissionPageUtils.toSelfSetting(activity)
                instance.dismissAllowingStateLoss()
            }
        })
        if (!instance.isAdded) {
            val bundle = Bundle()
            bundle.putString("warn_title", activity.getString(R.string.温馨提示))
            bundle.putString("warn_content", warnContent)
            bundle.putString("warn_left", activity.getString(R.string.取消))
            bundle.putString("warn_right", activity.getString(R.string.设置))
            instance.arguments = bundle
            instance.show(activity.supportFragmentManager, instance.javaClass.simpleName)
        }
    }

    /**
     * The request codes must stay distinct, because the host forwards every result here. Codes
     * 16–18 go to permission requests and 19–21 to startActivityForResult.
     */
    companion object {
        private const val UPDATE_TIME = "updateTime"
        const val STORAGE_REQUEST_CODE_FOR_DOWNLOAD_APK = 16
        const val INSTALL_REQUEST_CODE_FOR_DOWNLOAD_APK = 17
        const val INSTALL_REQUEST_CODE_FOR_INSTALL_APK = 18
        const val INSTALL_APP_REQUEST_CODE_FOR_FINAL = 21
        const val UNKNOWN_APP_REQUEST_CODE_FOR_DOWNLOAD_APK = 19
        const val UNKNOWN_APP_REQUEST_CODE_FOR_INSTALL_APK = 20
    }
}
