package app.group.legacy

/**
 * Base of LegacyGroupMemberAdapter. Nothing calls a member of either class, so it declares none.
 */
open class LegacyGroupMemberAdapterBase
