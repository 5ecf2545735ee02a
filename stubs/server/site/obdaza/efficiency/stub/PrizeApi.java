package site.obdaza.efficiency.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prizes: prize/list gives the token's user each prize type (PrizeEnum: 1 check-in, 2 focus,
 * 3 excellence, 4 efficiency person) that the user's own data earns, as {id, prizeType,
 * userAppId} with id = user id * 10 + type. The rule, over the data the stub keeps: 4 goes to a
 * VIP member (vip, set when the account area records a paid membership), the one who has the
 * efficiency mode. 1, 2 and 3 are to be earned from the check-ins and focus periods that the
 * target and clock areas record (read here through server.area(..)) once those areas are in the
 * stub; until then nobody holds them.
 */
class PrizeApi {
    static final int EFFICIENCY = 4;

    PrizeApi(StubServer server) {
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
        if (user.vip) {
            types.add(EFFICIENCY);
        }
        return types;
    }
}
