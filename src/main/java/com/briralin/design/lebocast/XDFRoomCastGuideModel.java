/*
 * Binds one XDFRoomCastGuideInfo to a row from xdfroom_item_cast_guide. The ViewHolder finds the
 * four views once, and bindData copies the info's texts, image resource and line flag into them.
 */
package com.briralin.design.lebocast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.design.R;

/**
 * A cast guide step row: title, description, picture and the line from the step before.
 */
public class XDFRoomCastGuideModel extends XDFRoomCementModel<XDFRoomCastGuideModel.ViewHolder> {

    private final XDFRoomCastGuideInfo info;

    public XDFRoomCastGuideModel(XDFRoomCastGuideInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xdfroom_item_cast_guide;
    }

    @Override
    public void bindData(ViewHolder holder) {
        holder.title.setText(info.title);
        holder.desc.setText(info.desc);
        holder.image.setImageResource(info.imageRes);
        // GONE rather than INVISIBLE, so a hidden line takes no room in the row.
        holder.line.setVisibility(info.showLine ? View.VISIBLE : View.GONE);
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The constructor reference lets the adapter build a ViewHolder from an inflated item
        // view.
        return ViewHolder::new;
    }

    public static class ViewHolder extends XDFRoomCementViewHolder {
        final TextView title;
        final TextView desc;
        final ImageView image;
        final View line;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so rebinding a reused row needs no further
            // lookups.
            title = itemView.findViewById(R.id.xdfroom_tv_guide_title);
            desc = itemView.findViewById(R.id.xdfroom_tv_guide_desc);
            image = itemView.findViewById(R.id.xdfroom_iv_guide_image);
            line = itemView.findViewById(R.id.xdfroom_v_guide_line);
        }
    }
}
