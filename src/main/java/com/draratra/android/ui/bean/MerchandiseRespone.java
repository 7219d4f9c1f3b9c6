package com.draratra.android.ui.bean;

import java.util.ArrayList;

/**
 * One shelf of the store with its merchandises.
 */
public class MerchandiseRespone {
    public String shelf;
    public ArrayList<MerchandiseFullBean> merchandises = new ArrayList<>();

    @Override
    public String toString() {
        return "MerchandiseRespone{shelf='" + shelf + "', merchandises=" + merchandises.size() + '}';
    }
}
