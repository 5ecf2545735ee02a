/*
 * Handles a tap on one white noise entry. It marks only the tapped position as selected across the
 * captured list, gives the whole list back to the adapter with setItems, and then notifies the
 * external item listener with the tapped item. The list, position and adapter are fixed when
 * VoiceHorizontalListViewHolder.bind creates this listener.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import java.util.List;

import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.clock.view.adapter.VoiceHorizontalListAdapter;

class VoiceItemClickListener implements View.OnClickListener {
    final VoiceHorizontalListViewHolder holder;
    final List<WhiteNoiseItemVO> itemVOList;
    final int pos;
    final VoiceHorizontalListAdapter adapter;
    final VoiceHorizontalListAdapter.OnItemClickListener onItemClickListener;

    VoiceItemClickListener(VoiceHorizontalListViewHolder voiceHorizontalListViewHolder,
                           List<WhiteNoiseItemVO> finalItemVOList,
                           int position,
                           VoiceHorizontalListAdapter voiceHorizontalListAdapter,
                           VoiceHorizontalListAdapter.OnItemClickListener itemClickListener) {
        holder = voiceHorizontalListViewHolder;
        // This is the snapshot copied in bind, and its elements are shared with the list the
        // holder was given.
        itemVOList = finalItemVOList;
        pos = position;
        adapter = voiceHorizontalListAdapter;
        onItemClickListener = itemClickListener;
    }
    @Override
    public void onClick(View v) {
        // After the loop exactly one item is selected. Example: with 4 items and pos 2, the flags
        // become false, false, true, false.
        for (int i = 0; i < itemVOList.size(); i++) {
            final WhiteNoiseItemVO vo = itemVOList.get(i);
            vo.setSelected(i == pos);
        }
        // The adapter gets the list captured at bind time, so items added to the adapter after
        // that bind are not in it.
        adapter.setItems(itemVOList);
        if (onItemClickListener != null) {
            // The listener is called after setItems, so the adapter already holds the new
            // selection when it runs; a null listener only skips this step.
            onItemClickListener.onItemClick(itemVOList.get(pos), pos);
        }
    }
}
