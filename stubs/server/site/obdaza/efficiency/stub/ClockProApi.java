package site.obdaza.efficiency.stub;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Clock backgrounds, image uploads and focus statistics, per user.
 * clock/setting/bgList gives the backgrounds by type (1 the user's custom list, 2 natural scenery:
 * images this server serves itself, 3 colours) and the user's VIP flag; the app locks what a user
 * who is not VIP may not pick. clock/setting/updateCustomBg replaces the user's custom list (a JSON
 * array). upload/image stores the "file" part of a multipart request whose "token" part
 * is a logged-in user's, and gives its address under /files/. The statistics count the focus
 * periods that ClockApi records; clock/getFocusTimeStatistics gives today's, this week's (from
 * Monday) and all minutes, and the last 7 days' minutes (oldest first, createTime
 * "yyyy-MM-dd 00:00:00"); clock/getFocusTimeStatisticsByYear?year= the 12 months' minutes of the
 * year. A user who is not VIP sees only today's minutes: the week, the total, the 7 days and the
 * months are 0 for them (the days and months still listed).
 */
public class ClockProApi {
    static final String[] NATURAL = {"5B8C5A", "3A6EA5", "C9A66B", "7A9E9F", "4F6D3A"};
    static final List<String> COLORS = List.of("#F2994A", "#27AE60", "#2F80ED", "#EB5757", "#9B51E0", "#333333");

    public final Map<Long, List<String>> customBgs = new HashMap<>();
    private final List<String> natural = new ArrayList<>();
    private final StubServer server;
    private int uploads;

    ClockProApi(StubServer server) {
        this.server = server;
        for (int i = 0; i < NATURAL.length; i++) {
            natural.add(server.putFile("clock_bg_natural_" + (i + 1) + ".png", AppApi.image(Color.decode("#" + NATURAL[i]), 8)));
        }
        server.on("clock/setting/bgList", call -> {
            AccountApi.User user = call.user();
            List<Object> bgList = List.of(bgs(1, customBgs.getOrDefault(user.id, List.of())), bgs(2, natural), bgs(3, COLORS));
            return Map.of("bgList", bgList, "vip", user.vip);
        });
        server.on("clock/setting/updateCustomBg", call -> {
            List<String> list = new ArrayList<>();
            call.body.getAsJsonArray().forEach(bg -> list.add(bg.getAsString()));
            customBgs.put(call.user().id, list);
            return list;
        });
        server.on("upload/image", call -> {
            byte[] token = call.parts.getOrDefault("token", new byte[0]);
            if (server.area(AccountApi.class).byToken(new String(token, StandardCharsets.UTF_8)) == null) {
                throw new StubServer.ApiError(StubServer.NOT_LOGGED_IN, "请先登录");
            }
            return server.putFile("upload_" + ++uploads + ".png", call.parts.get("file"));
        });
        server.on("clock/getFocusTimeStatistics", call -> {
            AccountApi.User user = call.user();
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                LocalDate day = today.minusDays(i);
                days.add(Map.of("id", 7 - i, "userAppId", user.id, "createTime", day + " 00:00:00",
                        "focusTime", user.vip ? minutes(user, day, day) : 0));
            }
            Map<String, Object> statistics = new LinkedHashMap<>();
            statistics.put("todayFocusTime", minutes(user, today, today));
            statistics.put("weekFocusTime", user.vip ? minutes(user, monday, today) : 0);
            statistics.put("totalFocusTime", user.vip ? minutes(user, LocalDate.MIN, LocalDate.MAX) : 0);
            statistics.put("vip", user.vip);
            statistics.put("latest7DayFocusTimeList", days);
            return statistics;
        });
        server.on("clock/getFocusTimeStatisticsByYear", call -> {
            AccountApi.User user = call.user();
            int year = (int) call.longParam("year", LocalDate.now().getYear());
            List<Map<String, Object>> months = new ArrayList<>();
            for (int month = 1; month <= 12; month++) {
                LocalDate first = LocalDate.of(year, month, 1);
                long total = user.vip ? minutes(user, first, first.plusMonths(1).minusDays(1)) : 0;
                months.add(Map.of("month", month, "totalFocusTime", total));
            }
            return Map.of("monthList", months, "vip", user.vip);
        });
    }

    /** The user's focus minutes from the day from to the day to, both included. */
    private long minutes(AccountApi.User user, LocalDate from, LocalDate to) {
        return server.area(ClockApi.class).focuses.stream()
                .filter(f -> f.userId == user.id)
                .filter(f -> !f.time.toLocalDate().isBefore(from) && !f.time.toLocalDate().isAfter(to))
                .mapToLong(f -> f.minutes).sum();
    }

    private static Map<String, Object> bgs(int type, List<String> list) {
        return Map.of("clockBgType", type, "clockBgList", list);
    }
}
