/*
 * Implements every IAppInit hook with an empty body, so each event does nothing.
 */
package cn.drasato.roombox.utils.init

class SimpleAppInitCallback : IAppInit {

    override fun onApplicationCreate() {
    }

    override fun onApplicationCreateAsync() {
    }

    override fun onWelcomePageCreate() {
    }

    override fun onAgreePrivacyPolicy() {
    }

}
