package com.draratra.android.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A merchandise of the store or gift panel: its base data, price options, the products it grants
 * and its tags. currentPriceIndex is the price option the user picked.
 */
public class MerchandiseFullBean {
    public Base base;
    public List<MerchandisePriceBean> prices = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<String> tags = new ArrayList<>();
    public int currentPriceIndex;

    public static class Base {
        public String id;
        public String name;
        public String category;
        public String coverUrl;
        public String contentUrl;
        public String giftType;
        public String previewUrl;
    }

    public static class Product {
        public String id;
        public String name;
        public String coverUrl;
        public String contentUrl;
        public Base base;
    }
}
