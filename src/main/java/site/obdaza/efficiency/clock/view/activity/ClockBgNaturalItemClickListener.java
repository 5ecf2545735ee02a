/*
 * Applies a tapped natural-scenery row as the clock background. The position indexes
 * presenter.getNaturalSceneryList(), and the entry is passed with the NATURAL_SCENERY type's dict
 * value.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgNaturalItemClickListener implements OnRecyclerItemClickListener {
  final ClockBgListActivity activity;

  ClockBgNaturalItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.applyBackground(activity.presenter.getNaturalSceneryList().get(position), ClockBgTypeEnum.NATURAL_SCENERY.getDictValue());
  }
}
