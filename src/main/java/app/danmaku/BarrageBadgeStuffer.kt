/*
 * Measures and draws danmaku that can carry a sender's role, a badge and a bullet skin, all read
 * from tags on the danmaku. measure builds a StripLayout from those tags and stores it for that
 * danmaku in renderInfos. It then lets the superclass measure the text and widens paintWidth to
 * make room for the extra pieces. drawBackground later looks up that layout to paint either a
 * plain rounded rectangle or a three-part stretched skin, followed by the icons from left to
 * right, and drawText shifts the text right by the same layout's totalHeight(). measure must run
 * for a danmaku before its draw calls, or the plain fallback is used.
 */
package app.danmaku

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import androidx.core.content.ContextCompat
import app.badge.BadgeRegistry
import app.classroom.model.StudentInfo
import app.group.ui.SkinDataCache
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum.RoomBoxRSImageType
import com.briralin.course.ui.badge.RoomBoxBadgesManager
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.skin.RoomBoxDanmakuData
import com.briralin.xdf.R
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * 弹幕徽章渲染的Stuffer
 */
class BarrageBadgeStuffer(context: Context) : SpannedCacheStuffer() {

  var context: Context? = context
  val bgPaint = Paint()

  /**
   * Holds the layout from the most recent measure call. drawBackground and drawText read the
   * layout stored for each danmaku in renderInfos.
   */
  var renderInfo: StripLayout? = null

  /**
   * Weak keys let a layout go away together with its danmaku. The map is synchronized because
   * measure may run on a worker thread while drawing reads it.
   */
  private val renderInfos: MutableMap<BaseDanmaku, StripLayout> =
    Collections.synchronizedMap(WeakHashMap())

  init {
    // Sets bgPaint's color from the context, so the context must be non-null at construction or
    // the !! throws.
    initPaint()
  }

  fun initPaint() {
    bgPaint.color = ContextCompat.getColor(context!!, R.color.rb_v1_bg_c4)
  }

