/*
 * Handles the background list response for ClockBgPresenterImpl. It stores the whole result on the
 * presenter and splits each item's background strings into the presenter's custom, natural-scenery
 * or other list by type. It then records the VIP flag in the session and hands the result to the
 * view.
 */
package site.obdaza.efficiency.clock.presenter;

import java.util.List;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.ClockBgDataItemVO;
import site.obdaza.efficiency.base.entity.ClockBgListVO;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.enums.ClockBgTypeEnum;

class BgListCallback implements ResponseCallback<ClockBgListVO, String> {
    final ClockBgPresenterImpl presenter;

    BgListCallback(ClockBgPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClockBgListVO result) {
        // Loading is dismissed before the null check, so an empty response still clears it without
        // updating the view. A screen already left gets no view calls.
        if (presenter.isViewAttached()) {
            presenter.view.dismissLoading();
        }
        if (result == null) {
            return;
        }
        presenter.bgListData = result;

        // Each item's strings replace the list for its type, so if two items share a type the last
        // one wins; an item of any unknown type lands in otherBgList.
        List<ClockBgDataItemVO> bgList = result.getBgList();
        for (ClockBgDataItemVO clockBgData : bgList) {
            int type = clockBgData.getClockBgType();
            List<String> data = clockBgData.getClockBgList();
            if (type == ClockBgTypeEnum.CUSTOM.getDictValue()) {
                presenter.customBgList.clear();
                presenter.customBgList.addAll(data);
            } else if (type == ClockBgTypeEnum.NATURAL_SCENERY.getDictValue()) {
                presenter.naturalBgList.clear();
                presenter.naturalBgList.addAll(data);
            } else {
                presenter.otherBgList.clear();
                presenter.otherBgList.addAll(data);
            }
        }

        boolean isVip = result.isVip();
        UserApp user = UserSession.getUser();
        // The session flag matters later: saveBackground reads it to choose between updating the
        // setting directly and uploading the custom list first.
        user.setVip(isVip);
        UserSession.saveUser(user);

        if (!isVip) {
            List<ClockBgDataItemVO> bgListData = result.getBgList();
            ClockBgDataItemVO customData = new ClockBgDataItemVO();
            customData.setClockBgType(-1);
            // For non-VIP users an empty item of type -1 goes to position 0; it is added after the
            // split above, so it fills no list, and since the presenter holds this same result
            // object, getData sees it too.
            bgListData.add(0, customData);
            result.setBgList(bgListData);
        }

        if (presenter.isViewAttached()) {
            presenter.view.showBgList(result);
        }
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
