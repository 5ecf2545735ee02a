/*
 * Draws one white noise entry in a horizontal list and sets up its click. bind reads the item at
 * pos from the given list, sets the circular image and title, and shows the selected or unselected
 * style from the item's selected flag. It then attaches a fresh VoiceItemClickListener holding a
 * snapshot of the list. That listener updates every item's selection and pushes the list back to
 * the adapter.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lanvitec.network.http.support.CollectionUtils;
import com.github.lanvitec.dialog.base.BaseDialog;

import com.github.lanvitec.circle.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.clock.view.adapter.VoiceHorizontalListAdapter;

public class VoiceHorizontalListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bg_image)
    CircleImageView bgImageCIV;

    @BindView(R.id.tv_title)
    TextView titleTV;

    @BindView(R.id.view_dot)
    View dotView;

    public VoiceHorizontalListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final VoiceHorizontalListAdapter adapter,
                     List<WhiteNoiseItemVO> itemVOList,
                     final int pos,
                     final VoiceHorizontalListAdapter.OnItemClickListener onItemClickListener) {
        // An empty or null list returns before anything is drawn or attached, so a recycled holder
        // keeps its old content and click listener.
        if (CollectionUtils.isEmpty(itemVOList)) {
            return;
        }

        // pos must be a valid index: get throws IndexOutOfBoundsException otherwise. A null entry
        // returns early, like an empty list.
        final WhiteNoiseItemVO itemVO = itemVOList.get(pos);
        if (itemVO == null) {
            return;
        }
        final Context context = adapter.getContext();
        Resources resources = context.getResources();
        bgImageCIV.setImageResource(itemVO.getBgResId());
        titleTV.setText(itemVO.getTitle());

        // The selected item gets white text, a 2 dp border and a visible dot. Every other item
        // gets the dimmer text colour, no border and an invisible dot that still takes its space.
        if (itemVO.isSelected()) {
            titleTV.setTextColor(resources.getColor(R.color.widget_white));
            // The border width is converted from 2 dp to pixels, so it looks the same on screens
            // of different density.
            bgImageCIV.setBorderWidth(BaseDialog.dpToPx(context, 2.0F));
            dotView.setVisibility(View.VISIBLE);
        } else {
            titleTV.setTextColor(resources.getColor(R.color.widget_white70cap));
            bgImageCIV.setBorderWidth(0);
            dotView.setVisibility(View.INVISIBLE);
        }

        // The copy is a new list holding the same item objects, so setSelected in the click
        // listener changes the items the caller's list holds too.
        final List<WhiteNoiseItemVO> finalItemVOList = new ArrayList<>();
        finalItemVOList.addAll(itemVOList);
        // Each bind replaces the item view's listener, so a click always uses the list and
        // position from the latest bind.
        itemView.setOnClickListener(new VoiceItemClickListener(this, finalItemVOList, pos, adapter, onItemClickListener));
    }
}
