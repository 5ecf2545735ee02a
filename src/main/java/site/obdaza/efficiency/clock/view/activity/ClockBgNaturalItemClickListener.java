package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.e_2;

import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class ClockBgNaturalItemClickListener implements e_2 {
  final ClockBgListActivity activity;

  ClockBgNaturalItemClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(View view, int position) {
    // position must match the order of getNaturalSceneryList. The NATURAL_SCENERY value travels
    // with the entry.
    activity.applyBackground(activity.presenter.getNaturalSceneryList().get(position), ClockBgTypeEnum.NATURAL_SCENERY.getDictValue());
  }
}
