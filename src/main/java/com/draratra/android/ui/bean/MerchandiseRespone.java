package com.draratra.android.ui.bean;

import java.util.ArrayList;

/**
 * One shelf of the store with its merchandises.
 */
public class MerchandiseRespone {
    public Shelf shelf;
    public ArrayList<MerchandiseFullBean> merchandises = new ArrayList<>();

    /** The shelf (gift panel tab) the merchandise sits on. */
    public static class Shelf {
        public String categoryName;
    }

    @Override
    public String toString() {
        return "MerchandiseRespone{shelf='" + shelf + "', merchandises=" + merchandises.size() + '}';
    }
}
