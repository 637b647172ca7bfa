/*
 * Supplies one fixed emoji set for a picker through the EmojiCategory interface: a list of
 * bracketed text codes, each tied to a drawable, plus the icon and the name shown for this set's
 * tab. All three methods only return values built from compiled resource ids, so the class holds
 * no state and needs no call order.
 */
package cn.drasato.module.business.emoji.category;

import cn.drasato.roombox.emoji.emoji.Emoji;
import cn.drasato.roombox.emoji.emoji.EmojiCategory;
import cn.drasato.module.business.R;
import cn.drasato.module.business.emoji.LiveEmotionEmoji;

/**
 * Stateless, so any number of instances give the same emojis, icon and name.
 */
public class XDFLiveCategory implements EmojiCategory {


    /**
     * Gives 52 entries in the order written, which is the order callers receive them in the array;
     * blank lines split the list into groups of 12, 11, 10, 10 and 9 but do not affect the result.
     */
    @Override
    public Emoji[] getEmojis() {
        // A new array and new emoji objects are built on every call, so no instance is shared
        // between calls. Each entry passes the same leading 17 and a trailing false, and a
        // one-element code array. To add an emoji, append another entry with a new bracketed code
        // and a drawable id from R. Codes are plain Java literals and so are matched character for
        // character by any exact string comparison: "[来～]" and "[嘭～]" use a full-width '～' rather
        // than '~', "[耶!]" uses an ASCII '!', and "[OK]" and "[666]" are ASCII. Text must use
        // exactly these characters to equal them.
        return new Emoji[]{
                new LiveEmotionEmoji(17, new String[]{"[愉快]"}, R.drawable.lc_emoji_weixiao_yukuai, false),
                new LiveEmotionEmoji(17, new String[]{"[偷笑]"}, R.drawable.lc_emoji_touxiao, false),
                new LiveEmotionEmoji(17, new String[]{"[大笑]"}, R.drawable.lc_emoji_daxiao, false),
                new LiveEmotionEmoji(17, new String[]{"[呲牙]"}, R.drawable.lc_emoji_ziya, false),
                new LiveEmotionEmoji(17, new String[]{"[收到]"}, R.drawable.lc_emoji_ok_shoudao, false),
                new LiveEmotionEmoji(17, new String[]{"[耶!]"}, R.drawable.lc_emoji_ye, false),
                new LiveEmotionEmoji(17, new String[]{"[得意]"}, R.drawable.lc_emoji_deyi, false),
                new LiveEmotionEmoji(17, new String[]{"[赞]"}, R.drawable.lc_emoji_zan_bang, false),
                new LiveEmotionEmoji(17, new String[]{"[馋]"}, R.drawable.lc_emoji_chan, false),
                new LiveEmotionEmoji(17, new String[]{"[流口水]"}, R.drawable.lc_emoji_liukoushui, false),
                new LiveEmotionEmoji(17, new String[]{"[哇]"}, R.drawable.lc_emoji_wa, false),
                new LiveEmotionEmoji(17, new String[]{"[喜欢]"}, R.drawable.lc_emoji_meinv_xihuan, false),

                new LiveEmotionEmoji(17, new String[]{"[亲亲]"}, R.drawable.lc_emoji_qinqin, false),
                new LiveEmotionEmoji(17, new String[]{"[吐舌]"}, R.drawable.lc_emoji_tiaopi_tushe, false),
                new LiveEmotionEmoji(17, new String[]{"[害羞]"}, R.drawable.lc_emoji_lianhong_haixiu, false),
                new LiveEmotionEmoji(17, new String[]{"[坏笑]"}, R.drawable.lc_emoji_huaixiao_jianxiao, false),
                new LiveEmotionEmoji(17, new String[]{"[尴尬]"}, R.drawable.lc_emoji_ganga, false),
                new LiveEmotionEmoji(17, new String[]{"[口罩]"}, R.drawable.lc_emoji_kouzhao, false),
                new LiveEmotionEmoji(17, new String[]{"[来～]"}, R.drawable.lc_emoji_guolai_gouyin, false),
                new LiveEmotionEmoji(17, new String[]{"[吃瓜]"}, R.drawable.lc_emoji_haochi_chigua, false),
                new LiveEmotionEmoji(17, new String[]{"[加油]"}, R.drawable.lc_emoji_jiayou_aoligei, false),
                new LiveEmotionEmoji(17, new String[]{"[通知]"}, R.drawable.lc_emoji_tongzhi_gonggong, false),
                new LiveEmotionEmoji(17, new String[]{"[晕]"}, R.drawable.lc_emoji_yun, false),

                new LiveEmotionEmoji(17, new String[]{"[困]"}, R.drawable.lc_emoji_kun, false),
                new LiveEmotionEmoji(17, new String[]{"[疑问]"}, R.drawable.lc_emoji_yiwen, false),
                new LiveEmotionEmoji(17, new String[]{"[狗头]"}, R.drawable.lc_emoji_goutou, false),
                new LiveEmotionEmoji(17, new String[]{"[猫头]"}, R.drawable.lc_emoji_maomi, false),
                new LiveEmotionEmoji(17, new String[]{"[翻白眼]"}, R.drawable.lc_emoji_fanbaiyan, false),
                new LiveEmotionEmoji(17, new String[]{"[哼]"}, R.drawable.lc_emoji_heng_piezui, false),
                new LiveEmotionEmoji(17, new String[]{"[发呆]"}, R.drawable.lc_emoji_fadai, false),
                new LiveEmotionEmoji(17, new String[]{"[流鼻血]"}, R.drawable.lc_emoji_liubixue, false),
                new LiveEmotionEmoji(17, new String[]{"[汗]"}, R.drawable.lc_emoji_han, false),
                new LiveEmotionEmoji(17, new String[]{"[笑中有泪]"}, R.drawable.lc_emoji_xiaozhongyoulei, false),

                new LiveEmotionEmoji(17, new String[]{"[捂脸哭]"}, R.drawable.lc_emoji_wulianku, false),
                new LiveEmotionEmoji(17, new String[]{"[大哭]"}, R.drawable.lc_emoji_daku, false),
                new LiveEmotionEmoji(17, new String[]{"[会好的]"}, R.drawable.lc_emoji_anwei_shikong, false),
                new LiveEmotionEmoji(17, new String[]{"[折磨]"}, R.drawable.lc_emoji_zhemo, false),
                new LiveEmotionEmoji(17, new String[]{"[惊呆了]"}, R.drawable.lc_emoji_chijing_jingdai, false),
                new LiveEmotionEmoji(17, new String[]{"[吓死了]"}, R.drawable.lc_emoji_kongju_jingxia, false),
                new LiveEmotionEmoji(17, new String[]{"[生气]"}, R.drawable.lc_emoji_nu, false),
                new LiveEmotionEmoji(17, new String[]{"[666]"}, R.drawable.lc_emoji_666, false),
                new LiveEmotionEmoji(17, new String[]{"[胜利]"}, R.drawable.lc_emoji_shengli, false),
                new LiveEmotionEmoji(17, new String[]{"[OK]"}, R.drawable.lc_emoji_ok, false),

                new LiveEmotionEmoji(17, new String[]{"[爱你]"}, R.drawable.lc_emoji_yaogun, false),
                new LiveEmotionEmoji(17, new String[]{"[鼓掌]"}, R.drawable.lc_emoji_guzhang, false),
                new LiveEmotionEmoji(17, new String[]{"[花]"}, R.drawable.lc_emoji_hua, false),
                new LiveEmotionEmoji(17, new String[]{"[棒棒糖]"}, R.drawable.lc_emoji_bangbangtang, false),
                new LiveEmotionEmoji(17, new String[]{"[心]"}, R.drawable.lc_emoji_aixin, false),
                new LiveEmotionEmoji(17, new String[]{"[100分]"}, R.drawable.lc_emoji_100fen, false),
                new LiveEmotionEmoji(17, new String[]{"[火箭]"}, R.drawable.lc_emoji_huojian, false),
                new LiveEmotionEmoji(17, new String[]{"[真不错]"}, R.drawable.lc_emoji_zhenbucuo_zhenbucuo, false),
                new LiveEmotionEmoji(17, new String[]{"[嘭～]"}, R.drawable.lc_emoji_zhadan, false),
        };
    }

    /**
     * Returns an Android drawable resource id rather than an image, and the caller resolves it to
     * the picture for this category's tab.
     */
    @Override
    public int getIcon() {
        return R.drawable.lc_icon_emotion_tab;
    }

    /**
     * Returns a string resource id rather than the text itself; the int is resolved through
     * Android resources, so the label the user sees follows the app's resources.
     */
    @Override
    public int getCategoryName() {
        return R.string.lc_emoji_emotion;
    }
}
