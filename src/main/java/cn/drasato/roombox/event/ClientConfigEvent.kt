/*
 * Declares an empty class with no members, whose instances carry only their type.
 */
package cn.drasato.roombox.event

class ClientConfigEvent
