// Stand-in backend (see StandInServer): the wallet, store, VIP and backpack paths:
// wallet/list, wallet/sku/list, wallet/apply, wallet/recharge, wallet/diamond-exchange-to-coin,
// wallet/log, merchandise/list, order/purchase, order/present, backpack/list, backpack/wear (and
// the Retrofit spelling backpack/wea), backpack/off, backpack/send, vip/backpack/list,
// vip/backpack/use, vip/backpack/send. Coins are Home's; the rest is kept in Wallets. An item given
// from the backpack is told to its receiver (BACKPACK_USER_SEND_PROP_MSG, see GiftRoutes.toUsers).
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Call;
import server.StandInServer.Failure;
import server.Wallets.Item;
import server.Wallets.Merchandise;
import server.Wallets.Price;
import server.Wallets.VipCard;

public final class WalletRoutes {

    public static final int NOT_ENOUGH_COINS = HomeRoutes.NOT_ENOUGH_COINS;
    public static final int NOT_ENOUGH_DIAMONDS = 103302;
    public static final int NO_SUCH_MERCHANDISE = 103303;
    public static final int NO_SUCH_ITEM = 103304;
    public static final int NO_SUCH_ORDER = 103305;
    public static final int PAYMENT_UNVERIFIED = 103306;

    private WalletRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Home h = s.home();
        Wallets w = s.wallets();
        s.on("wallet/list", c -> {
            User u = AccountRoutes.session(a, c);
            List<Object> list = new ArrayList<>();
            list.add(balance("coin-" + u.id, "COIN", h.coins(u.id)));
            list.add(balance("diamond-" + u.id, "DIAMOND", w.diamonds(u.id)));
            return list;
        });
        s.on("wallet/sku/list", c -> {
            AccountRoutes.session(a, c);
            return w.skus;
        });
        s.on("wallet/apply", c -> {
            User u = AccountRoutes.session(a, c);
            Wallets.Order o = new Wallets.Order();
            for (Wallets.Sku sku : w.skus) {
                if (sku.productId.equals(c.str("skuId")) || sku.id.equals(c.str("skuId"))) {
                    o.sku = sku;
                }
            }
            if (o.sku == null) {
                throw new Failure(NO_SUCH_MERCHANDISE, "no such coin pack");
            }
            o.paymentId = "P" + w.next();
            o.userId = u.id;
            w.orders.put(o.paymentId, o);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("paymentId", o.paymentId);
            data.put("applyId", o.paymentId);
            return data;
        });
        s.on("wallet/recharge", c -> {
            User u = AccountRoutes.session(a, c);
            Wallets.Order o = w.orders.get(String.valueOf(c.str("paymentId")));
            if (o == null || !o.userId.equals(u.id)) {
                throw new Failure(NO_SUCH_ORDER, "no such order");
            }
            // Coins are credited only for a purchase Google Play confirms; the store can't be
            // reached from here, so no token is ever confirmed and the order stays unpaid.
            throw new Failure(PAYMENT_UNVERIFIED, "the purchase could not be verified with Google Play");
        });
        s.on("wallet/diamond-exchange-to-coin", c -> {
            User u = AccountRoutes.session(a, c);
            long amount = c.num("amount", 0);
            if (amount <= 0) {
                throw new Failure(400, "amount must be positive");
            }
            if (w.diamonds(u.id) < amount) {
                throw new Failure(NOT_ENOUGH_DIAMONDS, "not enough diamonds");
            }
            long coins = amount * w.diamondToCoinRate;
            w.setDiamonds(u.id, w.diamonds(u.id) - amount);
            h.setCoins(u.id, h.coins(u.id) + coins);
            w.log(u.id, "DIAMOND", "WITHDRAW", amount, "exchange to coins");
            w.log(u.id, "COIN", "DEPOSIT", coins, "exchange from diamonds");
            return true;
        });
        s.on("wallet/log", c -> {
            User u = AccountRoutes.session(a, c);
            String type = c.str("walletType");
            boolean game = "true".equals(c.str("isGame"));
            String operation = c.str("operation");
            List<Wallets.Log> all = new ArrayList<>();
            for (Wallets.Log l : w.logs(u.id)) {
                if ((type == null || type.isEmpty() || type.equals(l.walletType)) && l.game == game
                        && (operation == null || operation.isEmpty() || operation.equals(l.operation))) {
                    all.add(l);
                }
            }
            int pageNo = Math.max(1, (int) c.num("pageNo", 0));
            int size = Math.max(1, (int) c.num("pageSize", 100));
            int from = Math.min(all.size(), (pageNo - 1) * size);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", all.size());
            page.put("size", size);
            page.put("current", pageNo);
            page.put("pages", (all.size() + size - 1) / size);
            page.put("records", all.subList(from, Math.min(all.size(), from + size)));
            return page;
        });
        s.on("merchandise/list", c -> {
            AccountRoutes.session(a, c);
            JsonElement cat = c.params.get("category");
            String key = cat != null && cat.isJsonObject() && cat.getAsJsonObject().has("level2Name")
                    ? cat.getAsJsonObject().get("level2Name").getAsString() : null;
            Map<String, List<Object>> shelves = new LinkedHashMap<>();
            for (Merchandise m : w.merchandise) {
                if (key == null || key.equals(m.category)) {
                    shelves.computeIfAbsent(m.shelf, k -> new ArrayList<>()).add(merchandise(m));
                }
            }
            List<Object> list = new ArrayList<>();
            for (String name : shelves.isEmpty() ? List.of("MALL") : shelves.keySet()) {
                Map<String, Object> shelf = new LinkedHashMap<>();
                shelf.put("shelf", Map.of("categoryName", name));
                shelf.put("merchandises", shelves.getOrDefault(name, new ArrayList<>()));
                list.add(shelf);
            }
            return list;
        });
        s.on("order/purchase", c -> {
            User u = AccountRoutes.session(a, c);
            Merchandise m = merchandise(w, c);
            Price p = price(m, c);
            charge(h, w, u, p.realPrice, "buy " + m.name);
            w.deliver(u.id, m, p);
            return true;
        });
        s.on("order/present", c -> {
            User u = AccountRoutes.session(a, c);
            Merchandise m = merchandise(w, c);
            Price p = price(m, c);
            List<String> receivers = new ArrayList<>();
            JsonElement ids = c.params.get("receiverIds");
            if (ids != null && ids.isJsonArray()) {
                ids.getAsJsonArray().forEach(e -> receivers.add(e.getAsString()));
            }
            for (String id : receivers) {
                if (a.byId(id) == null) {
                    throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
                }
            }
            if (receivers.isEmpty()) {
                throw new Failure(400, "receiverIds is required");
            }
            charge(h, w, u, p.realPrice * receivers.size(), "give " + m.name);
            for (String id : receivers) {
                w.deliver(id, m, p);
            }
            return true;
        });
        s.on("backpack/list", c -> {
            User u = AccountRoutes.session(a, c);
            String userId = c.str("userId") == null || c.str("userId").isEmpty() ? u.id : c.str("userId");
            String category = c.str("categoryName");
            List<Item> list = new ArrayList<>();
            for (Item i : w.backpack(userId)) {
                if (category == null || category.isEmpty() || category.equals(i.categoryName)) {
                    list.add(i);
                }
            }
            return list;
        });
        // A profile's showcase: the user's frames, rides and gifts (the categories the request names).
        s.on("backpack/summary", c -> {
            AccountRoutes.session(a, c);
            Map<String, List<Item>> summary = new LinkedHashMap<>();
            for (String key : new String[]{"frame", "ride", "gift"}) {
                summary.put(key, new ArrayList<>());
            }
            for (Item i : w.backpack(c.str("userId"))) {
                String category = i.categoryName == null ? "" : i.categoryName;
                String key = category.contains("frame") ? "frame" : category.contains("ride") ? "ride" : "gift";
                summary.get(key).add(i);
            }
            return summary;
        });
        StandInServer.Route wear = c -> {
            User u = AccountRoutes.session(a, c);
            Item item = item(w, u, c.str("toWearId"));
            for (Item i : w.backpack(u.id)) {
                if (i.categoryName.equals(item.categoryName)) {
                    i.giftStatus = "VALID";
                }
            }
            item.giftStatus = "WEARING";
            return true;
        };
        s.on("backpack/wear", wear);
        s.on("backpack/wea", wear);
        s.on("backpack/off", c -> {
            User u = AccountRoutes.session(a, c);
            item(w, u, c.str("id") != null ? c.str("id") : c.str("wearingId")).giftStatus = "VALID";
            return true;
        });
        s.on("backpack/send", c -> {
            User u = AccountRoutes.session(a, c);
            Item item = item(w, u, c.str("id"));
            User to = a.byId(c.str("userId"));
            if (to == null) {
                throw new Failure(AccountRoutes.NO_SUCH_USER, "no such user");
            }
            if (!item.allowSend) {
                throw new Failure(NO_SUCH_ITEM, "this item can't be given");
            }
            w.backpack(u.id).remove(item);
            item.giftStatus = "VALID";
            w.backpack(to.id).add(item);
            Merchandise m = item.merchandiseId == null ? null : w.merchandise(item.merchandiseId);
            GiftRoutes.toUsers(List.of(to.id), "BACKPACK_USER_SEND_PROP_MSG",
                    Map.of("content", u.nickname + " gave you " + (m == null ? "an item" : m.name)));
            return true;
        });
        s.on("vip/backpack/list", c -> w.vipCards(AccountRoutes.session(a, c).id));
        s.on("vip/backpack/use", c -> {
            User u = AccountRoutes.session(a, c);
            boolean use = "true".equals(c.str("operation"));
            VipCard card = null;
            for (VipCard v : w.vipCards(u.id)) {
                if (v.merchandiseId.equals(c.str("merchandiseId"))) {
                    card = v;
                }
            }
            if (card == null) {
                throw new Failure(NO_SUCH_ITEM, "no such VIP card");
            }
            for (VipCard v : w.vipCards(u.id)) {
                v.isUse = false;
            }
            card.isUse = use;
            u.vipLevel = use ? card.vipLevel : 0;
            return true;
        });
        s.on("vip/backpack/send", c -> {
            User u = AccountRoutes.session(a, c);
            User to = a.byId(c.str("userId"));
            VipCard card = null;
            for (VipCard v : w.vipCards(u.id)) {
                if (v.id.equals(c.str("id"))) {
                    card = v;
                }
            }
            if (card == null || to == null) {
                throw new Failure(card == null ? NO_SUCH_ITEM : AccountRoutes.NO_SUCH_USER, "no such VIP card or user");
            }
            if (card.isUse || !card.allowSend) {
                throw new Failure(NO_SUCH_ITEM, "this VIP card can't be given");
            }
            w.vipCards(u.id).remove(card);
            w.vipCards(to.id).add(card);
            return true;
        });
    }

    private static Map<String, Object> balance(String id, String type, long amount) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("walletType", type);
        b.put("balance", String.valueOf(amount));
        return b;
    }

    private static Map<String, Object> merchandise(Merchandise m) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("id", m.id);
        base.put("name", m.name);
        base.put("category", m.category);
        base.put("coverUrl", m.coverUrl);
        base.put("contentUrl", m.contentUrl);
        base.put("previewUrl", m.coverUrl);
        Map<String, Object> product = new LinkedHashMap<>(base);
        product.put("base", base);
        Map<String, Object> full = new LinkedHashMap<>();
        full.put("base", base);
        full.put("prices", m.prices);
        full.put("products", List.of(product));
        full.put("tags", new ArrayList<>());
        return full;
    }

    private static Merchandise merchandise(Wallets w, Call c) throws Failure {
        Merchandise m = w.merchandise(String.valueOf(c.str("merchandiseId")));
        if (m == null) {
            throw new Failure(NO_SUCH_MERCHANDISE, "no such merchandise");
        }
        return m;
    }

    /** The price the buyer picked (by its amount), or the first one. */
    private static Price price(Merchandise m, Call c) {
        long asked = c.num("price", 0);
        for (Price p : m.prices) {
            if (p.realPrice == asked) {
                return p;
            }
        }
        return m.prices.get(0);
    }

    /** Takes the cost from the user's coins (refused when they are short) and logs it. */
    static void charge(Home h, Wallets w, User u, long cost, String purpose) throws Failure {
        synchronized (h) {
            if (h.coins(u.id) < cost) {
                throw new Failure(NOT_ENOUGH_COINS, "not enough coins");
            }
            h.setCoins(u.id, h.coins(u.id) - cost);
        }
        w.log(u.id, "COIN", "WITHDRAW", cost, purpose);
    }

    private static Item item(Wallets w, User u, String id) throws Failure {
        for (Item i : w.backpack(u.id)) {
            if (i.id.equals(id)) {
                return i;
            }
        }
        throw new Failure(NO_SUCH_ITEM, "no such item in the backpack");
    }
}
