/*
 * Renders a flat list of StudentInfo entries as group title rows and member rows. The row type is
 * decided per position from the uid, and onCreateViewHolder and onBindViewHolder both branch on
 * that same type. Member rows show the name, avatar, star count and online state, plus an optional
 * badge image that Glide loads. The caller fills `members` directly, with titles placed before
 * their members.
 */
package app.group.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.badge.BadgeRegistry
import app.classroom.model.StudentInfo
import com.bumptech.glide.roombox.Glide
import com.briralin.base.RoomBoxEnum
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewItemGroupMemberBinding
import com.briralin.xdf.databinding.CourseViewItemGroupTitleBinding
import androidx.recyclerview.widget.RecyclerView

class GroupMemberAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Title rows use view type 0, and every other entry, including a null one, is a member row.
     */
    private val memberViewType = 1
    /**
     * This list is mutable and public, so callers must notify the adapter themselves after
     * changing it.
     */
    var members: MutableList<StudentInfo?> = ArrayList()

    override fun getItemCount(): Int = members.size

    override fun getItemViewType(position: Int): Int {
        val i = members[position]
        // entries whose uid is "-1" are group titles
        return if (i?.uid == "-1") {
            0
        } else {
            memberViewType
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CourseViewItemGroupTitleBinding = CourseViewItemGroupTitleBinding.bind(itemView)
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CourseViewItemGroupMemberBinding = CourseViewItemGroupMemberBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The guard skips positions past the end of the list, and null entries leave the recycled
        // row showing its previous content.
        if (position < members.size) {
            val i = members[position] ?: return
            val viewType = getItemViewType(position)
            if (viewType == 0) {
                val viewHolder = holder as TitleViewHolder
                // The title text is "Team " followed by the entry's name, so an entry named "A"
                // shows "Team A".
                viewHolder.binding.courseGroupTitle.text = "Team " + i.name
            } else if (viewType == memberViewType) {
                val viewHolder = holder as ContentViewHolder
                viewHolder.binding.courseGroupMemberName.text = i.name
                viewHolder.binding.stuAvatar.bindStudent(i)
                // starNum and badge are read through `.value`, so each bind uses a snapshot of the
                // current value and does not observe later changes.
                viewHolder.binding.courseGroupMemberStar.text = i.starNum.value.toString()
                // Offline avatars are desaturated to grey and online ones get full colour. Any
                // other status leaves the saturation from the previous bind on the recycled view.
                when (i.onlineStat) {
                    RoomBoxEnum.RoomBoxStatus.Offline.value -> viewHolder.binding.stuAvatar.setSaturation(0f)
                    RoomBoxEnum.RoomBoxStatus.Online.value -> viewHolder.binding.stuAvatar.setSaturation(1.0f)
                    else -> {}
                }
                // The badge view is hidden first because holders are recycled. Without this, a
                // member with no badge would keep the previous member's icon.
                viewHolder.binding.ivCategory.visibility = View.GONE
                i.badge.value?.let { badge ->
                    viewHolder.binding.ivCategory.visibility = View.VISIBLE
                    val courseLevelIconCon = BadgeRegistry.getBadgeImageUrl(badge.category, badge.level)
                    // The local drawable for the same category and level acts as the placeholder
                    // while the remote image loads.
                    val placeholder = BadgeRegistry.getBadgeDrawableId(badge.category, badge.level)
                    Glide
                        .with(context)
                        .load(courseLevelIconCon)
                        .placeholder(placeholder)
                        .into(viewHolder.binding.ivCategory)
                }
            }
        }
    }

    /**
     * Any view type other than 0 inflates a member row, which matches getItemViewType returning
     * only 0 or memberViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.course_view_item_group_title, parent, false))
        } else {
            ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.course_view_item_group_member, parent, false))
        }
    }
}
