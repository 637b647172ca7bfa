/*
 * Builds a fixed header with an image banner, a date label, a today label and a refresh icon, and
 * forwards their clicks to the single IHeaderAction listener set through setHeaderAction. The
 * constructor inflates the binding, then init wires the banner adapter and calls setBannerData
 * with an empty list, so the banner starts out hidden. Banner visibility depends on two inputs,
 * the adapter's real item count and the mHideBanner flag, and both setBannerData and hideBanner
 * recompute it through refreshBannerVisible. Clicks that arrive before a listener is set are
 * dropped, because every call goes through the nullable listener.
 */
package cn.drasato.roombox.view.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.bean.XDFRoomBannerInfo
import cn.drasato.roombox.databinding.XdfViewCourseFixedHeaderBinding

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class XDFCourseFixedHeaderView @JvmOverloads constructor(
    mContext: Context,
    attr: AttributeSet? = null,
    defTypeStyle: Int = 0
) : FrameLayout(mContext, attr, defTypeStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; it is
     * declared above init, so it exists when init runs.
     */
    private val mBinding =
        XdfViewCourseFixedHeaderBinding.inflate(LayoutInflater.from(mContext), this, true)

    interface IHeaderAction {
        fun onBannerClicked(bannerModel: XDFRoomBannerInfo)
        fun onDateClicked()
        fun onTodayClicked()
        fun onRefreshClicked()
    }

    private var mHeaderAction: IHeaderAction? = null
    /**
     * When true and the banner has items, the banner area turns INVISIBLE rather than GONE, so it
     * keeps its layout space; with no items it stays GONE whatever this flag says.
     */
    private var mHideBanner = false

    init {
        initBannerView()
        // Runs the visibility check once with no items, so the banner card and the space start out
        // GONE until real data arrives.
        setBannerData(emptyList())
        mBinding.tvDate.setOnClickListener {
            mHeaderAction?.onDateClicked()
        }

        mBinding.tvToday.setOnClickListener {
            mHeaderAction?.onTodayClicked()
        }

        mBinding.ivRefresh.setOnClickListener {
            mHeaderAction?.onRefreshClicked()
        }
    }

    /**
     * Sets up the adapter, click forwarding, indicator and autoplay once; later data changes only
     * swap the list through setBannerData.
     */
    private fun initBannerView() {
        mBinding.banner.setTouchSlop(3)
        mBinding.banner.setAdapter(object :
            BannerImageAdapter<XDFRoomBannerInfo>(emptyList()) {
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
                // Each page is a plain image view filling the banner, and FIT_XY stretches the
                // picture to both edges regardless of its aspect ratio.
                val imageView = AppCompatImageView(parent.context)
                imageView.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return BannerImageHolder(imageView)
            }

            override fun onBindView(
                holder: BannerImageHolder?,
                data: XDFRoomBannerInfo?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.let { adImage ->
                    // 没有图片地址时按空地址加载，由占位图兜底
                    val url = data?.adPicUrl ?: ""
                    val defaultDrawable = R.drawable.rb_v2_banner_timetable_app_default
                    // Case-insensitive suffix check, so "a.GIF" goes through asGif and animates;
                    // any other URL, including the empty one, loads as a still image, with the
                    // default drawable shown as the placeholder.
                    if (url.endsWith(".gif", true)) {
                        Glide.with(context).asGif().load(url).placeholder(defaultDrawable)
                            .into(adImage)
                    } else
                        Glide.with(context).load(url).placeholder(defaultDrawable)
                            .into(adImage)
                }
            }
        }).apply {
            setOnBannerListener(object : OnBannerListener<XDFRoomBannerInfo> {
                override fun OnBannerClick(data: XDFRoomBannerInfo?, position: Int) {
                    // A null item from the banner is ignored; otherwise the tapped item is passed
                    // to the listener.
                    data?.let { mHeaderAction?.onBannerClicked(it) }
                }
            })
            setIndicator(CircleIndicator(context))
            start()
        }
    }

    fun setBannerData(list: List<XDFRoomBannerInfo>) {
        mBinding.banner.setDatas(list)
        refreshBannerVisible()
    }

    fun hideBanner(hide: Boolean) {
        mHideBanner = hide
        refreshBannerVisible()
    }

    private fun refreshBannerVisible() {
        // GONE wins when the adapter is missing or holds no real items; for example, 3 items with
        // mHideBanner true gives INVISIBLE, 3 items with it false gives VISIBLE, and 0 items gives
        // GONE either way.
        val visible = if ((mBinding.banner.adapter?.realCount ?: 0) <= 0) View.GONE
        else if (mHideBanner) View.INVISIBLE
        else View.VISIBLE
        mBinding.cardViewBanner.visibility = visible
        // The spacer takes the same value as the card, so the gap tied to the banner is shown,
        // kept or removed together with it.
        mBinding.space.visibility = visible
    }

    fun setDate(dateStr: String) {
        mBinding.tvDate.text = dateStr
    }

    fun setIsToday(isToday: Boolean) {
        // Dims the today label to 20% opacity when today is already shown and restores full
        // opacity otherwise; its click listener stays active in both cases.
        mBinding.tvToday.alpha = if (isToday) 0.2f else 1f
    }

    fun setHeaderAction(headerAction: IHeaderAction?) {
        this.mHeaderAction = headerAction
    }
}
