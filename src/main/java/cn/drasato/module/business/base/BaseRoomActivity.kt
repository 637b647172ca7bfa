/*
 * Sets up a room screen from intent extras, keeps the screen on and fixes its orientation. Unless
 * a subclass opts out, it then makes sure camera, microphone and version-dependent permissions are
 * held before calling enterRoomSuccess. onCreate runs parseIntent first, then checkPermission.
 * That call either enters the room at once or shows a PermissionListDialog, whose dismissal enters
 * the room or finishes the activity. Lifecycle observers from getLifecycleObservers or
 * addActivityLifecycleObserver are tracked in one list, so onDestroy can detach them all.
 */
package cn.drasato.module.business.base

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import cn.drasato.module.business.R
import cn.drasato.module.business.RoomBoxCommerceLive
import cn.drasato.module.business.constants.UserConstants
import cn.drasato.module.business.dialog.PermissionListDialog
import cn.drasato.module.business.model.PermissionListBean
import cn.drasato.module.business.permission.PermissionsManager

/**
 * 课堂业务基类
 */

abstract class BaseRoomActivity<VB:ViewBinding>:BaseToolbarActivity<VB>() {
    companion object{
        /**
         * Built once when the companion loads, from the running SDK level. On API 32 it holds
         * camera, audio, Bluetooth connect and storage write, four entries. On API 34 storage is
         * dropped, leaving three. On API 30 Bluetooth connect is absent, leaving camera, audio and
         * storage.
         */
        private val PERMISSION_LIST: MutableList<String> = ArrayList<String>()
        init {
            PERMISSION_LIST.add(Manifest.permission.CAMERA)
            PERMISSION_LIST.add(Manifest.permission.RECORD_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PERMISSION_LIST.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                PERMISSION_LIST.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
    //角色type
    protected var roleType: String? = UserConstants.TYPE_AUDIENCE.toString()
    //是否关注老师
    protected var isFellow = false
    //是否横屏
    protected var isLandscape = false

    //是否允许提前下课
    protected var canEndLiveEarly = false

    /**
     * parseIntent must run before the orientation is chosen, because isLandscape comes from the
     * intent. Both the keep-screen-on flag and the orientation are set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parseIntent()
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON )
        requestedOrientation = if (isLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)


        // enterRoomSuccess is reached only through checkPermission, so a subclass that returns
        // false from needRequestPermission does not get it called from here.
        if (needRequestPermission()){
            checkPermission()
        }
        //添加生命周期监听
        addActivityLifecycleObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener on RoomBoxCommerceLive is set to null whenever a room activity is
        // destroyed, after the superclass teardown has run.
        RoomBoxCommerceLive.listener = null
        //移除生命周期监听
        clearActivityLifecycleObservers()
    }

    private fun parseIntent()  {
        // getStringExtra returns null when the extra is missing, so the audience default set at
        // declaration is replaced either way. The boolean extras fall back to false.
        roleType = intent.getStringExtra(UserConstants.PARAM_ROLE_TYPE)
        isFellow = intent.getBooleanExtra(UserConstants.PARAM_FELLOW_STATUS, false)
        isLandscape = intent.getBooleanExtra(UserConstants.PARAM_IS_LANDSCAPE, false)
        canEndLiveEarly = intent.getBooleanExtra(UserConstants.PARAM_END_LIVE_EARLY, false)
    }


    /**
     * 权限检查
     */
    private fun checkPermission()  {
        // Every entry of PERMISSION_LIST must be held to enter directly. A single missing one
        // opens the dialog, which lists every entry, each built with false as its last argument.
        if (PermissionsManager.getInstance().hasAllPermissions(this,
                *PERMISSION_LIST.toTypedArray() )){
            init()
        }else{
            showPermissionDialog()
        }
    }

    /**
     * 显示权限dialog
     */
    private fun showPermissionDialog() {
        var permissionBean: PermissionListBean? = null
        val waitPermissions:MutableList<PermissionListBean> = mutableListOf()
        PERMISSION_LIST.forEach {
            when (it) {
                Manifest.permission.RECORD_AUDIO -> {
                    permissionBean = PermissionListBean(
                        it,
                        getString(R.string.permission_list_mic),
                        getString(R.string.permission_list_mic_granted),
                        false
                    )
                }
                Manifest.permission.CAMERA -> {
                    permissionBean = PermissionListBean(
                        it,
                        getString(R.string.permission_list_camera),
                        getString(R.string.permission_list_camera_granted),
                        false
                    )
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    permissionBean = PermissionListBean(
                        it,
                        getString(R.string.permission_list_storage),
                        getString(R.string.permission_list_storage_granted),
                        false
                    )
                }
                Manifest.permission.BLUETOOTH_CONNECT -> {
                    permissionBean = PermissionListBean(
                        it,
                        getString(R.string.permission_list_bluetooth_connect),
                        getString(R.string.permission_list_bluetooth_connect_granted),
                        false
                    )
                }
                else->{
                    permissionBean = PermissionListBean(
                        it,
                        getString(R.string.permission_list_mic),
                        getString(R.string.permission_list_mic_granted),
                        false
                    )
                }
            }
            waitPermissions.add(permissionBean!!)
        }

        PermissionListDialog.getInstance(ArrayList(waitPermissions)).apply {
            setOnDismissListener(object : PermissionListDialog.PermissionDialogDismissListener{
                // The manager's cache is cleared before the outcome is checked. A full grant then
                // enters the room, and anything less finishes the activity.
                override fun onDialogDismiss(isAllGranted: Boolean) {
                    PermissionsManager.getInstance().clearCache()
                    if (isAllGranted){
                        init()
                    }else{
                        finish()
                    }
                }
            })
        }.show(supportFragmentManager,"PermissionListDialog")
    }

    private fun init(){
        // 已经有了所有的权限，可以开始做相关的操作
        enterRoomSuccess()
    }

    /**
     * Each system permission result is passed on to PermissionsManager.notifyPermissionsChange,
     * with this activity as the first argument.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsManager.getInstance().notifyPermissionsChange(this, permissions, grantResults)
    }

    /**
     * Observers added here join the same list as those from getLifecycleObservers, so
     * clearActivityLifecycleObservers in onDestroy removes them too.
     */
    protected fun addActivityLifecycleObserver(observer: LifecycleObserver){
        mLifecycleObservers.add(observer)
        lifecycle.addObserver(observer)
    }
    private val mLifecycleObservers = ArrayList<LifecycleObserver>()
    protected open fun needRequestPermission():Boolean{
        return true
    }
    abstract fun enterRoomSuccess()
    /**
     * Subclasses return the observers to attach during onCreate. Returning null attaches none.
     */
    protected open fun getLifecycleObservers():Array<LifecycleObserver>?{
        return null
    }

    private fun addActivityLifecycleObservers(){
        getLifecycleObservers()?.let {
            //添加生命周期监听
            mLifecycleObservers.addAll(it)
            it.forEach {
                lifecycle.addObserver(it)
            }
        }
    }
    /**
     * Detaches every tracked observer and empties the list, so none stays registered on this
     * lifecycle after onDestroy.
     */
    private fun clearActivityLifecycleObservers(){
        mLifecycleObservers.forEach { lifecycle.removeObserver(it) }
        mLifecycleObservers.clear()
    }
}