  override fun measure(danmaku: BaseDanmaku, paint: TextPaint?, fromWorkerThread: Boolean) {
    var roomBoxDanmakuDatas: List<RoomBoxDanmakuData>? = arrayListOf()
    var studentRole = RoomBoxRole.Student
    val tagStudentInfo = danmaku.getTag(R.id.xdfroom_barrage_view_user_info)
    // Without a StudentInfo tag the sender counts as a Student with no skin, so only a badge can
    // add an icon.
    if (tagStudentInfo is StudentInfo) {
      studentRole = RoomBoxRole.getRole(tagStudentInfo.identity)
      val danmakuDataCache = SkinDataCache.danmakuCache
      val skinKVList = tagStudentInfo.skins
      if (skinKVList == null || danmakuDataCache == null) {
        // 没有皮肤信息时按无补充信息测量
        renderInfo = null
        renderInfos.remove(danmaku)
        super.measure(danmaku, paint, fromWorkerThread)
        return
      }
      // Each non-expired bullet-image skin overwrites the previous pick, so the last matching
      // entry in the list wins. The cache lookup may return null, which later counts as no skin.
      for (skinValue in skinKVList) {
        if (RoomBoxRSImageType.BULLET_IMAGE.value.toInt() == skinValue.categoryId) {
          val current = Date()
          var isExpired = false
          // An expireAt of 0 means the skin never expires; otherwise it is expired once that
          // millisecond timestamp lies before now.
          if (skinValue.expireAt != 0L) {
            isExpired = Date(skinValue.expireAt).before(current)
          }
          // 如果皮肤没过期，则显示皮肤，否则显示原本的样式
          if (!isExpired) {
            roomBoxDanmakuDatas =
              danmakuDataCache.get(skinValue.systemItemId)
          }
        }
      }
    }

    // 判断是否有皮肤
    var hasSkin = false
    var topImage: Bitmap? = null
    var middleImage: Bitmap? = null
    var bottomImage: Bitmap? = null

    // Positions L, C and R fill the left, middle and right slices, and a skin counts only when all
    // three bitmaps are present; for example, a missing R leaves hasSkin false.
    if (roomBoxDanmakuDatas != null && roomBoxDanmakuDatas.isNotEmpty()) {
      //获取分别的拉伸图片
      for (`data` in roomBoxDanmakuDatas) {
        if (`data`.getPosition() == "L") {
          topImage = `data`.getBitmap()
        }
        if (`data`.getPosition() == "C") {
          middleImage = `data`.getBitmap()
        }
        if (`data`.getPosition() == "R") {
          bottomImage = `data`.getBitmap()
        }
      }
      //判断是否有皮肤
      hasSkin = topImage != null && middleImage != null && bottomImage != null
    }


    // These values are in dp and are converted below: a skin needs 25 dp before and 10 dp after
    // the content, while a plain danmaku needs 3 dp on each side.
    val headerHeight = (if (hasSkin) 25f else 3f)
    val footerHeight = (if (hasSkin) 10f else 3f)

    val iconInfos = arrayListOf<DanmakuIconInfo>()

    // 首先绘制角色图标
    var drawableRender : DanmakuIconInfo?
    val drawableId: Int
    // Role icons never carry a preloaded bitmap, so drawBackground always rasterizes their
    // drawable.
    val imageBitmap: Bitmap? = null
    val padding: Int
    val imageWidth: Int
    // Teacher and Assistant get a 28 dp icon and Administrator a 40 dp one, each with 4 dp
    // padding; any other role adds no icon.
    when (studentRole) {
      RoomBoxRole.Teacher -> {
        drawableId = R.drawable.rb_danmaku_header_teacher
        padding = RoomBoxSizeUtils.dp2px(4f)
        imageWidth = RoomBoxSizeUtils.dp2px(28f)
      }

      RoomBoxRole.Assistant -> {
        drawableId = R.drawable.rb_danmaku_header_assistant
        padding = RoomBoxSizeUtils.dp2px(4f)
        imageWidth = RoomBoxSizeUtils.dp2px(28f)
      }

      RoomBoxRole.Administrator -> {
        drawableId = R.drawable.rb_danmaku_header_admin
        padding = RoomBoxSizeUtils.dp2px(4f)
        imageWidth = RoomBoxSizeUtils.dp2px(40f)
      }

      else -> {
        drawableId = 0
        padding = 0
        imageWidth = 0
      }
    }
    drawableRender = if (drawableId == 0) {
      null
    } else {
      DanmakuIconInfo(drawableId, imageBitmap, padding, imageWidth)
    }
    drawableRender?.let { iconInfos.add(it) }

    // 再去绘制徽章
    drawableRender = null
    val tagBadgeInfo = danmaku.getTag(R.id.xdfroom_barrage_view_badge_info)
    if (tagBadgeInfo is RoomBoxBadge) {
      var badgeBitmap: Bitmap? = null
      val roomBoxBadgesManager = RoomBoxBadgesManager.instance
      val badgeKey = BadgeRegistry.getBadgeImageUrl(tagBadgeInfo.category, tagBadgeInfo.level)
      val badgeImage = roomBoxBadgesManager.getBadge(badgeKey)
      if (badgeImage != null) {
        badgeBitmap = badgeImage.bitmap
      }
      // 如果还没有初始化成功，需要从本地获取
      val drawableId = BadgeRegistry.getBadgeDrawableId(tagBadgeInfo.category, tagBadgeInfo.level)
      // With no local drawable id the badge is dropped even when the manager already holds its
      // bitmap, because drawBackground draws an icon only after its drawable rasterizes.
      drawableRender = if (drawableId == 0) {
        null
      } else {
        DanmakuIconInfo(drawableId, badgeBitmap, RoomBoxSizeUtils.dp2px(6f), RoomBoxSizeUtils.dp2px(15f))
      }
    }
    drawableRender?.let { iconInfos.add(it) }

    renderInfo = StripLayout(
      hasSkin,
      RoomBoxSizeUtils.dp2px(
        headerHeight
      ),
      RoomBoxSizeUtils.dp2px(
        footerHeight
      ), topImage, middleImage, bottomImage, iconInfos
    )
    // The layout is stored before super.measure so that later draw calls for this danmaku can find
    // it.
    renderInfo?.let { renderInfos[danmaku] = it }
    // 来计算展示所有Item需要的宽度
    super.measure(danmaku, paint, fromWorkerThread)
    // 叠加增加上特殊绘制所需的空间
    renderInfo?.let {
      // paintWidth grows by totalHeight() plus footerHeight. drawText shifts the text right by the
      // same totalHeight(), which leaves footerHeight as trailing space.
      danmaku.paintWidth += (it.totalHeight() + it.footerHeight)
    }
  }

