/*
 * Keeps the current user's type and id as shared, mutable companion state.
 */
package cn.drasato.module.business.user

class UserManager{
    companion object {
        var userType = 2
        var userId: String = ""
    }
}
