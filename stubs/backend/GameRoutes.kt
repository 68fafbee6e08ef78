// Stand-in for the app's REST backend: the live games (lucky wheel, boxes, blind box, sky wheel, compass dig, treasure hunt, beanstalk, cannon rank, pearl slot, wish and prop shops), drawn from the prize tables of games.json with a seeded random and paid from the user's diamonds or game tickets.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Calendar
import java.util.Random
import java.util.WeakHashMap
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class Prize(val gift: String, val count: Int, val weight: Int, val bg: Int = 0, val special: Boolean = false)

/** One play of a game: who, when, in which pool/map, how many times, what it cost and what it gave. */
class GameRecord(val id: String, val game: String, val userId: String, val at: Double, val pool: String?, val count: Int,
                 val prizes: List<Pair<GiftRecord, Int>>, val cost: Int)

/** One round of a treasure-hunt map: the boxes opened so far. */
class JonesRound(val id: String, val startedAt: Double, val opened: MutableList<Map<String, Any?>> = ArrayList())

class GameState(state: State) {
    val seed: JsonObject = (State::class.java.classLoader.getResourceAsStream("backend/games.json")
            ?: throw IllegalStateException("seed backend/games.json not on the classpath"))
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }.asJsonObject
    val random = Random(seed.get("seed").asLong)
    /** What each user won and holds: gift id to count. */
    val bag = HashMap<String, LinkedHashMap<String, Int>>()
    val records = ArrayList<GameRecord>()
    val broadcasts = HashMap<String, MutableList<String>>()
    /** Game tickets spent: "<game>:<user id>" to count. */
    val ticketsUsed = HashMap<String, Int>()
    /** Blind boxes sent that were already opened. */
    val openedBoxes = HashSet<GiftSentRecord>()
    val jonesRounds = HashMap<String, MutableList<JonesRound>>()
    val slotStars = HashMap<String, Int>()
    val slotDebris = HashMap<String, Int>()
    val slotLuck = HashMap<String, Int>()
    val wishDebris = HashMap<String, Int>()
    val propDebris = HashMap<String, Int>()
    var jackpot = 0
    val jackpotWins = ArrayList<GameRecord>()
    val skyTipsClosed = HashSet<String>()
    private var nextId = 1

    fun newId(prefix: String) = prefix + (nextId++)

    companion object {
        private val all = WeakHashMap<State, GameState>()
        fun of(state: State): GameState = synchronized(all) { all.getOrPut(state) { GameState(state) } }
    }
}

val Call.games: GameState get() = GameState.of(state)

object GameRoutes {

    /** Error code of too few game tickets (the sky wheel then buys them). */
    const val NEEDS_TICKET = 10000

