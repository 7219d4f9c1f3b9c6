package com.draratra.android.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One shelf of the store with its merchandises.
 */
public class MerchandiseRespone {
    public String shelf;
    public List<MerchandiseFullBean> merchandises = new ArrayList<>();

    @Override
    public String toString() {
        return "MerchandiseRespone{shelf='" + shelf + "', merchandises=" + merchandises.size() + '}';
    }
}
