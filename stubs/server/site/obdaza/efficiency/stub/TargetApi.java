package site.obdaza.efficiency.stub;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import site.obdaza.efficiency.base.enums.TargetFlagTypeEnum;
import site.obdaza.efficiency.base.enums.TargetSceneEnum;

/**
 * Targets, per user. target/setting/add|update|detail|stop|delete|important keep the user's
 * targets (the fields of the app's TargetAllVO, the flag image kept only for an image flag; a
 * user who is not VIP may hold LIMIT targets, going or stopped, and an add past that answers
 * 50005). target/allList gives the going targets,
 * important ones first, then newest first, 20 a page (page from 1). target/todayList gives the
 * going targets due today, grouped by scene, each with today's check-in: fixed days (type 1) are
 * due when their week list holds 0 (every day) or today's weekday (1 Monday .. 7 Sunday); N a week
 * (2) or N a month (3) are due while the week's (Monday to Sunday) or the month's check-ins are
 * fewer than N, or when today is checked in already. target/history/add checks a target in for
 * today, one history row per target and day (a second add gives the same row), dated like
 * "2019年3月12日"; target/history/update writes the row's note. target/history/list gives a
 * target's rows newest first, 20 a page. target/finishedList gives the stopped targets, newest
 * first, 20 a page; target/setting/recovery makes a stopped target going again.
 * target/statistics/calendar (targetDate "YYYY/M") counts the month's periods: each due day of a
 * fixed target (1 wanted), each week starting on a Monday in the month (N wanted), the month
 * itself (N wanted). Planned is the sum wanted; done is the month's check-ins (targetDayList their
 * "Y-M-D" days); missed is, over the periods ended before today and not before the target was
 * created, what each wanted more than its check-ins gave; the percent is done * 100 / planned,
 * at most 100 (0 with nothing planned). target/statistics/total gives the newest row, the number
 * of rows, the creation day and the days joined (the creation day counts as the first).
 */
public class TargetApi {
    public static final int LIMIT = 5;
    static final int NOT_FOUND = 40004;
    static final int PAGE_SIZE = 20;

    /** One target: the wire fields of TargetAllVO, then the stub's own (not sent). */
    public static class Target {
        public long targetSettingId;
        public String targetContent;
        public int targetFlagType;
        public String targetFlagText;
        public String targetFlagSelectedImageUrl;
        public String targetFlagSelectedBg;
        public int targetFrequencyType;
        public int targetFrequencyCount;
        public List<Integer> targetFrequencyWeekList;
        public int targetScene;
        public String targetExtraDesc;
        public int targetTotalDay;
        public int importantFlag;
        /** TargetEnableEnum: 1 going, 0 stopped. */
        public transient int enable = 1;
        public transient LocalDate created;
        public transient long userId;
    }

    /** One check-in: the wire fields of TargetHistoryVO, then its target and day. */
    public static class History {
        public long targetHistoryId;
        public String targetHistoryDate;
        public String targetHistoryDesc = "";
        public transient long targetSettingId;
        public transient LocalDate date;
    }

    public final List<Target> targets = new ArrayList<>();
    public final List<History> histories = new ArrayList<>();
    private long nextId = 1;

