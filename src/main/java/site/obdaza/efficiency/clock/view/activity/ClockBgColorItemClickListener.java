/*
 * Applies a tapped row of the color list as the clock background. The row position indexes
 * presenter.getOtherBgList(), and the entry is passed along with the COLOR type's dict value.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgColorItemClickListener implements OnRecyclerItemClickListener {
  final ClockBgListActivity activity;

  ClockBgColorItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.applyBackground(activity.presenter.getOtherBgList().get(position), ClockBgTypeEnum.COLOR.getDictValue());
  }
}