    val routes = listOf(
            // lucky wheel and lucky boxes
            get("gift/luck/") { call ->
                val cfg = cfg(call, "lucky")
                val buttons = cfg.getAsJsonArray("buttons").map { it.asJsonObject }
                mapOf("list" to prizes(cfg).map { giftView(call, it.gift, it.count, typed = false) },
                        "config" to mapOf("button_tip" to "奖品将放入背包", "title_tip" to "幸运转盘", "price" to cfg.get("price").asString,
                                "buttons" to mapOf("left" to buttonView(buttons[0]), "right" to buttonView(buttons[1]))))
            },
            post("gift/luck/start/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "lucky")
                // "again" sends no button id: one draw
                val buttons = cfg.getAsJsonArray("buttons").map { it.asJsonObject }
                val id = call.str("id").orEmpty()
                val button = (if (id.isEmpty()) buttons.first() else buttons.firstOrNull { it.get("id").asString == id }) ?: notFound("抽奖按钮")
                val count = button.get("count").asInt
                val cost = cfg.get("price").asInt * count
                LiveRoutes.spend(call, me.id, cost)
                val won = draw(call, prizes(cfg), count)
                val record = keep(call, "lucky", me.id, null, count, won, cost)
                val news = "${me.nickname} 在幸运转盘抽中 ${best(record)}"
                announce(call, "lucky", news)
                // told in the drawer's room too, as a link row that opens the wheel (RoomMessageAdapter)
                call.live.presence[me.id]?.let { call.live.rooms[it] }?.let { room ->
                    LiveRoutes.message(call, room, "link", news, null, extra = mapOf("subtitle" to news, "deeplink" to "taowo://lucky/"))
                }
                mapOf("total_diamond" to won.sumOf { it.first.gold * it.second }, "list" to won.map { LiveRoutes.giftView(it.first, it.second) - "type" },
                        "diamond" to (call.social.diamonds[me.id] ?: 0), "count" to count)
            },
            get("gift/luck/broadcast/") { call -> notices(call, "lucky") },
            get("gift/luck/rule/") { call -> mapOf("content" to cfg(call, "lucky").get("rule").asString) },
            get("gift/box/") { call ->
                val me = call.requireMe()
                val held = bag(call, me.id).filter { it.value > 0 }
                val list = if (call.str("compose") == "1") held.filter { recipe(call, it.key) != null } else held
                // with show_item the package also holds the user's cards: the unused shout cards, as one item
                WealthRoutes.syncBadges(call, me)
                val cards = if (call.str("show_item") == "true") WealthRoutes.shoutCards(me.id) else emptyList()
                page(listOfNotNull(cards.takeIf { it.isNotEmpty() }?.let { shoutCardItem(call, it) }) + list.entries.map { (id, n) -> boxView(call, id, n, typed = call.str("compose") != "1") }, null, 100)
            },
            get("gift/{gift_id}/compose/") { call -> compose(call) },
            get("gift/ferris_wheel/compose_list/") { call ->
                val me = call.requireMe()
                // every gift the wheel's recipes take, with how many the user holds (none yet included)
                val held = bag(call, me.id)
                val sources = cfg(call, "sky_wheel").getAsJsonArray("compose").map { it.asJsonObject.get("from").asString }
                page(sources, null, 100) { id -> boxView(call, id, held[id] ?: 0) }
            },

            // blind box: the box gift is bought with roomSendGift, then opened here
            get("gift/luck_box/") { call ->
                val cfg = cfg(call, "blind_box")
                val box = gift(call, cfg.get("box").asString)
                val prizes = prizes(cfg)
                val total = prizes.sumOf { it.weight }
                listOf(mapOf("list" to prizes.mapIndexed { i, p ->
                    mapOf("id" to "b$i", "gift" to blindGift(call, p.gift, p.count), "prob" to p.weight * 100 / total)
                }, "send" to blindGift(call, box.id, 1))).let { page(it, null) }
            },
            get("gift/luck_box/record/") { call ->
                val me = call.requireMe()
                openBlindBoxes(call, me.id)
                val mine = call.games.records.filter { it.game == "blind_box" && it.userId == me.id }.reversed()
                val box = gift(call, cfg(call, "blind_box").get("box").asString)
                page(mine, call.str("next")) { r ->
                    mapOf("id" to r.id, "name" to box.name, "thumb" to box.icon, "created_at" to r.at,
                            "gift" to r.prizes.map { (g, n) -> blindGift(call, g.id, n) })
                }
            },

            // sky wheel: tickets are the ticket gift sent in the room
            get("gift/ferris_wheel/config/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "sky_wheel")
                skyConfig(call, me, cfg)
            },
            get("gift/ferris_wheel/room_cfg/") { call ->
                call.requireMe()
                mapOf("luck_countdown" to 0.0, "luck_star" to call.games.records.count { it.game == "sky_wheel" && it.pool == call.str("room_id") })
            },
            get("gift/ferris_wheel/broadcast/") { call -> notices(call, "sky_wheel") },
            post("gift/ferris_wheel/close_tips/") { call ->
                call.games.skyTipsClosed.add(call.requireMe().id)
                emptyMap<String, Any>()
            },
            post("gift/ferris_wheel/start/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "sky_wheel")
                val count = call.required("id").toIntOrNull() ?: throw ApiError(Codes.BAD_PARAMS, "抽奖按钮不正确")
                useTickets(call, "sky_wheel", me.id, cfg.get("ticket").asString, count, "摩天轮门票不足")
                val won = draw(call, prizes(cfg), count)
                val record = keep(call, "sky_wheel", me.id, call.str("room_id"), count, won, 0)
                announce(call, "sky_wheel", "${me.nickname} 乘坐摩天轮获得 ${best(record)}")
                mapOf("total_diamond" to won.sumOf { it.first.gold * it.second },
                        "list" to won.mapIndexed { i, (g, n) -> mapOf("id" to "a$i", "gift" to LiveRoutes.giftView(g, n), "overlay" to "", "count" to n) },
                        "btns" to skyButtons(call, cfg))
            },
            get("gift/ferris_wheel/record/") { call ->
                val me = call.requireMe()
                page(call.games.records.filter { it.game == "sky_wheel" && it.userId == me.id }.reversed(), call.str("next")) { r ->
                    mapOf("id" to r.id, "title" to "转${r.count}次", "created_at" to r.at, "gifts" to r.prizes.map { (g, n) -> LiveRoutes.giftView(g, n) })
                }
            },
            get("gift/ferris_wheel/luck_rank/") { call ->
                val me = call.requireMe()
                val rows = call.games.records.filter { it.game == "sky_wheel" && (call.str("room_id").isNullOrEmpty() || it.pool == call.str("room_id")) }
                        .groupBy { it.userId }.map { (uid, rs) -> uid to rs.sumOf { r -> r.prizes.sumOf { it.first.gold * it.second } } }
                        .sortedByDescending { it.second }
                fun row(uid: String, value: Int) = mapOf("id" to uid, "user" to call.userView(uid), "luck_data" to value.toDouble(),
                        "gifts" to call.games.records.filter { it.game == "sky_wheel" && it.userId == uid }.flatMap { it.prizes }.take(3).map { (g, n) -> LiveRoutes.giftView(g, n) })
                val myIndex = rows.indexOfFirst { it.first == me.id }
                mapOf("list" to rows.map { row(it.first, it.second) },
                        "host" to row(me.id, rows.getOrNull(myIndex)?.second ?: 0) + mapOf("rank_index" to myIndex, "preview_luck_data" to 0))
            },

            // compass dig: shovels are the ticket gift sent in the room
            get("gift/lode_runner/") { call ->
                val me = call.requireMe()
                val level = call.required("level")
                val cfg = cfg(call, "compass")
                val pool = cfg.getAsJsonObject("levels").getAsJsonObject(level) ?: notFound("矿区")
                mapOf("id" to "compass_$level", "list" to prizes(pool).map { compassGift(call, it) },
                        "gift" to giftView(call, cfg.get("ticket").asString, 1),
                        "user" to mapOf("count" to tickets(call, "compass", me.id, cfg.get("ticket").asString)),
                        "config" to mapOf("rule" to cfg.get("rule").asString))
            },
            get("gift/lode_runner/{id}/offer/") { call ->
                call.requireMe()
                val pool = compassPool(call)
                val top = prizes(pool).maxByOrNull { gift(call, it.gift).gold }!!
                val second = (Calendar.getInstance().get(Calendar.MINUTE) * 60 + Calendar.getInstance().get(Calendar.SECOND))
                mapOf("offer" to compassGift(call, top), "offer_award" to listOf(mapOf("item" to compassGift(call, top), "count" to top.count)),
                        "countdown" to 3600 - second, "total_countdown" to 3600,
                        "history" to call.games.records.filter { it.game == "compass" && it.pool == call.path("id") }.takeLast(5)
                                .map { "${call.user(it.userId)?.nickname} 挖到 ${best(it)}" })
            },
            get("gift/lode_runner/{id}/broadcast/") { call -> notices(call, "compass") },
            post("gift/lode_runner/{id}/start/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "compass")
                val pool = compassPool(call)
                val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "挖宝次数不正确")
                useTickets(call, "compass", me.id, cfg.get("ticket").asString, count * pool.get("shovels").asInt, "铲子数量不足")
                val table = prizes(pool)
                val won = (1..count).map { pick(call, table) }
                val record = keep(call, "compass", me.id, call.path("id"), count, won.map { gift(call, it.gift) to it.count }, 0)
                announce(call, "compass", "${me.nickname} 挖到 ${best(record)}")
                page(won.mapIndexed { i, p -> digView(call, "${record.id}_$i", p, 1) }, null, 100)
            },
            get("gift/lode_runner/record/") { call ->
                val me = call.requireMe()
                val poolId = "compass_" + call.required("level")
                page(call.games.records.filter { it.game == "compass" && it.userId == me.id && it.pool == poolId }.reversed(), call.str("next"), 100) { r ->
                    mapOf("id" to r.id, "created_at" to r.at, "count" to r.count, "values" to r.prizes.mapIndexed { i, (g, n) ->
                        mapOf("id" to "${r.id}_$i", "item" to mapOf("id" to g.id, "bg" to 0, "thumb" to g.icon, "name" to g.name), "count" to n, "coin_count" to g.gold * n)
                    })
                }
            },
            get("gift/lode_runner/rank/") { call ->
                val me = call.requireMe()
                val poolId = "compass_" + call.required("level")
                val digs = call.games.records.filter { it.game == "compass" && it.pool == poolId }
                if (call.int("rank_type") == 2) {
                    // hosts, by the shovels their rooms' listeners sent them
                    val shovel = cfg(call, "compass").get("ticket").asString
                    val hosts = call.live.allGifts.filter { it.giftId == shovel }.groupBy { it.toId }.entries.sortedByDescending { e -> e.value.sumOf { it.count } }
                    return@get page(hosts.mapIndexed { i, (uid, gifts) ->
                        mapOf("id" to uid, "user" to call.userView(uid), "rank" to i + 1, "cache_data" to emptyList<Any>(), "level" to 1,
                                "title" to call.live.rooms.values.firstOrNull { it.ownerId == uid }?.name,
                                "sendCount" to gifts.sumOf { it.count }, "sumCount" to call.live.allGifts.filter { it.giftId == shovel && it.toId == uid }.sumOf { it.count })
                    }, call.str("next")) + mapOf("me" to mapOf("id" to me.id, "user" to call.userView(me.id), "cache_data" to emptyList<Any>()))
                }
                val rows = digs.groupBy { it.userId }.map { (uid, rs) -> uid to rs }.sortedByDescending { (_, rs) -> rs.sumOf { it.count } }
                fun row(uid: String, rs: List<GameRecord>, rank: Int) = mapOf("id" to uid, "user" to call.userView(uid), "rank" to rank,
                        "count" to rs.sumOf { it.count }, "rankCount" to rs.sumOf { it.count }, "cache_data" to rs.flatMap { it.prizes }.take(3).mapIndexed { i, (g, n) ->
                    mapOf("id" to "$uid$i", "item" to mapOf("id" to g.id, "bg" to 0, "thumb" to g.icon, "name" to g.name), "count" to n, "coin_count" to g.gold * n) })
                val mine = rows.indexOfFirst { it.first == me.id }
                page(rows.mapIndexed { i, (uid, rs) -> row(uid, rs, i + 1) }, call.str("next")) +
                        mapOf("me" to row(me.id, rows.getOrNull(mine)?.second.orEmpty(), mine + 1))
            },