  override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
    // 基于自行计算的起始位置进行绘制
    val realLeft = left
    val realTop = top
    //先检测renderInfo是否有补充的信息
    val renderInfo = renderInfos[danmaku]
    // A danmaku that this class never measured, or measured without skin data, has no entry and
    // gets the plain background with a 22 dp radius.
    if (renderInfo == null) {
      drawRoundBackground(danmaku, canvas, realLeft, realTop, RoomBoxSizeUtils.dp2px(22f), 0, 0)
    } else {
      var hasSkin = false
      var topImage: Bitmap? = null
      var middleImage: Bitmap? = null
      var bottomImage: Bitmap? = null

      topImage = renderInfo.topImage
      middleImage = renderInfo.middleImage
      bottomImage = renderInfo.bottomImage

      //是否有拉伸图片
      hasSkin = topImage != null && middleImage != null && bottomImage != null

      //拉伸图片不完整，修改参数，继续画简易效果
      if (!hasSkin) {
        // Clearing expanded on the stored layout makes later draws of this danmaku take the plain
        // branch as well.
        renderInfo.expanded = false
      }

      // The skinned branch draws a rounded rectangle with a smaller radius, inset 10 dp at the
      // start and 8 dp at the end, and then stretches the three skin bitmaps over the full paint
      // height.
      if (renderInfo?.expanded == true) {
        //画圆角矩形
        drawRoundBackground(
          danmaku, canvas, realLeft, realTop,
          RoomBoxSizeUtils.dp2px(18f),
          RoomBoxSizeUtils.dp2px(10f),
          RoomBoxSizeUtils.dp2px(8f)
        )
        //画拉伸图片
        //初始化画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        //画框的宽度
        val left = danmaku.paintWidth
        // Here left and top hold the danmaku's paint width and height, not coordinates.
        val top = danmaku.paintHeight
        //三图划分范围
        val firstW = RoomBoxSizeUtils.dp2px(36f)//第一张图的宽度
        val lastW = RoomBoxSizeUtils.dp2px(26f)//最后一张图的宽度

        // 原始图片
        var srcRect: Rect? = null
        // 目标View
        var desRect: RectF? = null

        //第一张图
        srcRect = if (topImage != null) Rect(0, 0, topImage.width, topImage.height) else null
        desRect = RectF(0f, 0f, firstW.toFloat(), top)
        //根据意图，将bitmap与view进行位置对应，通过画笔画到画板上
        if (topImage != null) {
          canvas.drawBitmap(topImage, srcRect, desRect!!, paint)
        }

        //第二张图
        srcRect = if (middleImage != null) Rect(0, 0, middleImage.width, middleImage.height) else null
        // Example: with paintWidth 300 px at density 2, the left image covers 0–72 px, the middle
        // image 72–248 px and the right image 248–300 px.
        desRect = RectF(firstW.toFloat(), 0f, left - lastW.toFloat(), top)
        //根据意图，将bitmap与view进行位置对应，通过画笔画到画板上
        if (middleImage != null) {
          canvas.drawBitmap(middleImage, srcRect, desRect, paint)
        }

        //第三张图
        srcRect = if (bottomImage != null) Rect(0, 0, bottomImage.width, bottomImage.height) else null
        desRect = RectF((left - lastW).toFloat(), 0f, left.toFloat(), top)
        //根据意图，将bitmap与view进行位置对应，通过画笔画到画板上
        if (bottomImage != null) {
          canvas.drawBitmap(bottomImage, srcRect, desRect, paint)
        }
      } else {
        //画圆角矩形
        drawRoundBackground(danmaku, canvas, realLeft, realTop, RoomBoxSizeUtils.dp2px(22f), 0, 0)
      }
    }


