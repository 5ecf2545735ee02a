package site.obdaza.efficiency.stub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import site.obdaza.efficiency.base.entity.ClockSettingVO;

/**
 * The clock, per user. clock/setting/update keeps the posted ClockSettingVO as the user's setting
 * (its id and userAppId are the server's, hasUpdated is the app's own and not kept) and answers
 * its id; clock/setting/info gives it back, or, while the user has saved none, the default one:
 * focus 25 minutes, rest 5, long rest 15 minutes but never (frequency 0), efficiency mode, motto
 * and keep-screen-on off, no background.
 * clock/updateLearnTime records one finished focus period of clockFocusTime minutes at the time it
 * arrives and answers the record's id; the records stay in focuses for statistics and prizes.
 */
public class ClockApi {

    /** One finished focus period. */
    public static class Focus {
        public long id;
        public long userId;
        public int minutes;
        public LocalDateTime time;
    }

    public final Map<Long, ClockSettingVO> settings = new HashMap<>();
    public final List<Focus> focuses = new ArrayList<>();

    ClockApi(StubServer server) {
        server.on("clock/setting/info", call -> settings.getOrDefault(call.user().id, byDefault()));
        server.on("clock/setting/update", call -> {
            AccountApi.User user = call.user();
            ClockSettingVO setting = StubServer.gson.fromJson(call.json(), ClockSettingVO.class);
            setting.setId(user.id);
            setting.setUserAppId(user.id);
            setting.setHasUpdated(false);
            settings.put(user.id, setting);
            return setting.getId();
        });
        server.on("clock/updateLearnTime", call ->
                recordFocus(call.user().id, (int) call.longParam("clockFocusTime", 0), LocalDateTime.now()));
    }

    /** Records a finished focus period of the user; gives its id. */
    public long recordFocus(long userId, int minutes, LocalDateTime time) {
        Focus focus = new Focus();
        focus.id = focuses.size() + 1;
        focus.userId = userId;
        focus.minutes = minutes;
        focus.time = time;
        focuses.add(focus);
        return focus.id;
    }

    private static ClockSettingVO byDefault() {
        ClockSettingVO setting = new ClockSettingVO();
        setting.setClockFocusTime(25);
        setting.setClockRestTime(5);
        setting.setClockLongRestTime(15);
        setting.setClockEfficiencyMode(2);
        setting.setKeepScreenLight(2);
        setting.setClockTextEnableState(2);
        return setting;
    }
}
