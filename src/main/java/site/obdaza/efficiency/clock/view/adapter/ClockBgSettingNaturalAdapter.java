/*
 * Lists natural scenery backgrounds as path strings in a RecyclerView, with one selected path and
 * one unlock flag shared by all rows. setData replaces the list and both shared values, then
 * redraws everything. Each bind passes the shared values to the holder before its image and
 * position.
 */
package site.obdaza.efficiency.clock.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.github.lanvitec.network.http.support.CollectionUtils;
import com.github.lanvitec.recyclerview.BaseRecyclerAdapter;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.clock.view.viewholder.ClockBgSettingNaturalViewHolder;

public class ClockBgSettingNaturalAdapter extends BaseRecyclerAdapter<ClockBgSettingNaturalViewHolder> {
    private OnRecyclerItemClickListener itemClickListener;
    private List<String> naturalBgs = new ArrayList<>();
    private String bgPath;
    private boolean unlocked;

    public ClockBgSettingNaturalAdapter(Context context) {
        super(context);
    }

    /**
     * Read only when holders are created, so call this before the list first lays out rows.
     */
    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return naturalBgs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClockBgSettingNaturalViewHolder holder, int position) {
        holder.setSelectedPath(bgPath);
        holder.setUnlocked(unlocked);
        holder.bindImage(naturalBgs.get(position), position);
    }

    @NonNull
    @Override
    public ClockBgSettingNaturalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClockBgSettingNaturalViewHolder(getInflater().inflate(
                R.layout.item_clock_bg_setting_natural,
                parent,
                false),
                itemClickListener);
    }

    public void setData(List<String> naturalBgList, String bgPath, boolean unlocked) {
        this.bgPath = bgPath;
        this.unlocked = unlocked;
        // Clearing first means an input that CollectionUtils.isEmpty reports empty leaves no rows
        // instead of the old ones. The input is copied, not kept.
        naturalBgs.clear();
        if (!CollectionUtils.isEmpty(naturalBgList)) {
            naturalBgs.addAll(naturalBgList);
        }
        notifyDataSetChanged();
    }
}
