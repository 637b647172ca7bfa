/*
 * Supplies big emojis to an Android list or grid: each cell is an ImageView whose picture Glide
 * loads from the item's URL, and a click hands that position's emoji to the optional callback.
 */
package roombox.emoji.bigface

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.roombox.Glide
import com.briralin.xdf.R

/**
 * @Description: 大表情适配器
 */
class BigFaceAdapter(
    val context: Context,
    val bigFaces: MutableList<BigFace>,
    val listener: BigFaceCallback?
) : BaseAdapter() {

    fun getBigFaceAt(position: Int): BigFace = bigFaces[position]

    override fun getCount(): Int {
        return bigFaces.size
    }

    override fun getItem(p0: Int): Any {
        return bigFaces[p0]
    }

    /**
     * The position serves as the id, so ids shift whenever the list changes.
     */
    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is an ImageView; otherwise the item layout is
        // inflated, and its root must be an ImageView or the cast throws.
        val imageView = (convertView as? ImageView) ?: LayoutInflater.from(context).inflate(
            R.layout.roombox_big_face_adapter_item,
            parent,
            false
        ) as ImageView
        // The listener is replaced on every bind, so a recycled view reports its current position
        // and not an earlier one.
        listener?.let {
            imageView.setOnClickListener(BigFaceClickListener(it, this, position))
        }
        Glide.with(imageView.context)
            .load(bigFaces[position].url)
            .placeholder(R.drawable.rb_v1_icon_loading_flower)
            .error(R.drawable.rb_v1_img_pic_default)
            .centerInside()
            .into(imageView)
        return imageView
    }

    class BigFaceClickListener(
        private val listener: BigFaceCallback,
        private val adapter: BigFaceAdapter,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The emoji is read when the click happens, so it reflects the list at that moment.
            listener.onBigFaceClick(adapter.getBigFaceAt(position))
        }
    }

}