    TargetApi(StubServer server) {
        server.on("target/setting/add", call -> {
            AccountApi.User user = call.user();
            if (!user.vip && targets(user).size() >= LIMIT) {
                throw new StubServer.ApiError(StubServer.TARGET_LIMIT, "非会员最多添加" + LIMIT + "个目标");
            }
            Target target = read(call);
            target.targetSettingId = nextId++;
            target.importantFlag = 0;
            target.created = LocalDate.now();
            target.userId = user.id;
            targets.add(target);
            return target.targetSettingId;
        });
        server.on("target/setting/update", call -> {
            Target old = target(call);
            Target target = read(call);
            target.importantFlag = old.importantFlag;
            target.enable = old.enable;
            target.created = old.created;
            target.userId = old.userId;
            targets.set(targets.indexOf(old), target);
            return target.targetSettingId;
        });
        server.on("target/setting/detail", call -> withTotal(target(call)));
        server.on("target/setting/stop", call -> {
            target(call).enable = 0;
            return "ok";
        });
        server.on("target/setting/delete", call -> {
            Target target = target(call);
            targets.remove(target);
            histories.removeIf(h -> h.targetSettingId == target.targetSettingId);
            return "ok";
        });
        server.on("target/setting/important", call -> {
            Target target = target(call);
            target.importantFlag = 1 - target.importantFlag;
            return "ok";
        });
        server.on("target/setting/recovery", call -> {
            target(call).enable = 1;
            return "ok";
        });
        server.on("target/finishedList", call -> {
            List<Target> stopped = targets(call.user()).stream().filter(t -> t.enable == 0)
                    .sorted(Comparator.comparingLong(t -> -t.targetSettingId)).collect(Collectors.toList());
            return page(stopped, (int) call.longParam("page", 1)).stream().map(this::withTotal).collect(Collectors.toList());
        });
        server.on("target/history/list", call -> page(histories(target(call)), (int) call.longParam("page", 1)));
        server.on("target/statistics/calendar", call -> calendar(target(call), call.param("targetDate")));
        server.on("target/statistics/total", call -> {
            Target target = target(call);
            List<History> rows = histories(target);
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("targetHistoryLatest", rows.isEmpty() ? null : rows.get(0));
            total.put("targetTotalDay", rows.size());
            total.put("createTime", day(target.created));
            total.put("joinDay", ChronoUnit.DAYS.between(target.created, LocalDate.now()) + 1);
            return total;
        });
        server.on("target/allList", call -> {
            List<Target> going = targets(call.user()).stream().filter(t -> t.enable == 1)
                    .sorted(Comparator.comparingInt((Target t) -> -t.importantFlag).thenComparingLong(t -> -t.targetSettingId))
                    .collect(Collectors.toList());
            return page(going, (int) call.longParam("page", 1)).stream().map(this::withTotal).collect(Collectors.toList());
        });
        server.on("target/todayList", call -> {
            LocalDate today = LocalDate.now();
            Map<Integer, List<Map<String, Object>>> scenes = new HashMap<>();
            for (Target target : targets(call.user())) {
                if (target.enable == 1 && due(target, today)) {
                    scenes.computeIfAbsent(target.targetScene, s -> new ArrayList<>()).add(todayItem(target, today));
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            scenes.keySet().stream().sorted().forEach(scene -> {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("targetScene", scene);
                group.put("targetSceneDesc", TargetSceneEnum.getDescByValue(scene));
                group.put("list", scenes.get(scene));
                list.add(group);
            });
            return list;
        });
        server.on("target/history/add", call -> {
            Target target = target(call);
            LocalDate today = LocalDate.now();
            History history = history(target, today);
            if (history == null) {
                history = new History();
                history.targetHistoryId = nextId++;
                history.targetSettingId = target.targetSettingId;
                history.date = today;
                history.targetHistoryDate = day(today);
                histories.add(history);
            }
            Map<String, Object> id = new HashMap<>();
            id.put("id", history.targetHistoryId);
            return id;
        });
        server.on("target/history/update", call -> {
            AccountApi.User user = call.user();
            long id = call.longParam("targetHistoryId", 0);
            History history = histories.stream().filter(h -> h.targetHistoryId == id
                    && targets(user).stream().anyMatch(t -> t.targetSettingId == h.targetSettingId)).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(NOT_FOUND, "记录不存在"));
            history.targetHistoryDesc = call.param("targetHistoryDesc");
            return "ok";
        });
    }

    public List<Target> targets(AccountApi.User user) {
        return targets.stream().filter(t -> t.userId == user.id).collect(Collectors.toList());
    }

    /** The user's target named by the targetSettingId param; 40004 when there is none. */
    Target target(StubServer.Call call) throws StubServer.ApiError {
        AccountApi.User user = call.user();
        long id = call.longParam("targetSettingId", 0);
        return targets(user).stream().filter(t -> t.targetSettingId == id).findFirst()
                .orElseThrow(() -> new StubServer.ApiError(NOT_FOUND, "目标不存在"));
    }

    /** The target's history rows, newest first. */
    public List<History> histories(Target target) {
        return histories.stream().filter(h -> h.targetSettingId == target.targetSettingId)
                .sorted(Comparator.comparing((History h) -> h.date).reversed()).collect(Collectors.toList());
    }

    public History history(Target target, LocalDate day) {
        return histories(target).stream().filter(h -> h.date.equals(day)).findFirst().orElse(null);
    }

    /** The page (from 1) of PAGE_SIZE items; empty past the end. */
    static <T> List<T> page(List<T> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    Target withTotal(Target target) {
        target.targetTotalDay = histories(target).size();
        return target;
    }

    static String day(LocalDate date) {
        return date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
    }

    long count(Target target, LocalDate from, LocalDate to) {
        return histories(target).stream().filter(h -> !h.date.isBefore(from) && !h.date.isAfter(to)).count();
    }

    Map<String, Object> calendar(Target target, String targetDate) {
        String[] date = targetDate.split("/");
        YearMonth month = YearMonth.of(Integer.parseInt(date[0]), Integer.parseInt(date[1]));
        LocalDate today = LocalDate.now();
        int type = target.targetFrequencyType;
        long plan = 0;
        long miss = 0;
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
            boolean starts = type == 1 ? due(target, day) : type == 2 ? day.getDayOfWeek() == DayOfWeek.MONDAY : day.getDayOfMonth() == 1;
            if (starts) {
                LocalDate end = type == 1 ? day : type == 2 ? day.plusDays(6) : month.atEndOfMonth();
                int wanted = type == 1 ? 1 : target.targetFrequencyCount;
                plan += wanted;
                if (end.isBefore(today) && !end.isBefore(target.created)) {
                    miss += Math.max(0, wanted - count(target, day, end));
                }
            }
        }
        List<String> days = histories(target).stream().filter(h -> YearMonth.from(h.date).equals(month))
                .map(h -> h.date.getYear() + "-" + h.date.getMonthValue() + "-" + h.date.getDayOfMonth()).collect(Collectors.toList());
        Map<String, Object> calendar = new LinkedHashMap<>();
        calendar.put("targetStatisticsPercent", plan == 0 ? 0 : Math.min(100, days.size() * 100 / plan));
        calendar.put("targetFrequencyType", type);
        calendar.put("targetFrequencyCount", target.targetFrequencyCount);
        calendar.put("targetPlanDay", plan);
        calendar.put("targetDay", days.size());
        calendar.put("targetMissDay", miss);
        calendar.put("targetDayList", days);
        calendar.put("targetFrequencyWeekList", target.targetFrequencyWeekList);
        return calendar;
    }

    /** Check-ins of the target from the start of today's week (type 2) or month (type 3) to today. */
    long doneInPeriod(Target target, LocalDate today) {
        LocalDate start = target.targetFrequencyType == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today.withDayOfMonth(1);
        return histories(target).stream().filter(h -> !h.date.isBefore(start) && !h.date.isAfter(today)).count();
    }

    boolean due(Target target, LocalDate today) {
        if (target.targetFrequencyType == 1) {
            List<Integer> weeks = target.targetFrequencyWeekList;
            return weeks != null && (weeks.contains(0) || weeks.contains(today.getDayOfWeek().getValue()));
        }
        return history(target, today) != null || doneInPeriod(target, today) < target.targetFrequencyCount;
    }

    /** A target as the app sends it; a flag that is not an image keeps no image. */
    private static Target read(StubServer.Call call) {
        Target target = StubServer.gson.fromJson(call.json(), Target.class);
        if (target.targetFlagType != TargetFlagTypeEnum.IMAGE.getDictValue()) {
            target.targetFlagSelectedImageUrl = "";
        }
        return target;
    }

    private Map<String, Object> todayItem(Target target, LocalDate today) {
        History history = history(target, today);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("targetSettingId", target.targetSettingId);
        item.put("targetHistoryId", history == null ? 0 : history.targetHistoryId);
        item.put("targetHistoryDesc", history == null ? "" : history.targetHistoryDesc);
        item.put("targetContent", target.targetContent);
        item.put("targetFlagType", target.targetFlagType);
        item.put("targetFlagText", target.targetFlagText);
        item.put("targetFlagSelectedImageUrl", target.targetFlagSelectedImageUrl);
        item.put("targetFlagSelectedBg", target.targetFlagSelectedBg);
        long days = histories(target).size();
        item.put("targetSignedDesc", target.targetFrequencyType == 1 ? "已坚持" + days + "天"
                : (target.targetFrequencyType == 2 ? "本周" : "本月") + doneInPeriod(target, today) + "/" + target.targetFrequencyCount);
        item.put("todaySigned", history != null);
        item.put("finished", target.targetFrequencyType != 1 && doneInPeriod(target, today) >= target.targetFrequencyCount);
        return item;
    }
}
