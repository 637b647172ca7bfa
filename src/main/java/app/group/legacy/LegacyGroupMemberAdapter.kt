/*
 * Declares an open subclass of LegacyGroupMemberAdapterBase that adds no members.
 */
package app.group.legacy

open class LegacyGroupMemberAdapter : LegacyGroupMemberAdapterBase()
