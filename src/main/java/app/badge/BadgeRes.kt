/*
 * Describes one badge's category key, display name and PAG asset path.
 */
package app.badge

data class BadgeRes(val category: String, val name: String, val path: String)
