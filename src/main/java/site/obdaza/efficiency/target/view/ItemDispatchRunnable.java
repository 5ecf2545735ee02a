package site.obdaza.efficiency.target.view;

import site.obdaza.efficiency.base.entity.TargetTodayItemVO;

/**
 * Holds the item captured at construction, so updateTodayItem receives that item whenever run
 * executes.
 */
class ItemDispatchRunnable implements Runnable {
  final TargetTodayItemVO item;

  final TodayTargetItemClickListener owner;

  ItemDispatchRunnable(TodayTargetItemClickListener owner, TargetTodayItemVO item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void run() {
    owner.fragment.presenter.updateTodayItem(item);
  }
}
