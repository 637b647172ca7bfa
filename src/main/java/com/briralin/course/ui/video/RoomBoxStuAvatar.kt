/*
 * Draws a person's round avatar with an optional skin frame view stacked on top of it inside a
 * RelativeLayout. The size attribute read at inflation sets avatarSize and sizeRatio. These decide
 * how far bindStudent scales the view up when it finds a current avatar-image skin. resetAvatar
 * undoes that scale and margin only while isEnlarged is set. bindStudent loads the picture with a
 * placeholder chosen by role, then either shows the skin view or hides it and resets.
 * setSaturation applies a saturation colour filter to the whole view through a hardware layer.
 */
package com.briralin.course.ui.video

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.classroom.model.StudentInfo
import app.group.ui.SkinDataCache
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.skin.RoomBoxSkinVideoView
import com.briralin.ui.view.XDFRoomCircleImageView
import com.briralin.xdf.R
import java.util.Date

/**
 * 学生头像视图 头像岛资源 和头像
 */
class RoomBoxStuAvatar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : RelativeLayout(context, attributeSet, defAttrStyle) {
    private val avatarView = XDFRoomCircleImageView(context) //头像
    private val skinVideoView = RoomBoxSkinVideoView(context) //头像边框 头像岛展示
    /**
     * avatarSize and sizeRatio both stay 0 when no attribute set is given, which turns off
     * enlarging in bindStudent.
     */
    private var avatarSize = 0f
    private var sizeRatio = 0f
    private var isEnlarged = false
    init {
        if(attributeSet != null){
            val a = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.AvatarWithSkin,
            )
            avatarSize = a.getDimension(R.styleable.AvatarWithSkin_size,0f)
            // This is the declared size divided by dp2px(24). For example, if dp2px(24) is 48 px
            // and size is 96 px, the ratio is 2, which doubles the 4-unit enlargement and margin
            // used in bindStudent.
            sizeRatio = avatarSize/ RoomBoxSizeUtils.dp2px(24F)
            a.recycle()
        }
        val videoParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val avatarParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val margin = RoomBoxSizeUtils.dp2px(2f)
        avatarParams.setMargins(margin, margin, margin, margin)
        // The avatar is added before the skin view, so the skin frame draws over the picture.
        this.addView(avatarView, avatarParams)
        this.addView(skinVideoView, videoParams)
    }

    fun resetAvatar(){
        // Returns early when nothing was enlarged, so repeated binds without skins leave the
        // layout untouched.
        if(!isEnlarged){
            return
        }
        scaleX = 1F
        scaleY = 1F
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val margin = RoomBoxSizeUtils.dp2px(2f)
        params.setMargins(margin, margin, margin, margin)
        avatarView.layoutParams = params
        isEnlarged = false
    }

    /**
     * Per ColorMatrix.setSaturation, 0 removes all colour and 1 leaves it unchanged. The paint
     * goes on a hardware layer of this whole view, so both children are filtered.
     */
    fun setSaturation(saturation: Float) {
        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(saturation)
        val paint = Paint()
        paint.setColorFilter(ColorMatrixColorFilter(saturationMatrix))
        setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * 根据学生数据展示头像和头像形象
     */
    fun bindStudent(stu : StudentInfo?){
        // A null stu or any identity other than teacher or assistant keeps the student
        // placeholder.
        var defaultIconId = R.drawable.rb_v1_img_student_profile_defult
        when (stu?.identity) {
            RoomBoxRole.Teacher.value -> {
                defaultIconId = R.drawable.rb_v1_img_teacher_profile_defult
            }

            RoomBoxRole.Assistant.value -> {
                defaultIconId = R.drawable.rb_v1_img_asteacher_profile_defult
            }

            else -> {}
        }
        Glide.with(avatarView.context).load(stu?.avatar).placeholder(defaultIconId).into(avatarView)
        val skins = SkinDataCache.profileSkins
        val studentSkins = stu?.skins
        // A null or empty skin list hides the frame and undoes any earlier enlargement.
        if(studentSkins == null || studentSkins.size == 0){
            skinVideoView.visibility = View.GONE
            resetAvatar()
            return
        }
        // When the cached skin table is null, nothing below runs, and the frame view and scale
        // from the previous bind stay as they were.
        if (skins != null) {
            var handed = false
            studentSkins.forEach { studentSkin ->
                //处理头像形象
                if (RoomBoxEnum.RoomBoxRSImageType.AVATAR_IMAGE.value.toByte() == studentSkin.categoryId.toByte()
                ) {
                    // An expireAt of 0 means the skin never expires. Otherwise the skin is skipped
                    // once that millisecond timestamp is before now.
                    val skinExpired = if (studentSkin.expireAt == 0L){
                        false
                    }else{
                        Date(studentSkin.expireAt).before(Date())
                    }
                    if (skinExpired) return@forEach
                    //尺寸有效时放大头像
                    if (avatarSize > 0 && sizeRatio > 0) {
                        // The scale is (size + dp2px(4·ratio)) / size. For example, with
                        // dp2px(1)=2, size 96 px and ratio 2, this gives (96+16)/96 ≈ 1.17, while
                        // the 16 px margin keeps the picture inside the enlarged frame.
                        scaleX =
                            (avatarSize + RoomBoxSizeUtils.dp2px(sizeRatio * 4f)) / avatarSize
                        scaleY =
                            (avatarSize + RoomBoxSizeUtils.dp2px(sizeRatio * 4f)) / avatarSize
                        isEnlarged = true
                        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        val margin = RoomBoxSizeUtils.dp2px(4 * sizeRatio)
                        params.setMargins(margin, margin, margin, margin)
                        avatarView.layoutParams = params
                    }
                    skinVideoView.visibility = VISIBLE
                    // Every matching unexpired skin repeats this step, so the last one in the list
                    // decides which widget is shown.
                    skinVideoView.setAvatarWidget(skins[studentSkin.systemItemId], true)
                    handed = true
                }
            }
            // When no current avatar-image skin was found, the frame is hidden and reset, the same
            // as for an empty list.
            if(!handed){
                skinVideoView.visibility = GONE
                resetAvatar()
            }
        }
    }
}
