// Stand-in replacement of the football data API for running and testing the app: the data set it serves.
// Everything is generated in code, deterministically, with fixtures dated relative to the day it runs.
package com.caldetor.footballscores.stubs;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * Immutable after construction, so it is safe to share between request threads.
 *
 * Ids: leagues 8, 82, 564 (shown by the app) and 999 (filtered out by the app); teams 101..104, 201..204,
 * 301..304, 901..902; seasons 2000 + league id (2008, 2082, 2564, 2999); venue of team t = 5000 + t;
 * coach of team t = 7000 + t; player n (1..18) of team t = t * 100 + n (1..11 starters, 12..18 bench);
 * fixture on date D, slot s (0..6) = D.toEpochDay() * 10 + s.
 */
final class FootballData {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int SQUAD = 18;

    record Now(ZoneId zone, LocalDate today, long sec) {
        static Now current() {
            ZoneId zone = ZoneId.systemDefault();
            return new Now(zone, LocalDate.now(zone), System.currentTimeMillis() / 60_000 * 60);
        }
    }

    record League(int id, String name, String code, int countryId, int seasonId, List<Team> teams) {}

    record Team(int id, int idx, int rank, String name, String code, String city, int leagueId, String formation) {
        int venueId() { return 5000 + id; }
        int coachId() { return 7000 + id; }
    }

    record Player(int id, Team team, int n, String first, String last, int positionId, String dob) {
        String name() { return first + " " + last; }
    }

    /** A fixture's core; the JSON is built from it on demand. clock = minutes played (0 if not started). */
    record Fx(long id, LocalDate date, int slot, League league, Team home, Team away, int state, long kickoff,
              int clock, int hg, int ag, boolean details) {
        boolean started() { return state == 2 || state == 3 || state == 5 || state == 7 || state == 8; }
        boolean finished() { return state == 5 || state == 7 || state == 8; }
    }

    private static final String[] FIRST = {"James", "Luca", "Mateo", "Noah", "Oliver", "Jonas", "Diego", "Samuel",
            "Adam", "Leon", "Hugo", "Elias", "Marco", "Pablo", "Tomas", "Felix", "Daniel", "Ivan", "Rafael", "Nils",
            "Omar", "Victor", "Kai"};
    private static final String[] LAST = {"Carter", "Moreno", "Fischer", "Hale", "Brandt", "Silva", "Novak",
            "Keller", "Duarte", "Walsh", "Romero", "Berg", "Lind", "Costa", "Marsh", "Weber", "Ortega", "Price",
            "Vogel", "Navarro", "Quinn", "Rossi", "Sutton", "Varga"};
    private static final String[] COACH_LAST = {"Ashford", "Bellamy", "Crane", "Dorsey", "Eklund", "Ferraro",
            "Galvez", "Hartmann", "Iversen", "Jansen", "Kowalski", "Lorenz", "Montero", "Nyberg"};
    private static final String[] FORMATIONS = {"4-3-3", "4-4-2", "3-5-2", "4-2-3-1"};
    private static final String[] GROUND = {"Park", "Arena", "Stadium", "Ground"};
    private static final int[][] PAIRS = {{0, 1, 2, 3}, {0, 2, 1, 3}, {0, 3, 1, 2}};
    private static final LocalTime[] KICKOFF = {LocalTime.of(12, 30), LocalTime.of(15, 0), LocalTime.of(15, 0),
            LocalTime.of(17, 30), LocalTime.of(18, 0), LocalTime.of(20, 0), LocalTime.of(20, 45)};
    // {type id, name, code, developer_name}
    private static final Object[][] STAT_TYPES = {{45, "Ball Possession %", "ball-possession", "BALL_POSSESSION"},
            {42, "Shots Total", "shots-total", "SHOTS_TOTAL"}, {86, "Shots On Target", "shots-on-target", "SHOTS_ON_TARGET"},
            {34, "Corners", "corners", "CORNERS"}, {56, "Fouls", "fouls", "FOULS"}, {51, "Offsides", "offsides", "OFFSIDES"},
            {84, "Yellowcards", "yellowcards", "YELLOWCARDS"}};
    private static final Map<Integer, String[]> EVENT_TYPES = Map.of(14, new String[]{"Goal", "goal", "GOAL"},
            15, new String[]{"Own Goal", "owngoal", "OWNGOAL"}, 16, new String[]{"Penalty", "penalty", "PENALTY"},
            17, new String[]{"Missed Penalty", "missed_penalty", "MISSED_PENALTY"},
            18, new String[]{"Substitution", "substitution", "SUBSTITUTION"}, 19, new String[]{"Yellowcard", "yellowcard", "YELLOWCARD"},
            20, new String[]{"Redcard", "redcard", "REDCARD"}, 21, new String[]{"Yellow/Red card", "yellowredcard", "YELLOWREDCARD"});

