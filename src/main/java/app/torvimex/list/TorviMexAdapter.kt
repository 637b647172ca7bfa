/*
 * Lists candidate students for the TorviMex sidebar with avatar and name, and tracks one selected
 * user by uid. Each row's click listener records the selection and publishes it through
 * TorviMexSidebarPresenter.speakerLiveData. removeStaleSelection clears both the selection and
 * that LiveData when the selected uid is missing from a fresh list. items is set from outside and
 * read by getItemCount, so the adapter has to be notified after it changes.
 */
package app.torvimex.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.classroom.model.StudentInfo
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxRole
import com.briralin.course.ui.torvimex.TorviMexSidebarPresenter
import com.briralin.ui.view.XDFRoomCircleImageView as RoomBoxCircleImageView
import com.briralin.xdf.R

class TorviMexAdapter(private val context: Context): RecyclerView.Adapter<TorviMexAdapter.ViewHolder>() {

    var items: List<StudentInfo>? = null
    var selectedUserId: String? = null

    /**
     * Example: with "u2" selected and a new list holding u1 and u3, the selection becomes null. A
     * null list also clears it. Nothing happens when no user is selected.
     */
    fun removeStaleSelection(current: MutableList<StudentInfo>?) {
        if (selectedUserId != null) {
            val itemsIds = current
                ?.map { it.uid }
                ?.toMutableList() ?: emptyList<String>().toMutableList()
            if (!itemsIds.contains(selectedUserId)) {
                selectedUserId = null
                TorviMexSidebarPresenter.speakerLiveData.value = null
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val avatar = holder.avatarView
        val item = items?.get(position)

        // The placeholder is chosen by role: teacher, assistant, or otherwise the student image,
        // which is also used when item is null.
        val defaultIcon = when {
            item?.identity == RoomBoxRole.Teacher.value -> R.drawable.rb_v1_img_teacher_profile_defult
            item?.identity == RoomBoxRole.Assistant.value -> R.drawable.rb_v1_img_asteacher_profile_defult
            else -> R.drawable.rb_v1_img_student_profile_defult
        }

        Glide.with(avatar.context).load(item?.avatar).placeholder(defaultIcon).into(avatar)

        // Shows "name (realName)", or only the name when realName is empty.
        holder.nameView.text = StringBuilder().apply {
            item?.name?.let { append(it) }
            item?.realName?.let {
                if (it.isNotEmpty())
                    append(" (").append(it).append(")")
            }
        }.toString()

        holder.itemView.setOnClickListener(TorviMexItemClickListener(this,item))

        // The background is set on every bind, in both branches, because recycled rows would
        // otherwise keep the previous row's background.
        if (selectedUserId == item?.uid) // selected
            holder.itemView.background = AppCompatResources.getDrawable(context, R.drawable.course_btn_torvimex_item_selected_bg)
        else
            holder.itemView.background = AppCompatResources.getDrawable(context, R.drawable.course_btn_torvimex_item_default_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.course_view_torvimex_list_item, parent, false))
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val avatarView: RoomBoxCircleImageView = itemView.findViewById(R.id.torvimex_item_avatar)
        val nameView: TextView = itemView.findViewById(R.id.torvimex_item_text)
    }
}
