/*
 * Queries the "wallet/log" path for a page of wallet records. The query can be filtered by id,
 * wallet type, start and end date, operation and a game flag, each set through a setter that
 * returns this. Bean returns page counters and CurrentBean records.
 */
package com.draratra.android.http.api;

import com.draratra.android.ui.bean.CurrentBean;

import java.util.List;

import request.RequestApi;

/**
 * 获取历史单子 api
 */
public final class WalletHistoryListApi implements RequestApi {

    private String id;
    private String walletType;
    /**
     * Unlike the other paged requests here, paging has defaults: a request built without setPageNo
     * or setPageSize asks for page 1 with a size of 100.
     */
    private int pageNo = 1;
    private int pageSize = 100;
    /**
     * Dates are plain strings; no format is checked here.
     */
    private String startDate;
    private String endDate;
    private String operation;

    /**
     * Defaults to false; setGame is the only way to change it.
     */
    private boolean isGame;

    @Override
    public String getApi() {
        return "wallet/log";
    }

    public WalletHistoryListApi setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public WalletHistoryListApi setGame(boolean game) {
        isGame = game;
        return this;
    }

    public WalletHistoryListApi setId(String id) {
        this.id = id;
        return this;
    }

    public WalletHistoryListApi setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public WalletHistoryListApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public WalletHistoryListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public WalletHistoryListApi setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public WalletHistoryListApi setWalletType(String walletType) {
        this.walletType = walletType;
        return this;
    }

    public final class Bean {

        public int total;
        public int size;
        public int current;
        public int pages;
        public List<CurrentBean> records;


    }
}