    renderInfo?.let {
      val viewHeight = danmaku.paintHeight
      // Icons start after the header width. Each item advances the position by its padding, and by
      // its width only when it is actually drawn.
      var left = it.headerHeight

      for (imageInfo in it.items) {
        left += imageInfo.paddingStart

        //默认绘制icon图片
        var defaultCompletedBitmap: Bitmap? = null
        // The drawable is rasterized at its intrinsic size on every draw. It decides whether the
        // item is drawn at all and serves as the fallback when no image bitmap was supplied.
        if (imageInfo.drawableId != 0) {
          val iconDrawable = ContextCompat.getDrawable(context!!, imageInfo.drawableId)
          iconDrawable?.let {
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            defaultCompletedBitmap = bitmap
          }
        }

        // A supplied bitmap wins; the rasterized fallback is recycled right after drawing because
        // nothing else holds it.
        if (defaultCompletedBitmap != null) {
          if (imageInfo.imageBitmap != null) {
            drawBitmapCentered(canvas, imageInfo.imageBitmap!!, left, viewHeight, false)
          } else {
            drawBitmapCentered(canvas, defaultCompletedBitmap!!, left, viewHeight, true)
          }
          left += imageInfo.imageWidth
        }
      }
    }
  }

  fun drawRoundBackground(
    danmaku: BaseDanmaku,
    canvas: Canvas,
    left: Float,
    top: Float,
    radius: Int,
    startPadding: Int,
    endPadding: Int
  ) {
    // The rectangle is inset 5 dp from the top and 2 dp from the bottom, and spans paintWidth
    // minus the given start and end padding.
    canvas.drawRoundRect(
      left + startPadding, top + RoomBoxSizeUtils.dp2px(5f),
      left + danmaku.paintWidth - endPadding,
      top + danmaku.paintHeight - RoomBoxSizeUtils.dp2px(2f),
      radius.toFloat(),
      radius.toFloat(), bgPaint
    )
  }

  /**
   * Left empty so that no text stroke is drawn.
   */
  override fun drawStroke(danmaku: BaseDanmaku?, text: String?, canvas: Canvas?, left: Float, top: Float, paint: Paint?) {
    // do nothing
  }

  override fun drawText(
    danmaku: BaseDanmaku?,
    text: String?,
    canvas: Canvas?,
    left: Float,
    top: Float,
    paint: TextPaint,
    fromWorkerThread: Boolean
  ) {
    // The text moves right by the stored layout's totalHeight(); with no stored layout the offset
    // is 0.
    val realLeft = left + ((danmaku?.let { renderInfos[it] })?.totalHeight() ?: 0)

    super.drawText(danmaku, text, canvas, realLeft, top, paint, fromWorkerThread)
  }

  /**
   * Skips zero-sized canvases and recycled bitmaps. centerY receives the full view height, so
   * halving it and subtracting half the bitmap height centers the bitmap vertically; for example,
   * a height of 60 and a 30 px bitmap give y 15.
   */
  fun drawBitmapCentered(canvas: Canvas, bitmap: Bitmap, x: Int, centerY: Float, needRecycle: Boolean) {
    if (canvas.height == 0 || canvas.width == 0 || bitmap.isRecycled) {
      return
    }
    // 对图片进行渲染
    canvas.drawBitmap(bitmap, x.toFloat(), centerY / 2f - bitmap.height / 2f, Paint(Paint.ANTI_ALIAS_FLAG))
    if (needRecycle) {
      bitmap.recycle()
    }
  }
}
