/*
 * Holds one big emoji's nullable id, image URL and two display names.
 */
package roombox.emoji.bigface

data class BigFace(var id:Long?,var url:String?,var chName:String?,var enName:String?){
    override fun toString(): String {
        return "RoomboxBigEmoji(id=$id, url=$url, chName=$chName, enName=$enName)"
    }
}
