/*
 * Turns pages of target history into rows for the target log list. Entries are grouped by month:
 * each new month adds a title row with the mark color, followed by content rows. The rows
 * accumulate in the presenter's logs list across pages, and lastDate carries the current month
 * between pages, so a month that spans two pages gets only one title. A failed load-more steps the
 * presenter's page number back so the same page is requested again.
 */
package site.obdaza.efficiency.target;

import android.text.TextUtils;

import java.util.List;

import app.network.callback.ResponseCallback;
import com.github.lanvitec.network.http.support.CollectionUtils;
import site.obdaza.efficiency.base.entity.TargetHistoryVO;
import site.obdaza.efficiency.base.entity.TargetLog;
import site.obdaza.efficiency.base.enums.CommonItemViewTypeEnum;

class TargetHistoryCallback implements ResponseCallback<List<TargetHistoryVO>, String> {
    /**
     * True for a first or refreshed load; false when this page is appended to the rows already
     * shown.
     */
    final boolean reset;
    final TargetHistoryPresenter presenter;

    TargetHistoryCallback(TargetHistoryPresenter presenter, boolean reset) {
        this.presenter = presenter;
        this.reset = reset;
    }

    @Override
    public void onSuccess(List<TargetHistoryVO> targets) {
        presenter.view.dismissLoading();
        // A page with fewer than 20 entries is the last one
        presenter.view.setNoMore(CollectionUtils.isEmpty(targets) || targets.size() < 20);
        if (reset) {
            presenter.logs.clear();
            // Clearing lastDate means the first entry always starts a new title row after a reset.
            presenter.lastDate = "";
        }
        if (!CollectionUtils.isEmpty(targets)) {
            for (TargetHistoryVO t : targets) {
                String date = t.getTargetHistoryDate();
                // Entries are grouped under a title per month
                String title =
                        date.substring(0, date.indexOf("月") + 1);
                String content = t.getTargetHistoryDesc();
                if (!TextUtils.equals(presenter.lastDate, title)) {
                    presenter.lastDate = title;
                    if (!CollectionUtils.isEmpty(presenter.logs)) {
                        // The previous group's final row is flagged as last before the new title
                        // is added.
                        presenter.logs.get(presenter.logs.size() - 1).setLastContent(true);
                    }

                    TargetLog log = new TargetLog();
                    // The title's index date turns Y年M月 into Y.M.
                    log.setIndexDate(presenter.lastDate.replace("年", ".").replace("月", ""));
                    log.setTargetLogViewType(CommonItemViewTypeEnum.TITLE.getDictValue());
                    log.setMarkColor(presenter.markColor);

                    presenter.logs.add(log);

                    TargetLog l = new TargetLog();
                    l.setTargetLogViewType(CommonItemViewTypeEnum.CONTENT.getDictValue());
                    l.setTargetHistoryDesc(content);
                    l.setTargetHistoryDate(t.getTargetHistoryDate());

                    presenter.logs.add(l);
                } else {
                    TargetLog l = new TargetLog();
                    l.setTargetLogViewType(CommonItemViewTypeEnum.CONTENT.getDictValue());
                    l.setTargetHistoryDesc(content);
                    l.setTargetHistoryDate(t.getTargetHistoryDate());
                    // Rows within a month start unflagged; only the final row of a group or of the
                    // whole list is set to true.
                    l.setLastContent(false);
                    presenter.logs.add(l);
                }
            }
        }

        if (!CollectionUtils.isEmpty(presenter.logs)) {
            // The final row of the whole list is always flagged, including when this page added
            // nothing.
            presenter.logs.get(presenter.logs.size() - 1).setLastContent(true);
        }
        presenter.view.showTargetLogs(presenter.logs);
    }

    @Override
    public void onError(String errorMessage) {
        if (!reset) {
            // Undoes the increment that refresh made for this load-more, so retrying asks for the
            // same page. On reset, page simply stays at 1.
            presenter.page--;
        }
        presenter.handleResponse(errorMessage);
    }
}
