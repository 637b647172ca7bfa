/*
 * Lifecycle hooks that AppInitManager calls on each registered callback.
 */
package cn.drasato.roombox.utils.init

interface IAppInit {

    fun onApplicationCreate()

    fun onApplicationCreateAsync()

    fun onWelcomePageCreate()

    fun onAgreePrivacyPolicy()
}
