package site.obdaza.efficiency.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prizes: prize/list gives the token's user each prize type (PrizeEnum: 1 check-in, 2 focus,
 * 3 excellence, 4 efficiency person) that the user's own data earns, as {id, prizeType,
 * userAppId} with id = user id * 10 + type. The rule, over the data the stub keeps: 1 for 7 or
 * more check-ins of the user's targets (TargetApi), 2 for 10 or more finished focus periods
 * (ClockApi), 3 for holding both 1 and 2, 4 for a VIP member (the account's vip flag, which only
 * a test sets: payment never reaches the stub), the one who has the efficiency mode.
 */
class PrizeApi {
    static final int CHECK_IN = 1, FOCUS = 2, EXCELLENCE = 3, EFFICIENCY = 4;
    private final StubServer server;

    PrizeApi(StubServer server) {
        this.server = server;
        server.on("prize/list", call -> {
            AccountApi.User user = call.user();
            List<Map<String, Object>> prizes = new ArrayList<>();
            for (int type : earned(user)) {
                Map<String, Object> prize = new LinkedHashMap<>();
                prize.put("id", user.id * 10 + type);
                prize.put("prizeType", type);
                prize.put("userAppId", user.id);
                prizes.add(prize);
            }
            return prizes;
        });
    }

    private List<Integer> earned(AccountApi.User user) {
        List<Integer> types = new ArrayList<>();
        TargetApi targets = server.area(TargetApi.class);
        long checkIns = targets.targets(user).stream().mapToLong(target -> targets.histories(target).size()).sum();
        long focuses = server.area(ClockApi.class).focuses.stream().filter(focus -> focus.userId == user.id).count();
        if (checkIns >= 7) {
            types.add(CHECK_IN);
        }
        if (focuses >= 10) {
            types.add(FOCUS);
        }
        if (checkIns >= 7 && focuses >= 10) {
            types.add(EXCELLENCE);
        }
        if (user.vip) {
            types.add(EFFICIENCY);
        }
        return types;
    }
}