            // treasure hunt: tickets are the ticket gift sent in the room
            get("gift/treasure_hunt/") { call ->
                call.requireMe()
                page(jonesMaps(call), null, 100) { jonesMapView(call, it) }
            },
            get("gift/treasure_hunt/data/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "jones")
                mapOf("count" to tickets(call, "jones", me.id, cfg.get("ticket").asString),
                        "item" to giftView(call, cfg.get("ticket").asString, 1), "rule" to cfg.get("rule").asString)
            },
            get("gift/treasure_hunt/broadcast/") { call -> notices(call, "jones") },
            get("gift/treasure_hunt/record/") { call -> jonesRecords(call) },
            get("gift/treasure_hunt/{id}/") { call ->
                call.requireMe()
                val map = jonesMap(call, call.path("id"))
                val rounds = jonesRoundsOf(call, map)
                mapOf("list" to rounds.last().opened, "history" to rounds.dropLast(1).map { mapOf("id" to it.id, "created_at" to it.startedAt) })
            },
            post("gift/treasure_hunt/{id}/start/") { call -> jonesSeek(call) },
            get("gift/treasure_hunt/{mapId}/history/") { call ->
                call.requireMe()
                val map = jonesMap(call, call.path("mapId"))
                val round = jonesRoundsOf(call, map).firstOrNull { it.id == call.required("round_id") } ?: notFound("寻宝轮次")
                page(round.opened, call.str("next"), 100)
            },

            // beanstalk and lucky cannon info sheets
            get("gift/tree_box/data/") { call -> call.requireMe(); beanstalk(call) },
            get("gift/tree_box/level_user/") { call ->
                call.requireMe()
                val level = (call.int("level") ?: 1) - 1
                val host = call.str("user_id") ?: call.live.rooms.values.firstOrNull { it.id == call.live.presence[call.me!!.id] }?.ownerId
                val users = beanstalkWarriors(call, host, level, call.int("preview") == 1)
                page(users, call.str("next")) { call.userView(it) }
            },
            get("gift/luck_boom/rank/") { call ->
                val me = call.requireMe()
                val day = startOfDay(call) - if (call.int("yesterday") == 1) 86400.0 else 0.0
                val price = cfg(call, "lucky").get("price").asInt
                val rows = call.games.records.filter { it.game == "lucky" && it.at >= day && it.at < day + 86400 }.groupBy { it.userId }
                        .map { (uid, rs) ->
                            val best = rs.flatMap { it.prizes }.maxByOrNull { it.first.gold * it.second }
                            Triple(uid, rs.sumOf { r -> r.prizes.sumOf { it.first.gold * it.second } }, best)
                        }.sortedByDescending { it.second }
                fun row(i: Int, t: Triple<String, Int, Pair<GiftRecord, Int>?>) = mapOf("id" to t.first, "user" to call.userView(t.first),
                        "max_rate" to ((t.third?.let { it.first.gold * it.second } ?: 0) / price), "value" to t.second,
                        "gift" to t.third?.let { mapOf("id" to it.first.id, "icon" to it.first.icon) }, "rank" to i)
                val mine = rows.indexOfFirst { it.first == me.id }
                page(rows.mapIndexed { i, t -> row(i + 1, t) }, call.str("next")) +
                        mapOf("me" to row(if (mine < 0) -1 else mine + 1, rows.getOrNull(mine) ?: Triple(me.id, 0, null)))
            },

