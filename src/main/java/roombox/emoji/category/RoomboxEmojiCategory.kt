/*
 * Declares the built-in small emojis as one category: a label and an icon given as resource ids,
 * plus 54 emojis, each pairing two bracketed text codes, one English and one Chinese, with a
 * drawable. RoomboxEmojiProvider creates an instance of this class as its only category. The class
 * holds no state, so each getter builds its answer from constants on every call.
 */
package roombox.emoji.category

import cn.drasato.roombox.emoji.emoji.Emoji
import cn.drasato.roombox.emoji.emoji.EmojiCategory
import com.briralin.course.ui.chat.emoji.RoomboxEmoji
import com.briralin.xdf.R

/**
 * 表情图，定义小表情
 */
class RoomboxEmojiCategory : EmojiCategory {
    /**
     * Returns a string resource id, not the text itself, so the caller must resolve it through
     * Android resources, and the label then follows the locale like any other string resource.
     */
    override fun getCategoryName(): Int {
        return R.string.rb_emoji_category_name
    }

    /**
     * Returns a drawable resource id for the icon that stands for this category; like the name,
     * the caller must resolve it.
     */
    override fun getIcon(): Int {
        return R.drawable.rb_v1_icon_emoji_tab
    }

    /**
     * Builds a fresh array and 54 fresh RoomboxEmoji objects on every call, so two calls never
     * return the same instances; a caller that relies on identity or wants to avoid the
     * allocations should keep the first result. Entries come back in the order written here, so
     * inserting or moving one shifts the position of every entry after it.
     */
    override fun getEmojis(): Array<Emoji> {
        // Each entry passes an array of text codes first and a drawable resource second; the first
        // code is the English form, such as [Joy], and the second the Chinese form, such as [愉快],
        // and both go with the same image. Apart from the OK entry, whose two codes are the same
        // string [OK], no code appears twice in the list, so each code points to exactly one image
        // here. Codes can contain digits and punctuation, as [666], [100] and [Yeah!] show. Adding
        // an emoji means adding another RoomboxEmoji with both codes and its drawable.
        return arrayOf(
            RoomboxEmoji(
                arrayOf("[Joy]", "[愉快]"),
                R.drawable.rb_v1_emoji_smileface,
            ),
            RoomboxEmoji(
                arrayOf("[Chuckle]", "[偷笑]"),
                R.drawable.rb_v1_emoji_titter,
            ),
            RoomboxEmoji(
                arrayOf("[Laugh]", "[大笑]"),
                R.drawable.rb_v1_emoji_laugh,
            ),
            RoomboxEmoji(
                arrayOf("[Grin]", "[呲牙]"),
                R.drawable.rb_v1_emoji_grin,
            ),
            RoomboxEmoji(
                arrayOf("[GotIt]", "[收到]"),
                R.drawable.rb_v1_emoji_gotit,
            ),
            RoomboxEmoji(
                arrayOf("[Yeah!]", "[耶!]"),
                R.drawable.rb_v1_emoji_yeat,
            ),
            RoomboxEmoji(
                arrayOf("[CoolGuy]", "[得意]"),
                R.drawable.rb_v1_emoji_complacent,
            ),
            RoomboxEmoji(
                arrayOf("[Perfect]", "[赞]"),
                R.drawable.rb_v1_emoji_awesome,
            ),
            RoomboxEmoji(
                arrayOf("[SavoringFood]", "[馋]"),
                R.drawable.rb_v1_emoji_greedy,
            ),
            RoomboxEmoji(
                arrayOf("[DroolingFace]", "[流口水]"),
                R.drawable.rb_v1_emoji_drool,
            ),
            RoomboxEmoji(
                arrayOf("[Wow]", "[哇]"),
                R.drawable.rb_v1_emoji_wow,
            ),
            RoomboxEmoji(
                arrayOf("[Like]", "[喜欢]"),
                R.drawable.rb_v1_emoji_keen,
            ),
            RoomboxEmoji(
                arrayOf("[Kiss]", "[亲亲]"),
                R.drawable.rb_v1_emoji_kiss,
            ),
            RoomboxEmoji(
                arrayOf("[Tongue]", "[吐舌]"),
                R.drawable.rb_v1_emoji_tongue,
            ),
            RoomboxEmoji(
                arrayOf("[Shy]", "[害羞]"),
                R.drawable.rb_v1_emoji_shy,
            ),
            RoomboxEmoji(
                arrayOf("[Sly]", "[坏笑]"),
                R.drawable.rb_v1_emoji_snicker,
            ),
            RoomboxEmoji(
                arrayOf("[Awkward]", "[尴尬]"),
                R.drawable.rb_v1_emoji_embarrassed,
            ),
            RoomboxEmoji(
                arrayOf("[MedicalMask]", "[口罩]"),
                R.drawable.rb_v1_emoji_mask,
            ),
            RoomboxEmoji(
                arrayOf("[Beckon]", "[勾引]"),
                R.drawable.rb_v1_emoji_come_here,
            ),
            RoomboxEmoji(
                arrayOf("[Respect]", "[抱拳]"),
                R.drawable.rb_v1_emoji_fistgrip,
            ),
            RoomboxEmoji(
                arrayOf("[Onlooker]", "[吃瓜]"),
                R.drawable.rb_v1_emoji_yummy,
            ),
            RoomboxEmoji(
                arrayOf("[GoForIt]", "[加油]"),
                R.drawable.rb_v1_emoji_cheer,
            ),
            RoomboxEmoji(
                arrayOf("[Megaphone]", "[通知]"),
                R.drawable.rb_v1_emoji_notification,
            ),
            RoomboxEmoji(
                arrayOf("[Dizzy]", "[晕]"),
                R.drawable.rb_v1_emoji_giddy,
            ),
            RoomboxEmoji(
                arrayOf("[Drowsy]", "[困]"),
                R.drawable.rb_v1_emoji_tired,
            ),
            RoomboxEmoji(
                arrayOf("[Shocked]", "[疑问]"),
                R.drawable.rb_v1_emoji_query,
            ),
            RoomboxEmoji(
                arrayOf("[Gog]", "[狗头]"),
                R.drawable.rb_v1_emoji_dogs_head,
            ),
            RoomboxEmoji(
                arrayOf("[Cat]", "[猫头]"),
                R.drawable.rb_v1_emoji_kitty,
            ),
            RoomboxEmoji(
                arrayOf("[Boring]", "[翻白眼]"),
                R.drawable.rb_v1_white_eyed,
            ),
            RoomboxEmoji(
                arrayOf("[Bah!]", "[哼]"),
                R.drawable.rb_v1_emoji_huh,
            ),
            RoomboxEmoji(
                arrayOf("[Scowl]", "[发呆]"),
                R.drawable.rb_v1_emoji_bemused,
            ),
            RoomboxEmoji(
                arrayOf("[Nosebleeds]", "[流鼻血]"),
                R.drawable.rb_v1_emoji_nosebleed,
            ),
            RoomboxEmoji(
                arrayOf("[Sweats]", "[汗]"),
                R.drawable.rb_v1_emoji_sweaty,
            ),
            RoomboxEmoji(
                arrayOf("[TearsOfJoy]", "[笑中有泪]"),
                R.drawable.rb_v1_emoji_laughing_tears,
            ),
            RoomboxEmoji(
                arrayOf("[Faceplam]", "[捂脸哭]"),
                R.drawable.rb_v1_emoji_distressed,
            ),
            RoomboxEmoji(
                arrayOf("[Sob]", "[大哭]"),
                R.drawable.rb_v1_emoji_wail,
            ),
            RoomboxEmoji(
                arrayOf("[Cry]", "[哭]"),
                R.drawable.rb_v1_emoji_sad,
            ),
            RoomboxEmoji(
                arrayOf("[IAmWithYou]", "[会好的]"),
                R.drawable.rb_v1_emoji_comfort,
            ),
            RoomboxEmoji(
                arrayOf("[Scream]", "[折磨]"),
                R.drawable.rb_v1_emoji_torment,
            ),
            RoomboxEmoji(
                arrayOf("[Surprise]", "[惊呆了]"),
                R.drawable.rb_v1_emoji_stunned,
            ),
            RoomboxEmoji(
                arrayOf("[Fear]", "[吓死了]"),
                R.drawable.rb_v1_emoji_fright,
            ),
            RoomboxEmoji(
                arrayOf("[Angry]", "[生气]"),
                R.drawable.rb_v1_emoji_fury,
            ),
            RoomboxEmoji(
                arrayOf("[Awesome]", "[666]"),
                R.drawable.rb_v1_emoji_666,
            ),
            RoomboxEmoji(
                arrayOf("[Peace]", "[胜利]"),
                R.drawable.rb_v1_emoji_victory,
            ),
            RoomboxEmoji(
                arrayOf("[OK]", "[OK]"),
                R.drawable.rb_v1_emoji_ok,
            ),
            RoomboxEmoji(
                arrayOf("[LoveYou]", "[爱你]"),
                R.drawable.rb_v1_emoji_rock,
            ),
            RoomboxEmoji(
                arrayOf("[ClappingHand]", "[鼓掌]"),
                R.drawable.rb_v1_rb_v1_emoji_clap,
            ),
            RoomboxEmoji(
                arrayOf("[Rose]", "[花]"),
                R.drawable.rb_v1_emoji_flower,
            ),
            RoomboxEmoji(
                arrayOf("[Lollipop]", "[棒棒糖]"),
                R.drawable.rb_v1_emoji_lollipop,
            ),
            RoomboxEmoji(
                arrayOf("[Heart]", "[心]"),
                R.drawable.rb_v1_emoji_heart,
            ),
            RoomboxEmoji(
                arrayOf("[100]", "[100分]"),
                R.drawable.rb_v1_emoji_100,
            ),
            RoomboxEmoji(
                arrayOf("[Rocket]", "[火箭]"),
                R.drawable.rb_v1_emoji_rocket,
            ),
            RoomboxEmoji(
                arrayOf("[ReallyGood]", "[真不错]"),
                R.drawable.rb_v1_emoji_nice,
            ),
            RoomboxEmoji(
                arrayOf("[Bomb]", "[炸弹]"),
                R.drawable.rb_v1_emoji_bomb,
            )
        )
    }
}
