/*
 * Runs a runtime permission request for an activity through a Fragment that adds no view.
 * requestPermission stores the callback in a companion field, puts the request code and
 * permissions into the arguments, and adds the fragment under a tag. onCreate reads the arguments
 * and calls requestPermissions. onRequestPermissionsResult builds a Permission for each entry,
 * reports whether all were granted and removes the fragment. The callback is static, so a second
 * request made before the first one answers replaces the first callback. The lifecycle overrides
 * call ActivityInfo and VdsAgent around their super calls.
 */
package com.briralin.audiorecord.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Desc：透明的Fragment，处理权限弹窗
 */
class PermissionFragment : Fragment() {
    private var mRequestCode: Int = 0
    private var mHasCurrentPermissionRequest = false
    companion object {
        const val REQUEST_CODE = "requestCode"
        const val PERMISSIONS = "permissions"
        /**
         * Shared by all instances and kept when a fragment is recreated, so a result always
         * reaches the callback that was registered last.
         */
        private var mCallback: Callback? = null

        @JvmStatic
        fun requestPermission(fragmentActivity: FragmentActivity,
                              requestCode: Int,
                              permissions: Array<String>,
                              callback: Callback) {
            val fragment = PermissionFragment()
            val bundle = Bundle()
            bundle.putInt(REQUEST_CODE, requestCode)
            bundle.putStringArray(PERMISSIONS, permissions)
            mCallback = callback
            fragment.arguments = bundle
            val tran: FragmentTransaction =
                    fragmentActivity.supportFragmentManager.beginTransaction()
            // The tag carries the request code, for example "permission_257" for 0x101.
            val tag = "permission_$requestCode"
            val addedTran = tran.add(fragment, tag)
            VdsAgent.onFragmentTransactionAdd(tran, fragment, tag, addedTran)
            // commit only schedules the transaction, so onCreate, and with it the system dialog,
            // runs later.
            addedTran.commit()
            fragment.mHasCurrentPermissionRequest = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity, this)
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        bundle?.let {
            val permissions: Array<String>? = it.getStringArray(PERMISSIONS)
            mRequestCode = it.getInt(REQUEST_CODE)
            val requestCode = mRequestCode
            //请求权限
            if (savedInstanceState == null) permissions?.let {
                requestPermissions(permissions, requestCode)
            }
        }
        ActivityInfo.endCreateFragment(activity, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with any other request code are ignored, and the fragment stays attached.
        if (requestCode != mRequestCode) {
            return
        }
        // The flags are read after the user has answered, so they reflect that answer.
        val shouldShowRequestPermissionRationales: BooleanArray =
                getShouldShowRequestPermissionRationales(permissions)
        mCallback?.onResult(requestCode, isAllGranted(grantResults),
                assembleResult(permissions, grantResults, shouldShowRequestPermissionRationales))
        // commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
        // state; if fragmentManager is null, nothing is removed.
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
    // grantResults 为空数组时也视为未全部授权
    private fun isAllGranted(grantResults: IntArray): Boolean {
        // An empty array starts as false and stays false. Otherwise a single non-granted entry
        // makes it false for good: [GRANTED, DENIED] gives true and then false.
        var all = grantResults.size != 0
        for (result in grantResults) {
            all = if (all && result == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        }
        return all
    }

    /**
     * 逐个获取权限的 shouldShowRequestPermissionRationale
     */
    private fun getShouldShowRequestPermissionRationales(permissions: Array<String>): BooleanArray {
        // One flag per permission, at the same index.
        val booleanArray = BooleanArray(permissions.size)
        for (i in permissions.indices) {
            booleanArray[i] = shouldShowRequestPermissionRationale(permissions[i])
        }
        return booleanArray
    }

    /**
     * 组装结果
     */
    private fun assembleResult(permissions: Array<String>, grantedResults: IntArray, shouldShowRequestPermissionRationales: BooleanArray): Array<Permission> {
        // grantedResults and the rationale array are read at index i for each permission, so they
        // must be at least as long as permissions.
        val size = permissions.size
        if (size == 0) {
            return emptyList<Permission>().toTypedArray()
        }
        val results: MutableList<Permission> = ArrayList()
        for (i in 0 until size) {
            results.add(Permission(permissions[i], grantedResults[i] == PackageManager.PERMISSION_GRANTED, shouldShowRequestPermissionRationales[i]))
        }
        return results.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Receives the request code, whether everything was granted, and the per-permission details in
     * request order.
     */
    interface Callback {
        fun onResult(requestCode: Int, isAllGranted: Boolean, permissions: Array<Permission>)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity, this, hidden)
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
        ActivityInfo.endOnHiddenChanged(activity, this, hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity, this)
        super.onPause()
        VdsAgent.onFragmentPause(this)
        ActivityInfo.endOnPauseFragment(activity, this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity, this)
        super.onResume()
        VdsAgent.onFragmentResume(this)
        ActivityInfo.endOnResumeFragment(activity, this)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity, this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity, this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity, this, isVisibleToUser)
    }
}
