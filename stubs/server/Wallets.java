// Stand-in backend state (see StandInServer) of the wallet, store, VIP and backpack paths: diamond
// balances (coins are kept by Home, shared with the world broadcasts), coin packs and the orders
// made for them, the store's merchandise, wallet history, backpack items and VIP cards.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Wallets {

    /** One price of a merchandise: days of use and its cost in coins. */
    public static final class Price {
        public String id;
        public int quantity;
        public String unitString = "day";
        public long price;
        public long realPrice;
    }

    /** A store item; category is the store tab (frame, ride, theme, bubble) or "vip". */
    public static final class Merchandise {
        public String id;
        public String name;
        public String category;
        /** The shelf (gift panel tab) it sits on. */
        public String shelf = "MALL";
        public String coverUrl = "";
        public String contentUrl = "";
        public int vipLevel;
        public final List<Price> prices = new ArrayList<>();
    }

    /** An item in a user's backpack. */
    public static final class Item {
        public String id;
        public String merchandiseId;
        public String categoryName;
        public String coverUrl = "";
        public String contentUrl = "";
        public String giftStatus = "VALID";
        public long expireTime;
        public boolean allowSend = true;
        public int quantity = 1;
    }

    /** A VIP card in a user's VIP backpack. */
    public static final class VipCard {
        public String id;
        public String merchandiseId;
        public String image = "";
        public int vipLevel;
        public long expireTime;
        public boolean isUse;
        public boolean allowSend = true;
    }

    /** A coin pack sold through Google Play. */
    public static final class Sku {
        public String id;
        public String productId;
        public String productName;
        public String name;
        public long value;
        public String price;
    }

    /** A coin-pack order opened by wallet/apply; paid only once the store confirms the token. */
    public static final class Order {
        public String paymentId;
        public String userId;
        public Sku sku;
        public boolean paid;
    }

    /** One line of the wallet history. */
    public static final class Log {
        public String walletType;
        public boolean game;
        public String operation;
        public String amount;
        public String purpose;
        public String notes;
        public String operationTime;
    }

    /** Coins given for one diamond. */
    public volatile long diamondToCoinRate = 1;

    private final AtomicLong ids = new AtomicLong(500000);
    private final Map<String, Long> diamonds = new ConcurrentHashMap<>();
    public final List<Sku> skus = new CopyOnWriteArrayList<>();
    public final List<Merchandise> merchandise = new CopyOnWriteArrayList<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Log>> logs = new ConcurrentHashMap<>();
    private final Map<String, List<Item>> backpacks = new ConcurrentHashMap<>();
    private final Map<String, List<VipCard>> vipCards = new ConcurrentHashMap<>();

    public Wallets() {
        long[][] packs = {{60, 99}, {300, 499}, {1200, 1999}};
        for (long[] p : packs) {
            Sku sku = new Sku();
            sku.id = next();
            sku.productId = "coins_" + p[0];
            sku.productName = p[0] + " coins";
            sku.name = sku.productId;
            sku.value = p[0];
            sku.price = String.format("%.2f", p[1] / 100.0);
            skus.add(sku);
        }
        String[] tabs = {"frame", "ride", "theme", "bubble"};
        for (String tab : tabs) {
            add(tab, tab + " 1", 0, 100, 7);
            add(tab, tab + " 2", 0, 500, 30);
        }
        for (int level = 1; level <= 3; level++) {
            add("vip", "VIP" + level, level, 1000L * level, 30);
        }
    }

    public Merchandise add(String category, String name, int vipLevel, long price, int days) {
        Merchandise m = new Merchandise();
        m.id = next();
        m.name = name;
        m.category = category;
        m.vipLevel = vipLevel;
        m.coverUrl = "https://cdn.example/store/" + m.id + ".png";
        m.contentUrl = "https://cdn.example/store/" + m.id + ".svga";
        Price p = new Price();
        p.id = next();
        p.quantity = days;
        p.price = price;
        p.realPrice = price;
        m.prices.add(p);
        merchandise.add(m);
        return m;
    }

    public Merchandise merchandise(String id) {
        for (Merchandise m : merchandise) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    public String next() {
        return String.valueOf(ids.incrementAndGet());
    }

    public long diamonds(String userId) {
        return diamonds.getOrDefault(userId, 0L);
    }

    public void setDiamonds(String userId, long amount) {
        diamonds.put(userId, amount);
    }

    public List<Log> logs(String userId) {
        return logs.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    public void log(String userId, String walletType, String operation, long amount, String purpose) {
        Log l = new Log();
        l.walletType = walletType;
        l.operation = operation;
        l.amount = String.valueOf(amount);
        l.purpose = purpose;
        l.notes = purpose;
        l.operationTime = String.valueOf(System.currentTimeMillis());
        logs(userId).add(0, l);
    }

    public List<Item> backpack(String userId) {
        return backpacks.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** The backpack items the user wears (giftStatus WEARING), at most one of each category. */
    public List<Item> worn(String userId) {
        List<Item> worn = new ArrayList<>();
        for (Item i : backpack(userId)) {
            if ("WEARING".equals(i.giftStatus)) {
                worn.add(i);
            }
        }
        return worn;
    }

    public List<VipCard> vipCards(String userId) {
        return vipCards.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** Puts a bought or given item into a user's backpack (a VIP package becomes a VIP card). */
    public void deliver(String userId, Merchandise m, Price p) {
        long expire = System.currentTimeMillis() + p.quantity * 86_400_000L;
        if ("vip".equals(m.category)) {
            VipCard card = new VipCard();
            card.id = next();
            card.merchandiseId = m.id;
            card.image = m.coverUrl;
            card.vipLevel = m.vipLevel;
            card.expireTime = expire;
            vipCards(userId).add(card);
            return;
        }
        Item item = new Item();
        item.id = next();
        item.merchandiseId = m.id;
        item.categoryName = m.category;
        item.coverUrl = m.coverUrl;
        item.contentUrl = m.contentUrl;
        item.expireTime = expire;
        backpack(userId).add(item);
    }
}
