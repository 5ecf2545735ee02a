/*
 * Deletes a custom background when a row's remove control is tapped. With a null presenter nothing
 * happens at all.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

class ClockBgItemRemoveListener implements OnRecyclerItemClickListener {
  final ClockBgListActivity activity;

  ClockBgItemRemoveListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    if (activity.presenter != null) {
      // The entry is removed from the list object getCustomBgList returns. The section is
      // refreshed, and then that same object is handed to the adapter.
      final List<String> customBgList = activity.presenter.getCustomBgList();
      customBgList.remove(position);
      activity.updateCustomBgSection();
      activity.customAdapter.setData(customBgList);
    }
  }
}
