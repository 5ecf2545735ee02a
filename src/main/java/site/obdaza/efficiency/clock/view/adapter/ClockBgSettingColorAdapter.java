/*
 * Feeds a list of color strings to a RecyclerView of ClockBgSettingColorViewHolder rows.
 * setColorData replaces the list, the selected color and the unlock flag together, then redraws
 * every row. Each bind hands the two shared values to the holder before the row's own color and
 * position. The click listener reaches holders only when they are created.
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
import site.obdaza.efficiency.clock.view.viewholder.ClockBgSettingColorViewHolder;

public class ClockBgSettingColorAdapter extends BaseRecyclerAdapter<ClockBgSettingColorViewHolder> {
    private OnRecyclerItemClickListener itemClickListener;
    private List<String> colors = new ArrayList<>();
    private String selectedColor;
    private boolean unlocked;

    public ClockBgSettingColorAdapter(Context context) {
        super(context);
    }

    /**
     * Must be called before the list creates its first holders, because holders already made keep
     * the listener they were built with.
     */
    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClockBgSettingColorViewHolder holder, int position) {
        // The shared values are pushed on every bind, so a recycled holder gets the current values
        // rather than the ones from its last bind.
        holder.setSelectedColor(selectedColor);
        holder.setUnlocked(unlocked);
        holder.bindColor(colors.get(position), position);
    }

    @NonNull
    @Override
    public ClockBgSettingColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClockBgSettingColorViewHolder(getInflater().inflate(
                R.layout.item_clock_bg_setting_color,
                parent,
                false),
                itemClickListener);
    }

    public void setColorData(List<String> colorList, String selectedColor, boolean unlocked) {
        this.selectedColor = selectedColor;
        this.unlocked = unlocked;
        // The adapter copies into its own list, so later changes to colorList do not reach it.
        // When CollectionUtils.isEmpty reports the input empty, the adapter ends with no rows.
        colors.clear();
        if (!CollectionUtils.isEmpty(colorList)) {
            colors.addAll(colorList);
        }
        notifyDataSetChanged();
    }
}