    final Map<Integer, League> leagues = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new LinkedHashMap<>();
    final Map<Integer, Player> players = new HashMap<>();
    private final String imgBase;

    FootballData(String imgBase) {
        this.imgBase = imgBase;
        league(8, "Premier Division", "PD", 462, "Northbridge FC/NOR/Northbridge", "Eastwick United/EAS/Eastwick",
                "Southport Albion/SOU/Southport", "Westfield Rovers/WES/Westfield");
        league(82, "Bundes Division", "BD", 11, "SV Lindenau/SVL/Lindenau", "FC Rheinhafen/FCR/Rheinhafen",
                "Borussia Waldheim/BOW/Waldheim", "TSV Bergstadt/TSV/Bergstadt");
        league(564, "Primera Division", "PRD", 32, "Real Sierra CF/RSI/Sierra", "Atlético Ribera/ATR/Ribera",
                "CD Puerto Claro/CPC/Puerto Claro", "UD Valle Alto/UVA/Valle Alto");
        league(999, "Friendly Cup", "FRC", 41, "Harbour Select/HAR/Harbourton", "Highland Select/HIG/Highlands");
    }

    private void league(int id, String name, String code, int country, String... teamSpecs) {
        List<Team> list = new ArrayList<>();
        int base = id == 8 ? 100 : id == 82 ? 200 : id == 564 ? 300 : 900;
        for (int r = 0; r < teamSpecs.length; r++) {
            String[] s = teamSpecs[r].split("/");
            Team t = new Team(base + r + 1, teams.size(), r, s[0], s[1], s[2], id, FORMATIONS[teams.size() % 4]);
            teams.put(t.id(), t);
            list.add(t);
            for (int n = 1; n <= SQUAD; n++) {
                int i = t.idx();
                String dob = String.format(Locale.ROOT, "%d-%02d-%02d", 1990 + (n * 3 + i) % 15, 1 + (n * 5 + i) % 12, 1 + (n * 11 + i) % 28);
                Player p = new Player(t.id() * 100 + n, t, n, FIRST[(n * 7 + i * 3) % FIRST.length],
                        LAST[(n * 5 + i * 7) % LAST.length], positionId(t.formation(), n), dob);
                players.put(p.id(), p);
            }
        }
        leagues.put(id, new League(id, name, code, country, 2000 + id, List.copyOf(list)));
    }

    /** 24 goalkeeper, 25 defender, 26 midfielder, 27 attacker; starters follow the team's formation rows. */
    private static int positionId(String formation, int n) {
        if (n > 11) return n == 12 ? 24 : n <= 14 ? 25 : n <= 16 ? 26 : 27;
        if (n == 1) return 24;
        String[] rows = formation.split("-");
        int seen = 1;
        for (int r = 0; r < rows.length; r++) {
            seen += Integer.parseInt(rows[r]);
            if (n <= seen) return r == 0 ? 25 : r == rows.length - 1 ? 27 : 26;
        }
        return 27;
    }