            // pearl slot machine and its shop
            get("gift/lottery/config/") { call -> slotConfig(call, call.requireMe().id) },
            get("gift/lottery/items/") { call ->
                val pools = cfg(call, "slot").getAsJsonObject("pools")
                mapOf("luck" to prizes(pools, "0").map { slotItem(call, it) }, "happy" to prizes(pools, "1").map { slotItem(call, it) })
            },
            post("gift/lottery/start/") { call -> slotStart(call) },
            get("gift/lottery/broadcast/") { call ->
                val mode = call.str("mode") ?: "0"
                page(call.games.records.filter { it.game == "slot" && it.pool == mode }.reversed().take(20).flatMap { r ->
                    r.prizes.map { (g, n) -> mapOf("nickname" to call.user(r.userId)?.nickname, "gift" to mapOf("name" to g.name, "count" to n)) }
                }, null)
            },
            post("gift/lottery/buy_medal/") { call ->
                val me = call.requireMe()
                val medal = cfg(call, "slot").getAsJsonObject("medal")
                val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "购买数量不正确")
                LiveRoutes.spend(call, me.id, medal.get("coin_count").asInt * count)
                add(call.games.slotStars, me.id, count)
                mapOf("id" to medal.get("id").asString, "name" to medal.get("name").asString, "icon" to medal.get("thumb").asString,
                        "info" to medal.get("info").asString, "is_special" to false, "count" to count)
            },
            get("gift/lottery/record/") { call ->
                val me = call.requireMe()
                page(call.games.records.filter { it.game == "slot" && it.userId == me.id }.reversed(), call.str("next")) { r ->
                    mapOf("id" to r.id, "count" to r.count, "luck_star" to r.cost, "created_at" to r.at, "mode" to (r.pool?.toIntOrNull() ?: 0),
                            "items" to r.prizes.map { (g, n) -> mapOf("id" to g.id, "name" to g.name, "icon" to g.icon, "info" to (g.info ?: ""), "is_special" to false, "count" to n) })
                }
            },
            get("gift/lottery/single_shop/") { call ->
                call.requireMe()
                val page = call.int("page") ?: 1
                val items = cfg(call, "slot").getAsJsonArray("shop").map { it.asJsonObject }
                raw(mapOf("success" to true, "msg" to "", "data" to mapOf("lists" to (if (page <= 1) items else emptyList()).map { shopItem(call, it) })))
            },
            post("gift/lottery/single_shop/pay/") { call ->
                val me = call.requireMe()
                val item = cfg(call, "slot").getAsJsonArray("shop").map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.required("shopId") }
                        ?: return@post raw(mapOf("success" to false, "msg" to "商品不存在"))
                val num = call.int("num")?.takeIf { it > 0 } ?: return@post raw(mapOf("success" to false, "msg" to "购买数量不正确"))
                val cost = item.get("debris_count").asInt * 10 * num
                if ((call.social.diamonds[me.id] ?: 0) < cost) return@post raw(mapOf("success" to false, "msg" to "钻石不足，请先充值"))
                LiveRoutes.spend(call, me.id, cost)
                add(bag(call, me.id), item.get("gift").asString, num)
                keep(call, "slot_shop", me.id, item.get("id").asString, num, listOf(gift(call, item.get("gift").asString) to num), cost)
                raw(mapOf("success" to true, "msg" to "购买成功"))
            },

            // wish shop, prop shop and crystal factory
            get("gift/wish_shop/config/") { call ->
                val me = call.requireMe()
                val cfg = cfg(call, "wish")
                val jackpot = cfg.getAsJsonObject("jackpot")
                val last = call.games.jackpotWins.lastOrNull()
                mapOf("marquee" to (call.games.broadcasts["wish"]?.lastOrNull() ?: ""), "debris_count" to (call.games.wishDebris[me.id] ?: 0),
                        "props_shop_debris_count" to (call.games.propDebris[me.id] ?: 0),
                        "jackpot_info" to mapOf("title" to jackpot.get("title").asString, "info" to jackpot.get("info").asString,
                                "coin_count" to call.games.jackpot, "user" to last?.let { call.userView(it.userId) },
                                "stop_at" to (startOfDay(call) + 86400).toInt(), "now" to call.now().toInt()),
                        "luck_rule" to cfg.get("rule").asString, "wish_rule" to cfg.get("rule").asString, "prop_rule" to cfg.get("rule").asString)
            },
            get("gift/wish_shop/") { call -> page(shop(call, true), null, 100) { wishItem(call, it) } },
            get("gift/prop_shop/") { call -> page(shop(call, false), null, 100) { wishItem(call, it) } },
            get("gift/wish_shop/{id}/") { call -> page(listOf(shopEntry(call, true)), null) { mapOf("item" to wishItem(call, it), "info" to gift(call, it.get("gift").asString).info) } },
            get("gift/prop_shop/{id}/") { call -> page(listOf(shopEntry(call, false)), null) { mapOf("item" to wishItem(call, it), "info" to gift(call, it.get("gift").asString).info) } },
            post("gift/wish_shop/{id}/buy/") { call -> exchange(call, true) },
            post("gift/prop_shop/{id}/buy/") { call -> exchange(call, false) },
            post("gift/wish_shop/explode_list/") { call -> explodeList(call) },
            post("gift/prop_shop/explode_list/") { call -> explodeList(call) },
            post("gift/wish_shop/explode/") { call -> explode(call, true, "gift_ids") },
            post("gift/prop_shop/explode/") { call -> explode(call, false, "prop_ids") },
            get("gift/wish_shop/record/") { call -> exchangeRecords(call, "wish") },
            get("gift/prop_shop/record/") { call -> exchangeRecords(call, "prop") },
            get("gift/wish_shop/rank/") { call ->
                call.requireMe()
                val rows = call.games.records.filter { it.game == "wish" }.groupBy { it.userId }.entries.sortedByDescending { e -> e.value.sumOf { it.cost } }
                page(rows, call.str("next")) { (uid, rs) ->
                    mapOf("id" to uid, "user" to call.userView(uid), "gifts" to rs.flatMap { it.prizes }.map { (g, n) -> mapOf("item" to wishGift(g), "count" to n) })
                }
            },
            get("gift/wish_shop/luck_record/") { call ->
                call.requireMe()
                page(call.games.jackpotWins.reversed(), call.str("next")) { r ->
                    mapOf("id" to r.id, "user" to call.userView(r.userId), "created_at" to r.at, "coin_count" to r.cost)
                }
            }
    )

    // ---- shared pieces

    private fun cfg(call: Call, game: String): JsonObject = call.games.seed.getAsJsonObject(game)

    private fun prizes(obj: JsonObject, key: String = "prizes"): List<Prize> = obj.getAsJsonArray(key).map { it.asJsonObject }.map {
        Prize(it.get("gift").asString, it.get("count").asInt, it.get("weight").asInt, it.get("bg")?.asInt ?: 0, it.get("special")?.asBoolean ?: false)
    }

    fun gift(call: Call, id: String): GiftRecord = call.state.gifts.firstOrNull { it.id == id } ?: notFound("礼物")

    /** [typed] false leaves out the gift's type: the lucky wheel's cells and results and the compose list and dialog show a gift's type as
     *  their label word, while a stand-in gift's type names the gift panel tab that lists it (gift/?types=), not such a word. */
    private fun giftView(call: Call, id: String, count: Int, typed: Boolean = true) =
            LiveRoutes.giftView(gift(call, id), count).let { if (typed) it else it - "type" }

    private fun buttonView(b: JsonObject) = mapOf("id" to b.get("id").asString, "name" to b.get("name").asString, "tip" to b.get("tip").asString)

    /** One prize from [table], by weight. */
    private fun pick(call: Call, table: List<Prize>): Prize {
        var n = call.games.random.nextInt(table.sumOf { it.weight })
        for (p in table) {
            n -= p.weight
            if (n < 0) return p
        }
        return table.last()
    }

    /** [times] draws from [table], the same gifts added together. */
    private fun draw(call: Call, table: List<Prize>, times: Int): List<Pair<GiftRecord, Int>> {
        val won = LinkedHashMap<String, Int>()
        repeat(times) { val p = pick(call, table); won[p.gift] = (won[p.gift] ?: 0) + p.count }
        return won.map { (id, n) -> gift(call, id) to n }
    }

    /** Records a play and puts what it gave into the player's bag. */
    private fun keep(call: Call, game: String, userId: String, pool: String?, count: Int, prizes: List<Pair<GiftRecord, Int>>, cost: Int): GameRecord {
        val record = GameRecord(call.games.newId("g"), game, userId, call.now(), pool, count, prizes, cost)
        call.games.records.add(record)
        if (game != "slot_shop" && game != "wish" && game != "prop") prizes.forEach { (g, n) -> add(bag(call, userId), g.id, n) }
        return record
    }

    private fun best(record: GameRecord) = record.prizes.maxByOrNull { it.first.gold * it.second }?.let { "${it.first.name}x${it.second}" } ?: ""

    private fun announce(call: Call, game: String, text: String) {
        val list = call.games.broadcasts.getOrPut(game) { ArrayList() }
        list.add(text)
        if (list.size > 20) list.removeAt(0)
    }

    private fun notices(call: Call, game: String) = page(call.games.broadcasts[game].orEmpty().reversed(), null)

    fun bag(call: Call, userId: String) = call.games.bag.getOrPut(userId) { LinkedHashMap() }

    private fun add(map: MutableMap<String, Int>, key: String, n: Int) {
        map[key] = (map[key] ?: 0) + n
    }

    private fun raw(body: Any) = RawReply("application/json; charset=utf-8", State.gson.toJson(body).toByteArray(Charsets.UTF_8))

    private fun startOfDay(call: Call): Double {
        val c = Calendar.getInstance().apply { timeInMillis = call.state.now(); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        return c.timeInMillis / 1000.0
    }

    /** Ticket gifts the user sent in rooms, less those the game already used. */
    private fun tickets(call: Call, game: String, userId: String, ticketGift: String): Int =
            call.live.allGifts.filter { it.fromId == userId && it.giftId == ticketGift }.sumOf { it.count } - (call.games.ticketsUsed["$game:$userId"] ?: 0)

    private fun useTickets(call: Call, game: String, userId: String, ticketGift: String, count: Int, message: String) {
        if (tickets(call, game, userId, ticketGift) < count) throw ApiError(NEEDS_TICKET, message)
        add(call.games.ticketsUsed, "$game:$userId", count)
    }

    // ---- lucky boxes

    private fun recipe(call: Call, giftId: String): Pair<String, Int>? {
        cfg(call, "lucky").getAsJsonObject("compose").getAsJsonObject(giftId)?.let { return it.get("into").asString to it.get("count").asInt }
        return cfg(call, "sky_wheel").getAsJsonArray("compose").map { it.asJsonObject }.firstOrNull { it.get("from").asString == giftId }
                ?.let { it.get("gift").asString to it.get("count").asInt }
    }

    private fun boxView(call: Call, id: String, count: Int, typed: Boolean = true): Map<String, Any?> {
        val view = LinkedHashMap(giftView(call, id, count, typed))
        recipe(call, id)?.let { (into, need) -> view["compose"] = giftView(call, into, 1, typed) + ("compose_count" to need) }
        return view
    }

    /** The package's item for the shout cards [ids] the user holds: a tap opens the first one's screen (item_type 1, card_type shout). */
    private fun shoutCardItem(call: Call, ids: List<String>) = mapOf("id" to "shout_card", "name" to "喊话卡", "icon" to "${call.base}media/shout_card.png",
            "gold" to 0, "count" to ids.size, "item" to mapOf("id" to ids.first(), "item_type" to 1, "card_type" to "shout", "desc" to "全服喊话一次"))

    private fun compose(call: Call): Any {
        val me = call.requireMe()
        val id = call.path("gift_id")
        val (into, need) = recipe(call, id) ?: throw ApiError(Codes.BAD_PARAMS, "该礼物不能合成")
        val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "合成数量不正确")
        val bag = bag(call, me.id)
        if ((bag[id] ?: 0) < need * count) throw ApiError(Codes.BAD_PARAMS, "礼物数量不足，无法合成")
        if (call.int("compose") != 0) {
            bag[id] = bag.getValue(id) - need * count
            add(bag, into, count)
        }
        val held = bag.filter { it.value > 0 && recipe(call, it.key) != null }
        return page(held.entries.toList(), null, 100) { (gid, n) -> boxView(call, gid, n, typed = false) }
    }

    // ---- blind box

    private fun blindGift(call: Call, id: String, count: Int) = gift(call, id).let { mapOf("id" to it.id, "name" to it.name, "icon" to it.icon, "gold" to it.gold, "count" to count) }

    /** Opens each blind box the user sent that was not opened yet, one draw a box. */
    private fun openBlindBoxes(call: Call, userId: String) {
        val cfg = cfg(call, "blind_box")
        val boxId = cfg.get("box").asString
        for (sent in call.live.allGifts.filter { it.fromId == userId && it.giftId == boxId && it !in call.games.openedBoxes }) {
            call.games.openedBoxes.add(sent)
            keep(call, "blind_box", userId, null, sent.count, draw(call, prizes(cfg), sent.count), sent.score)
        }
    }

    // ---- sky wheel

    /** The buttons, each with its image served under media/ (the app loads them all before it shows the wheel). */
    private fun skyButtons(call: Call, cfg: JsonObject) = cfg.getAsJsonArray("buttons").map { it.asJsonObject }.map {
        val image = "sky_wheel_button_${it.get("id").asString}.png"
        call.state.media.getOrPut(image) { plainPng(150, 60, 0xF2A93B) }
        mapOf("id" to it.get("id").asString, "title" to it.get("title").asString, "sub_title" to "${it.get("id").asString}张门票",
                "diamond" to it.get("diamond").asInt, "turn_title" to it.get("title").asString, "first_free" to false, "style" to 0,
                "btn_imgs" to listOf(call.base + "media/" + image))
    }

    /** A [width] x [height] PNG of one [rgb] colour. */
    private fun plainPng(width: Int, height: Int, rgb: Int): ByteArray {
        val rows = ByteArrayOutputStream()
        repeat(height) {
            rows.write(0)
            repeat(width) { rows.write(rgb shr 16 and 255); rows.write(rgb shr 8 and 255); rows.write(rgb and 255) }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray(Charsets.US_ASCII) + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(rows.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun skyConfig(call: Call, me: UserRecord, cfg: JsonObject) = mapOf(
            "is_luck_time" to false,
            "ticket" to mapOf("count" to tickets(call, "sky_wheel", me.id, cfg.get("ticket").asString),
                    "send_gift" to mapOf("gift" to giftView(call, cfg.get("ticket").asString, 1), "count" to cfg.getAsJsonArray("ticket_counts").map { it.asInt })),
            "btns" to skyButtons(call, cfg),
            "awards" to prizes(cfg).mapIndexed { i, p -> mapOf("id" to "a$i", "gift" to giftView(call, p.gift, p.count), "overlay" to "", "count" to p.count) },
            "tip" to if (me.id in call.games.skyTipsClosed) "" else "门票不足时将自动购买")

    // ---- compass

    private fun compassPool(call: Call): JsonObject =
            cfg(call, "compass").getAsJsonObject("levels").getAsJsonObject(call.path("id").removePrefix("compass_")) ?: notFound("矿区")

    private fun compassGift(call: Call, p: Prize) = mapOf("id" to p.gift, "bg" to p.bg, "thumb" to gift(call, p.gift).icon, "name" to gift(call, p.gift).name)

    private fun digView(call: Call, id: String, p: Prize, times: Int) =
            mapOf("id" to id, "item" to compassGift(call, p), "count" to p.count * times, "coin_count" to gift(call, p.gift).gold * p.count * times)

    // ---- treasure hunt

    private fun jonesMaps(call: Call) = cfg(call, "jones").getAsJsonArray("maps").map { it.asJsonObject }

    private fun jonesMap(call: Call, id: String) = jonesMaps(call).firstOrNull { it.get("id").asString == id } ?: notFound("地图")

    private fun jonesRoundsOf(call: Call, map: JsonObject) =
            call.games.jonesRounds.getOrPut(map.get("id").asString) { mutableListOf(JonesRound(call.games.newId("r"), call.now())) }

    private fun jonesMapView(call: Call, map: JsonObject): Map<String, Any?> {
        val round = jonesRoundsOf(call, map).last()
        val last = round.opened.lastOrNull()
        return mapOf("id" to map.get("id").asString, "name" to map.get("name").asString, "cover" to map.get("cover").asString,
                "bg" to map.get("bg").asString, "max_count" to map.get("boxes").asInt, "count" to round.opened.size, "countdown" to -1,
                "gift" to last?.get("item"))
    }

    private fun jonesSeek(call: Call): Any {
        val me = call.requireMe()
        val cfg = cfg(call, "jones")
        val map = jonesMap(call, call.path("id"))
        val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "寻宝次数不正确")
        useTickets(call, "jones", me.id, cfg.get("ticket").asString, count, "门票不足")
        val table = prizes(map)
        val won = ArrayList<Pair<GiftRecord, Int>>()
        repeat(count) {
            val rounds = jonesRoundsOf(call, map)
            var round = rounds.last()
            if (round.opened.size >= map.get("boxes").asInt) {
                round = JonesRound(call.games.newId("r"), call.now())
                rounds.add(round)
            }
            val p = pick(call, table)
            val g = gift(call, p.gift)
            won.add(g to p.count)
            round.opened.add(mapOf("id" to call.games.newId("box"), "user" to mapOf("avatar" to me.avatar), "item" to LiveRoutes.giftView(g, p.count),
                    "is_copy" to false, "is_boom" to false))
        }
        val record = keep(call, "jones", me.id, map.get("id").asString, count, won, count)
        announce(call, "jones", "${me.nickname} 在${map.get("name").asString}寻得 ${best(record)}")
        return mapOf("list" to won.map { (g, n) -> LiveRoutes.giftView(g, n) }, "has_item" to won.isNotEmpty())
    }

    private fun jonesRecords(call: Call): Any {
        val me = call.requireMe()
        // the app sends the month's first day (yyyy-MM-dd); records are kept by month (yyyy-MM)
        val month = call.str("month")?.take(7)
        val mine = call.games.records.filter { it.game == "jones" && (month.isNullOrEmpty() || monthOf(it.at) == month) }
        return when (call.required("list_type")) {
            "open" -> page(mine.filter { it.userId == me.id }.reversed(), call.str("next")) { r ->
                mapOf("id" to r.id, "created_at" to r.at, "count" to r.count, "map_name" to jonesMap(call, r.pool!!).get("name").asString,
                        "values" to r.prizes.map { (g, n) -> LiveRoutes.giftView(g, n) })
            }
            "luck" -> page(mine.reversed().flatMap { r -> r.prizes.filter { it.first.gold >= 1000 }.map { r to it } }, call.str("next")) { (r, p) ->
                mapOf("id" to r.id + p.first.id, "map_name" to jonesMap(call, r.pool!!).get("name").asString, "created_at" to r.at, "count" to p.second,
                        "is_copy" to false, "is_boom" to false, "item_name" to p.first.name, "user" to call.userView(r.userId))
            }
            "ticket" -> {
                val ticket = gift(call, cfg(call, "jones").get("ticket").asString)
                // each purchase (+count) and each seek's use (-count) in time order, with the tickets left after it
                val changes = (call.live.allGifts.filter { it.fromId == me.id && it.giftId == ticket.id }.map { it.at / 1000.0 to it.count } +
                        call.games.records.filter { it.game == "jones" && it.userId == me.id }.map { it.at to -it.cost }).sortedBy { it.first }
                var left = 0
                val rows = changes.mapIndexed { i, (at, n) -> left += n; mapOf("id" to "t$i", "count" to n, "value" to left, "created_at" to at) }
                page(rows.filter { month.isNullOrEmpty() || monthOf(it["created_at"] as Double) == month }.reversed(), call.str("next"))
            }
            else -> throw ApiError(Codes.BAD_PARAMS, "记录类型不正确")
        }
    }

    private fun monthOf(at: Double): String {
        val c = Calendar.getInstance().apply { timeInMillis = (at * 1000).toLong() }
        return "%d-%02d".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    // ---- beanstalk

    private fun weekStart(call: Call, lastWeek: Boolean): Long {
        val c = Calendar.getInstance().apply {
            timeInMillis = call.state.now(); firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        if (c.timeInMillis > call.state.now()) c.add(Calendar.DAY_OF_YEAR, -7)
        if (lastWeek) c.add(Calendar.DAY_OF_YEAR, -7)
        return c.timeInMillis
    }

    private fun weekGifts(call: Call, host: String?, lastWeek: Boolean): List<GiftSentRecord> {
        val from = weekStart(call, lastWeek)
        return call.live.allGifts.filter { it.toId == host && it.at >= from && it.at < from + 7 * 86400_000L }
    }

    /** The host climbs a level when the week's gifts of that level's task gift reach its count, one level after another. */
    private fun beanstalkProgress(call: Call, host: String?, lastWeek: Boolean): Pair<Int, Int> {
        val gifts = weekGifts(call, host, lastWeek)
        val levels = cfg(call, "beanstalk").getAsJsonArray("levels").map { it.asJsonObject }
        var level = 0
        for (l in levels) {
            val got = gifts.filter { it.giftId == l.get("task_gift").asString }.sumOf { it.count }
            if (got < l.get("count").asInt) return level to got
            level++
        }
        return level to 0
    }

    private fun beanstalkWarriors(call: Call, host: String?, level: Int, lastWeek: Boolean): List<String> {
        val levels = cfg(call, "beanstalk").getAsJsonArray("levels").map { it.asJsonObject }
        val task = levels.getOrNull(level)?.get("task_gift")?.asString ?: return emptyList()
        if (beanstalkProgress(call, host, lastWeek).first <= level) return emptyList()
        return weekGifts(call, host, lastWeek).filter { it.giftId == task }.map { it.fromId }.distinct()
    }

    private fun beanstalk(call: Call): Any {
        val host = call.required("user_id")
        call.user(host) ?: notFound("用户")
        val lastWeek = call.int("preview") == 1
        val (level, current) = beanstalkProgress(call, host, lastWeek)
        val levels = cfg(call, "beanstalk").getAsJsonArray("levels").map { it.asJsonObject }
        val start = weekStart(call, lastWeek)
        val day = java.text.SimpleDateFormat("yyyy-MM-dd")
        return mapOf("level" to level, "current_count" to current, "rule" to "本周收到任务礼物即可闯关",
                "date" to mapOf("start" to day.format(start), "stop" to day.format(start + 6 * 86400_000L)),
                "user_list" to levels.indices.map { i ->
                    val ids = beanstalkWarriors(call, host, i, lastWeek)
                    mapOf("users" to ids.take(5).mapNotNull { call.userView(it) }, "count" to ids.size)
                },
                "config" to levels.mapIndexed { i, l ->
                    mapOf("upgrade_give_coin_count" to l.get("award").asInt,
                            "task" to mapOf("gift" to giftView(call, l.get("task_gift").asString, 1), "count" to l.get("count").asInt, "prefix" to l.get("prefix").asString),
                            "stop_give" to mapOf("coin_count" to l.get("pool").asInt, "level_range" to listOf(i, i)))
                })
    }

    // ---- slot

    private fun slotItem(call: Call, p: Prize) = gift(call, p.gift).let {
        mapOf("id" to it.id, "name" to it.name, "icon" to it.icon, "info" to (it.info ?: ""), "is_special" to p.special, "count" to p.count)
    }

    private fun slotConfig(call: Call, userId: String): Map<String, Any?> {
        val cfg = cfg(call, "slot")
        val medal = cfg.getAsJsonObject("medal")
        return mapOf("luck_star" to (call.games.slotStars[userId] ?: 0), "debris_count" to (call.games.slotDebris[userId] ?: 0),
                "luck_val" to (call.games.slotLuck[userId] ?: 0), "luck_val_total" to cfg.get("luck_val_total").asInt,
                "medal" to mapOf("name" to medal.get("name").asString, "thumb" to medal.get("thumb").asString, "info" to medal.get("info").asString,
                        "count" to medal.getAsJsonArray("count").map { it.asInt }, "coin_count" to medal.get("coin_count").asInt),
                "rule" to "每次转动消耗1颗幸运星")
    }

    /** A spin costs one luck star a time; the luck value grows by one a spin and, when full, gives the pool's special prize. */
    private fun slotStart(call: Call): Any {
        val me = call.requireMe()
        val cfg = cfg(call, "slot")
        val mode = call.str("mode") ?: "0"
        val table = prizes(cfg.getAsJsonObject("pools"), mode.takeIf { cfg.getAsJsonObject("pools").has(it) } ?: throw ApiError(Codes.BAD_PARAMS, "奖池不存在"))
        val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "次数不正确")
        val stars = call.games.slotStars[me.id] ?: 0
        if (stars < count) throw ApiError(Codes.BAD_PARAMS, "幸运星不足，请先购买")
        call.games.slotStars[me.id] = stars - count
        add(call.games.slotDebris, me.id, count * cfg.get("debris_per_spin").asInt)
        val won = draw(call, table, count).toMutableList()
        val luck = (call.games.slotLuck[me.id] ?: 0) + count
        val total = cfg.get("luck_val_total").asInt
        call.games.slotLuck[me.id] = luck % total
        table.firstOrNull { it.special }?.let { special -> repeat(luck / total) { won.add(gift(call, special.gift) to special.count) } }
        keep(call, "slot", me.id, mode, count, won, count)
        return mapOf("items" to won.map { (g, n) -> mapOf("id" to g.id, "name" to g.name, "icon" to g.icon, "info" to (g.info ?: ""),
                "is_special" to table.any { it.special && it.gift == g.id }, "count" to n) },
                "config" to slotConfig(call, me.id))
    }

    private fun shopItem(call: Call, item: JsonObject) = gift(call, item.get("gift").asString).let {
        mapOf("id" to item.get("id").asString, "debris_count" to item.get("debris_count").asInt,
                "gift" to mapOf("id" to it.id, "name" to it.name, "icon" to it.icon, "info" to (it.info ?: ""), "is_special" to false, "count" to 1))
    }

    // ---- wish and prop shops

    private fun shop(call: Call, wish: Boolean) = cfg(call, "wish").getAsJsonArray(if (wish) "shop" else "props").map { it.asJsonObject }

    private fun shopEntry(call: Call, wish: Boolean) = shop(call, wish).firstOrNull { it.get("id").asString == call.path("id") } ?: notFound("商品")

    private fun wishItem(call: Call, item: JsonObject) = gift(call, item.get("gift").asString).let {
        mapOf("id" to item.get("id").asString, "name" to it.name, "thumb" to it.icon, "debris_count" to item.get("debris_count").asInt,
                "gold" to it.gold, "info" to (it.info ?: ""))
    }

    private fun wishGift(g: GiftRecord) = mapOf("id" to g.id, "name" to g.name, "thumb" to g.icon, "debris_count" to crystalsOf(g), "gold" to g.gold, "info" to (g.info ?: ""))

    /** Crystals one gift breaks into: a tenth of its price, at least one. */
    private fun crystalsOf(g: GiftRecord) = maxOf(1, g.gold / 10)

    private fun exchange(call: Call, wish: Boolean): Any {
        val me = call.requireMe()
        val item = shopEntry(call, wish)
        val count = call.int("count")?.takeIf { it > 0 } ?: throw ApiError(Codes.BAD_PARAMS, "兑换数量不正确")
        val debris = if (wish) call.games.wishDebris else call.games.propDebris
        val cost = item.get("debris_count").asInt * count
        if ((debris[me.id] ?: 0) < cost) throw ApiError(Codes.BAD_PARAMS, "水晶不足")
        debris[me.id] = debris.getValue(me.id) - cost
        val g = gift(call, item.get("gift").asString)
        add(bag(call, me.id), g.id, count)
        val record = keep(call, if (wish) "wish" else "prop", me.id, item.get("id").asString, count, listOf(g to count), cost)
        if (wish) {
            call.games.jackpot += cost
            announce(call, "wish", "${me.nickname} 兑换了 ${g.name}x$count")
            // one exchange in fifty wins the jackpot, paid in diamonds
            if (call.games.random.nextInt(50) == 0 && call.games.jackpot > 0) {
                call.games.jackpotWins.add(GameRecord(call.games.newId("j"), "jackpot", me.id, call.now(), null, 1, emptyList(), call.games.jackpot))
                call.social.diamonds[me.id] = (call.social.diamonds[me.id] ?: 0) + call.games.jackpot
                call.games.jackpot = 0
            }
        }
        return page(listOf(mapOf("item" to wishItem(call, item), "count" to record.count)), null)
    }

    private fun explodeList(call: Call): Any {
        val me = call.requireMe()
        val held = bag(call, me.id).filter { it.value > 0 }.entries.toList()
        return page(held, null, 100) { (id, n) ->
            val g = gift(call, id)
            mapOf("id" to id, "item" to wishGift(g), "count" to n, "percent" to null, "debris_coin_count" to crystalsOf(g))
        }
    }

    /** Breaks the listed gifts of the bag into crystals of the wish (or prop) shop. */
    private fun explode(call: Call, wish: Boolean, idsField: String): Any {
        val me = call.requireMe()
        val ids = call.required(idsField).split(',').map { it.trim() }
        val counts = call.required("counts").split(',').map { it.trim().toIntOrNull() ?: 0 }
        if (ids.size != counts.size || counts.any { it <= 0 }) throw ApiError(Codes.BAD_PARAMS, "分解数量不正确")
        val bag = bag(call, me.id)
        ids.zip(counts).forEach { (id, n) -> if ((bag[id] ?: 0) < n) throw ApiError(Codes.BAD_PARAMS, "${gift(call, id).name}数量不足") }
        var crystals = 0
        val broken = ids.zip(counts).map { (id, n) ->
            bag[id] = bag.getValue(id) - n
            val g = gift(call, id)
            crystals += crystalsOf(g) * n
            g
        }
        add(if (wish) call.games.wishDebris else call.games.propDebris, me.id, crystals)
        return page(broken.map { wishGift(it) }, null, 100)
    }

    private fun exchangeRecords(call: Call, game: String): Any {
        val me = call.requireMe()
        return page(call.games.records.filter { it.game == game && it.userId == me.id }.reversed(), call.str("next")) { r ->
            val item = shop(call, game == "wish").first { it.get("id").asString == r.pool }
            mapOf("id" to r.id, "shop_item" to wishItem(call, item), "count" to r.count, "created_at" to r.at, "debris_count" to r.cost,
                    "many_ins" to r.prizes.map { (g, n) -> mapOf("item" to wishGift(g), "count" to n) })
        }
    }
}
