/*
 * Picks the flag image in the target editor. A tap marks only the tapped entry of the activity's
 * flag list as selected, gives the list back to the adapter and loads the chosen image into the
 * preview.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.base.entity.TargetFlagVO;
import site.obdaza.efficiency.target.view.adapter.PublishTargetBgAdapter;

class EditTargetFlagClickListener implements OnRecyclerItemClickListener {
    final EditTargetActivity activity;
    final PublishTargetBgAdapter adapter;

    EditTargetFlagClickListener(EditTargetActivity activity, PublishTargetBgAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        TargetFlagVO flagVO = activity.flagVOs.get(adapterPosition);
        // The same pass clears every other entry, so exactly one flag is selected afterwards. For
        // example, tapping position 2 of 5 leaves only index 2 set to true.
        for (int i = 0; i < activity.flagVOs.size(); i++) {
            activity.flagVOs.get(i).setSelected(i == adapterPosition);
        }
        adapter.setFlags(activity.flagVOs);

        // The URL is stored on the activity before Glide loads it, so the field and the preview
        // show the same flag.
        activity.flagImageUrl = flagVO.getImageUrl();
        Glide.with(activity).load(activity.flagImageUrl).into(activity.mMarkChooseIV);
    }
}