    static int hash(long x, int salt, int mod) {
        long v = x * 6364136223846793005L + salt * 1442695040888963407L;
        v ^= v >>> 29;
        v *= 0xbf58476d1ce4e5b9L;
        v ^= v >>> 32;
        return (int) Math.floorMod(v, (long) mod);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private String img(String kind, int id) { return imgBase + kind + "/" + id + ".png"; }

    League leagueOf(Team t) { return leagues.get(t.leagueId()); }

    Player player(Team t, int n) { return players.get(t.id() * 100 + n); }

    // ------------------------------------------------------------------ fixtures

    /** The 7 fixtures of a date: 2 per league of 4 teams (round robin, rotating daily), 1 for league 999. */
    List<Fx> fixturesOn(LocalDate date, Now now) {
        long ep = date.toEpochDay();
        long d = ep - now.today().toEpochDay();
        int[] pair = PAIRS[(int) Math.floorMod(ep, 3L)];
        boolean flip = Math.floorMod(Math.floorDiv(ep, 3L), 2L) == 1;
        List<Fx> out = new ArrayList<>();
        for (League l : leagues.values()) {
            int matches = l.teams().size() / 2;
            for (int k = 0; k < matches; k++) {
                Team a = l.teams().get(matches == 1 ? 0 : pair[2 * k]), b = l.teams().get(matches == 1 ? 1 : pair[2 * k + 1]);
                boolean swap = matches == 1 ? Math.floorMod(ep, 2L) == 1 : flip;
                out.add(fixture(date, d, out.size(), l, swap ? b : a, swap ? a : b, now));
            }
        }
        return out;
    }

    private Fx fixture(LocalDate date, long d, int slot, League l, Team home, Team away, Now now) {
        long id = date.toEpochDay() * 10 + slot;
        long dayStart = date.atStartOfDay(now.zone()).toEpochSecond();
        long dayEnd = date.plusDays(1).atStartOfDay(now.zone()).toEpochSecond() - 60;
        int state;
        long ko = LocalDateTime.of(date, KICKOFF[slot]).atZone(now.zone()).toEpochSecond();
        if (d < 0) {
            state = d == -1 && slot == 3 ? 7 : d == -2 && slot == 3 ? 8 : d == -2 && slot == 5 ? 10 : 5;
        } else if (d > 0) {
            state = 1;
        } else { // today: 5 finished, 2 live, 3 half time, 1 later today
            int[] states = {5, 2, 3, 1, 2, 1, 2};
            int[] offsetMin = {-180, -60, -50, 120, -70, 180, -25};
            state = states[slot];
            ko = now.sec() + offsetMin[slot] * 60L;
            if (state == 1 && ko > dayEnd) ko = now.sec() + Math.max(60, (dayEnd - now.sec()) / 2 / 60 * 60);
            ko = Math.max(dayStart, Math.min(dayEnd, ko));
        }
        int clock = switch (state) {
            case 5 -> 90;
            case 7, 8 -> 120;
            case 3 -> 45;
            case 2 -> (int) Math.max(1, Math.min(90, (now.sec() - ko) / 60));
            default -> 0;
        };
        int hg = 0, ag = 0;
        if (clock > 0) {
            hg = hash(id, 11, 4);
            ag = hash(id, 12, 3);
            if (state == 2 || state == 3) { hg = Math.min(1 + hash(id, 11, 2), clock / 15); ag = Math.min(ag % 2, clock / 15); }
            if (state == 8) ag = hg;
            if (state == 7) { ag = hg; if (hash(id, 13, 2) == 0) hg++; else ag++; }
            if (slot == 0) { hg = Math.max(hg, 2); ag = Math.max(ag, 1); } // slot 0 (always finished) has every event type
        }
        return new Fx(id, date, slot, l, home, away, state, ko, clock, hg, ag, !(d == 0 && slot == 4));
    }

    /** Goals as {side (0 home, 1 away), minute}, by minute. After extra time the winner's last goal is at 108'. */
    static List<int[]> goals(Fx f) {
        List<int[]> out = new ArrayList<>();
        int span = Math.min(f.clock(), 90);
        for (int side = 0; side < 2; side++) {
            int g = side == 0 ? f.hg() : f.ag();
            int regular = f.state() == 7 && g == Math.max(f.hg(), f.ag()) ? g - 1 : g;
            for (int k = 0; k < regular; k++) out.add(new int[]{side, Math.max(1, (k + 1) * span / (regular + 1) + 1 - 2 * side)});
            if (regular < g) out.add(new int[]{side, 108});
        }
        out.sort(Comparator.<int[]>comparingInt(a -> a[1]).thenComparingInt(a -> a[0]));
        return out;
    }

    private String resultInfo(Fx f) {
        if (!f.finished()) return null;
        if (f.state() == 8) return f.home().name() + " won after penalties.";
        if (f.hg() == f.ag()) return "Game ended in draw.";
        String winner = (f.hg() > f.ag() ? f.home() : f.away()).name();
        return winner + (f.state() == 7 ? " won after extra time." : " won after full-time.");
    }

    /** A fixture in the v3 shape; relations only when named in include (as the real API does). */
    Map<String, Object> fixtureJson(Fx f, Set<String> include, Now now) {
        League l = f.league();
        LocalDate seasonStart = now.today().minusDays(150);
        int roundNo = (int) Math.max(1, f.date().toEpochDay() - seasonStart.toEpochDay() + 1);
        long roundId = l.seasonId() * 1000L + roundNo;
        Map<String, Object> o = m("id", f.id(), "sport_id", 1, "league_id", l.id(), "season_id", l.seasonId(),
                "stage_id", l.seasonId() * 10 + 1, "round_id", roundId, "state_id", f.state(),
                "venue_id", f.home().venueId(), "name", f.home().name() + " vs " + f.away().name(),
                "starting_at", LocalDateTime.ofInstant(Instant.ofEpochSecond(f.kickoff()), now.zone()).format(DATE_TIME),
                "result_info", resultInfo(f), "leg", "1/1", "length", 90, "placeholder", false, "has_odds", false,
                "starting_at_timestamp", f.kickoff());
        Team[] sides = {f.home(), f.away()};
        String[] loc = {"home", "away"};
        if (include.contains("participants")) {
            List<Object> ps = new ArrayList<>();
            for (int s = 0; s < 2; s++) {
                boolean won = f.finished() && (s == 0 ? f.hg() > f.ag() || f.state() == 8 : f.ag() > f.hg());
                Map<String, Object> p = teamJson(sides[s], now);
                p.put("meta", m("location", loc[s], "winner", won, "position", sides[s].rank() + 1));
                ps.add(p);
            }
            o.put("participants", ps);
        }
        List<int[]> goals = goals(f);
        if (include.contains("scores")) {
            List<Object> sc = new ArrayList<>();
            if (f.started()) {
                int[] first = new int[2];
                for (int[] g : goals) if (g[1] <= 45) first[g[0]]++;
                for (int s = 0; s < 2; s++) {
                    if (f.clock() >= 45) sc.add(score(f, 10 + s, 1, sides[s], first[s], loc[s], "1ST_HALF"));
                    if (f.state() == 8) sc.add(score(f, 20 + s, 5, sides[s], 4 - 2 * s, loc[s], "PENALTY_SHOOTOUT"));
                    sc.add(score(f, s, 1525, sides[s], s == 0 ? f.hg() : f.ag(), loc[s], "CURRENT"));
                }
            }
            o.put("scores", sc);
        }
        if (include.contains("formations")) {
            List<Object> fo = new ArrayList<>();
            for (int s = 0; s < 2; s++)
                fo.add(m("id", f.id() * 10 + s, "fixture_id", f.id(), "participant_id", sides[s].id(),
                        "formation", sides[s].formation(), "location", loc[s]));
            o.put("formations", fo);
        }
        if (include.contains("round"))
            o.put("round", m("data", m("id", roundId, "league_id", l.id(), "season_id", l.seasonId(),
                    "stage_id", l.seasonId() * 10 + 1, "name", roundNo, "finished", f.date().isBefore(now.today()),
                    "is_current", f.date().equals(now.today()), "start", f.date().toString(), "end", f.date().toString())));
        if (include.contains("league")) o.put("league", leagueJson(l, now));
        if (include.contains("coaches")) {
            List<Object> co = new ArrayList<>();
            for (Team t : sides) {
                Map<String, Object> c = coachJson(t);
                c.put("meta", m("fixture_id", f.id(), "coach_id", t.coachId(), "participant_id", t.id()));
                co.add(c);
            }
            o.put("coaches", co);
        }
        if (include.contains("statistics")) o.put("statistics", f.started() && f.details() ? statistics(f, include.contains("statistics.type")) : List.of());
        // Referees are always an empty list in this stub, whereas the real API lists the officials
        // assigned to the fixture when this relation is included.
        if (include.contains("referees")) o.put("referees", List.of());
        if (include.contains("lineups")) {
            List<Object> li = new ArrayList<>();
            for (int s = 0; s < 2; s++)
                for (int n = 1; n <= SQUAD; n++) {
                    Player p = player(sides[s], n);
                    li.add(m("id", f.id() * 1000 + s * 100 + n, "fixture_id", f.id(), "player_id", p.id(),
                            "team_id", sides[s].id(), "position_id", p.positionId(), "type_id", n <= 11 ? 11 : 12,
                            "formation_position", n <= 11 ? n : null, "player_name", p.name(), "jersey_number", n));
                }
            o.put("lineups", li);
        }
        if (include.contains("events")) o.put("events", f.started() && f.details() ? events(f, goals, include.contains("events.type")) : List.of());
        return o;
    }

    private static Map<String, Object> score(Fx f, int idx, int typeId, Team t, int goals, String loc, String desc) {
        return m("id", f.id() * 100 + idx, "fixture_id", f.id(), "type_id", typeId, "participant_id", t.id(),
                "score", m("goals", goals, "participant", loc), "description", desc);
    }

    private List<Object> statistics(Fx f, boolean withType) {
        List<Object> out = new ArrayList<>();
        int span = Math.min(f.clock(), 90);
        int possession = 35 + hash(f.id(), 21, 31);
        for (int k = 0; k < STAT_TYPES.length; k++) {
            Object[] t = STAT_TYPES[k];
            int typeId = (Integer) t[0];
            for (int s = 0; s < 2; s++) {
                int goals = s == 0 ? f.hg() : f.ag();
                int onTarget = Math.max(goals, (2 + hash(f.id(), 30 + s, 6)) * span / 90);
                int value = switch (typeId) {
                    case 45 -> s == 0 ? possession : 100 - possession;
                    case 42 -> onTarget + (3 + hash(f.id(), 40 + s, 8)) * span / 90;
                    case 86 -> onTarget;
                    case 34 -> (1 + hash(f.id(), 50 + s, 8)) * span / 90;
                    case 56 -> (5 + hash(f.id(), 60 + s, 10)) * span / 90;
                    case 51 -> hash(f.id(), 70 + s, 4) * span / 90;
                    default -> 1; // yellow cards: one per side, as in the events
                };
                Map<String, Object> st = m("id", f.id() * 100 + 50 + 2 * k + s, "fixture_id", f.id(), "type_id", typeId,
                        "participant_id", (s == 0 ? f.home() : f.away()).id(), "data", m("value", value), "location", s == 0 ? "home" : "away");
                if (withType) st.put("type", m("id", typeId, "name", t[1], "code", t[2], "developer_name", t[3],
                        "model_type", "statistic", "stat_group", "overall"));
                out.add(st);
            }
        }
        return out;
    }

    /**
     * Goals (with running result), one yellow card and one substitution per side. In slot 0 the home side's first
     * goal is a penalty, the away side's first an own goal, and a missed penalty, a red card and a second yellow follow.
     */
    private List<Object> events(Fx f, List<int[]> goals, boolean withType) {
        List<Object[]> ev = new ArrayList<>(); // {minute, extra, team, typeId, player, related, result}
        int[] count = new int[2];
        for (int[] g : goals) {
            Team t = g[0] == 0 ? f.home() : f.away();
            int k = count[g[0]]++;
            boolean penalty = k == 0 && g[0] == 0 && (f.id() % 4 == 0 || f.slot() == 0), own = k == 0 && g[0] == 1 && f.slot() == 0;
            ev.add(new Object[]{g[1], null, t, penalty ? 16 : own ? 15 : 14, own ? player(f.home(), 4) : player(t, 9 + k % 3),
                    penalty || own ? null : player(t, 6 + (k + 1) % 3), (count[0]) + "-" + (count[1])});
        }
        int c = f.clock();
        if (f.slot() == 0 && c > 0) {
            int[] before = new int[2];
            for (int[] g : goals) if (g[1] < 38) before[g[0]]++;
            ev.add(new Object[]{38, null, f.away(), 17, player(f.away(), 10), null, before[0] + "-" + before[1]});
            ev.add(new Object[]{77, null, f.away(), 20, player(f.away(), 2), null, null});
            ev.add(new Object[]{86, null, f.home(), 21, player(f.home(), 3), null, null});
        }
        ev.add(new Object[]{c >= 90 ? 45 : Math.max(1, Math.min(31, c - 3)), c >= 90 ? 2 : null, f.home(), 19, player(f.home(), 3), null, null});
        ev.add(new Object[]{Math.max(1, Math.min(71, c - 1)), null, f.away(), 19, player(f.away(), 6), null, null});
        ev.add(new Object[]{Math.max(1, Math.min(58, c - 4)), null, f.home(), 18, player(f.home(), 16), player(f.home(), 5), null});
        ev.add(new Object[]{Math.max(1, Math.min(63, c - 2)), null, f.away(), 18, player(f.away(), 13), player(f.away(), 4), null});
        ev.sort(Comparator.comparingInt(e -> (Integer) e[0]));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ev.size(); i++) {
            Object[] e = ev.get(i);
            int minute = (Integer) e[0], typeId = (Integer) e[3];
            Player p = (Player) e[4], r = (Player) e[5];
            Map<String, Object> o = m("id", f.id() * 1000 + 500 + i, "fixture_id", f.id(), "period_id", minute <= 45 ? 1 : minute <= 90 ? 2 : 3,
                    "participant_id", ((Team) e[2]).id(), "type_id", typeId, "section", "event",
                    "player_id", p.id(), "related_player_id", r == null ? null : r.id(),
                    "player_name", p.name(), "related_player_name", r == null ? null : r.name(),
                    "result", e[6], "minute", minute, "extra_minute", e[1], "sort_order", i + 1);
            if (withType) {
                String[] t = EVENT_TYPES.get(typeId);
                o.put("type", m("id", typeId, "name", t[0], "code", t[1], "developer_name", t[2], "model_type", "event"));
            }
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ other entities

    Map<String, Object> teamJson(Team t, Now now) {
        return m("id", t.id(), "country_id", leagueOf(t).countryId(), "venue_id", t.venueId(),
                "gender", "male", "name", t.name(), "short_code", t.code(), "image_path", img("teams", t.id()),
                "founded", 1880 + t.idx() * 7, "type", "domestic", "placeholder", false,
                "last_played_at", now.today().minusDays(1) + " 20:45:00");
    }

    Map<String, Object> leagueJson(League l, Now now) {
        return m("id", l.id(), "country_id", l.countryId(), "name", l.name(), "active", true,
                "short_code", l.code(), "image_path", img("leagues", l.id()), "type", "league",
                "sub_type", l.id() == 999 ? "cup_international" : "domestic", "last_played_at", now.today().minusDays(1) + " 20:45:00",
                "category", l.id() == 999 ? 4 : 1, "has_jerseys", false);
    }

    Map<String, Object> seasonJson(League l, Now now) {
        LocalDate start = now.today().minusDays(150), end = now.today().plusDays(150);
        return m("id", l.seasonId(), "league_id", l.id(), "tie_breaker_rule_id", 171,
                "name", start.getYear() + "/" + (start.getYear() + 1), "finished", false, "pending", false, "is_current", true,
                "starting_at", start.toString(), "ending_at", end.toString(),
                "standings_recalculated_at", now.today() + " 00:00:00", "games_in_current_week", true);
    }

    Map<String, Object> playerJson(Player p) {
        int i = p.team().idx();
        return m("id", p.id(), "country_id", leagueOf(p.team()).countryId(), "nationality_id", leagueOf(p.team()).countryId(),
                "city_id", null, "position_id", p.positionId(), "detailed_position_id", p.positionId() * 10 + p.n() % 3,
                "type_id", p.positionId(), "common_name", p.first().charAt(0) + ". " + p.last(), "firstname", p.first(),
                "lastname", p.last(), "name", p.name(), "display_name", p.name(), "image_path", "",
                "height", 170 + (p.n() * 7 + i) % 25, "weight", 65 + (p.n() * 3 + i) % 20, "date_of_birth", p.dob(), "gender", "male");
    }

    Map<String, Object> coachJson(Team t) {
        String first = FIRST[(t.idx() * 5 + 3) % FIRST.length], last = COACH_LAST[t.idx() % COACH_LAST.length];
        int country = leagueOf(t).countryId();
        return m("id", (long) t.coachId(), "player_id", null, "country_id", country, "nationality_id", country,
                "city_id", 9000 + t.id(), "common_name", first.charAt(0) + ". " + last, "firstname", first, "lastname", last,
                "name", first + " " + last, "display_name", first + " " + last, "image_path", "",
                "height", 172 + t.idx() % 15, "weight", 70 + t.idx() % 12,
                "date_of_birth", String.format(Locale.ROOT, "%d-%02d-%02d", 1962 + t.idx(), 1 + t.idx() % 12, 3 + t.idx()), "gender", "male");
    }

    Map<String, Object> venueJson(Team t) {
        return m("id", t.venueId(), "country_id", leagueOf(t).countryId(), "city_id", 9000 + t.id(),
                "name", t.city() + " " + GROUND[t.idx() % 4], "capacity", 18000 + (t.idx() * 7919) % 40000, "image_path", "",
                "city_name", t.city(), "surface", "grass");
    }

    /**
     * Live standings of a league; league 564 is split into two groups and lists its rows from the last group's
     * last place up, so the client has to put groups and places in order. Detail ids as the app reads them.
     */
    List<Object> standings(League l, Set<String> include, Now now) {
        List<Object> rows = new ArrayList<>();
        boolean grouped = l.id() == 564;
        List<Team> order = new ArrayList<>(l.teams());
        if (grouped) Collections.reverse(order);
        for (Team t : order) {
            int r = t.rank(), w = 12 - 3 * r, d = 4 + r % 2, lost = 20 - w - d;
            long rowId = l.seasonId() * 100L + r;
            Integer groupId = grouped ? l.id() * 10 + 1 + r / 2 : null;
            Map<String, Object> row = m("id", rowId, "participant_id", t.id(), "league_id", l.id(),
                    "season_id", l.seasonId(), "stage_id", l.seasonId() * 10 + 1, "group_id", groupId,
                    "round_id", l.seasonId() * 1000L + 151, "standing_rule_id", 13224, "position", grouped ? r % 2 + 1 : r + 1,
                    "result", r == 1 ? "up" : r == 2 ? "down" : "equal", "points", 3 * w + d);
            if (include.contains("participant")) row.put("participant", teamJson(t, now));
            if (include.contains("league")) row.put("league", leagueJson(l, now));
            if (include.contains("group")) row.put("group", groupId == null ? null : m("id", groupId, "league_id", l.id(), "season_id", l.seasonId(), "name", r < 2 ? "Group A" : "Group B"));
            if (include.contains("details")) {
                int[][] det = {{129, 20}, {130, w}, {131, d}, {132, lost}, {139, 20 - 3 * r}, {140, 8 + 2 * r},
                        {145, 14 - 2 * r}, {146, 10 + 3 * r}};
                List<Object> ds = new ArrayList<>();
                for (int[] x : det) ds.add(m("id", rowId * 1000 + x[0], "standing_type", "standing", "standing_id", rowId,
                        "type_id", x[0], "value", x[1]));
                row.put("details", ds);
            }
            if (include.contains("form")) {
                List<Object> fs = new ArrayList<>();
                for (int j = 0; j < 5; j++)
                    fs.add(m("id", rowId * 10 + j, "standing_type", "standing", "standing_id", rowId,
                            "fixture_id", now.today().minusDays(j + 1).toEpochDay() * 10, "form", "WDL".substring(hash(t.id(), j, 3), hash(t.id(), j, 3) + 1),
                            "sort_order", j + 1));
                row.put("form", fs);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Top scorers of a season: goals (208) by players 9..11, assists (209) by players 6..8 of each team, penalty goals
     * (1600) by player 11 of the first team only, so that all three types of a league fit the first page.
     */
    List<Object> topScorers(League l, Set<Integer> types, Set<String> include, Now now) {
        List<Object> out = new ArrayList<>();
        for (int type : new int[]{208, 209, 1600}) {
            if (!types.isEmpty() && !types.contains(type)) continue;
            List<int[]> rows = new ArrayList<>(); // {playerId, total}
            for (Team t : l.teams())
                for (int n = type == 209 ? 6 : 9, k = 0; k < 3; k++, n++)
                    if (type != 1600 || t.rank() == 0 && n == 11)
                        rows.add(new int[]{player(t, n).id(), type == 208 ? 3 + (t.rank() * 7 + n * 5) % 14 : type == 209 ? 2 + (t.rank() * 5 + n * 3) % 10 : 3});
            rows.sort(Comparator.<int[]>comparingInt(a -> -a[1]).thenComparingInt(a -> a[0]));
            for (int i = 0; i < rows.size(); i++) {
                Player p = players.get(rows.get(i)[0]);
                Map<String, Object> o = m("id", l.seasonId() * 10000L + type * 10L + i, "season_id", l.seasonId(),
                        "player_id", p.id(), "type_id", type, "position", i + 1, "total", rows.get(i)[1], "participant_id", p.team().id());
                if (include.contains("player")) o.put("player", playerJson(p));
                if (include.contains("participant")) o.put("participant", teamJson(p.team(), now));
                out.add(o);
            }
        }
        return out;
    }
}
