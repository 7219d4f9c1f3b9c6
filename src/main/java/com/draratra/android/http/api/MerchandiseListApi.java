/*
 * Request whose a() returns "merchandise/list" and carries one CategoryBean chosen by the caller.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.CategoryBean;

import y8.c_2;

public final class MerchandiseListApi implements c_2 {

    @Override
    public String a() {
        return "merchandise/list";
    }

    private CategoryBean category;

    /**
     * The reference is stored as is; null is accepted and kept.
     */
    public MerchandiseListApi setCategory(CategoryBean categoryBean) {
        category = categoryBean;
        return this;
    }

    public MerchandiseListApi() {}

    public MerchandiseListApi(int unused) {}

}
