/*
 * Shows custom background images, one path string per row, and gives each holder the current
 * background path to compare against. Each holder is built with two listeners, one for deleting
 * and one for choosing. setDataWithBg replaces both the list and the selected path, while setData
 * replaces only the list and keeps the last path.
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
import site.obdaza.efficiency.clock.view.viewholder.ClockBgSettingCustomBgViewHolder;

public class ClockBgSettingCustomAdapter extends BaseRecyclerAdapter<ClockBgSettingCustomBgViewHolder> {
    private OnRecyclerItemClickListener clickListener;
    private OnRecyclerItemClickListener deleteListener;
    private List<String> customBgs = new ArrayList<>();
    private String bgPath;

    public ClockBgSettingCustomAdapter(Context context) {
        super(context);
    }

    /**
     * Both listeners are read only in onCreateViewHolder, so set them before the first rows are
     * created; existing holders keep the ones they were built with.
     */
    public void setClickListener(OnRecyclerItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setDeleteListener(OnRecyclerItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return customBgs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClockBgSettingCustomBgViewHolder holder, int position) {
        // Pushed on every bind, so a recycled holder receives the current path instead of the one
        // it was last bound with.
        holder.setSelectedPath(bgPath);
        holder.bindImage(customBgs.get(position));
    }

    @NonNull
    @Override
    public ClockBgSettingCustomBgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClockBgSettingCustomBgViewHolder(getInflater().inflate(
                R.layout.item_clock_bg_setting_custom_bg,
                parent,
                false),
                deleteListener,
                clickListener);
    }

    public void setDataWithBg(List<String> customBgList, String bgPath) {
        this.bgPath = bgPath;
        customBgs.clear();
        if (!CollectionUtils.isEmpty(customBgList)) {
            customBgs.addAll(customBgList);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the list changes here. Rows are still compared against the path from the last
     * setDataWithBg, or null if that was never called.
     */
    public void setData(List<String> customBgList) {
        customBgs.clear();
        if (!CollectionUtils.isEmpty(customBgList)) {
            customBgs.addAll(customBgList);
        }
        notifyDataSetChanged();
    }
}
