/*
 * Callback that RtcManager.setClientRole calls with each requested role.
 */
package app.rtc

interface RoleChangeListener {
    fun onRoleChanged(role: Int)
}
