/*
 * Adapts WhiteNoiseItemVO entries to a horizontal RecyclerView of popupwindow_voice_item rows.
 * Unlike the background adapters, it extends RecyclerView.Adapter directly and keeps its own
 * Context for inflating. On every bind it hands the adapter itself, the whole list, the position
 * and the current click listener to the holder.
 */
package site.obdaza.efficiency.clock.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.lanvitec.network.http.support.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.clock.view.viewholder.VoiceHorizontalListViewHolder;

/**
 * 白噪音横向列表适配器
 */
public class VoiceHorizontalListAdapter extends RecyclerView.Adapter<VoiceHorizontalListViewHolder> {
    private List<WhiteNoiseItemVO> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Context context;

    public VoiceHorizontalListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceHorizontalListViewHolder holder, int position) {
        // The listener is read at bind time, so one set after rows exist reaches them on their
        // next bind.
        holder.bind(this, items, position, itemClickListener);
    }

    @NonNull
    @Override
    public VoiceHorizontalListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.popupwindow_voice_item, parent, false);
        return new VoiceHorizontalListViewHolder(itemView);
    }

    public void setItems(List<WhiteNoiseItemVO> items) {
        // An input that CollectionUtils.isEmpty reports empty is ignored and the previous items
        // stay on screen, so this method cannot clear the list.
        if (CollectionUtils.isEmpty(items)) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(WhiteNoiseItemVO item, int position);
    }
}
