/*
 * Immutable month row of an account list; its totals arrive as strings and list holds that month's
 * JiZhang entries.
 */
package com.pro.module.model;

import java.util.List;

/**
 * A month of an account, with its entries shown when more.
 */
public class JizhangModel2 {

    private String month;
    private String userMoney;
    private String zhichu;
    private String shouru;
    /**
     * When false, the entries are not shown, but list is still held as passed, which may be empty
     * or null.
     */
    private boolean more;
    /**
     * Stored by reference, so later changes to the caller's list show here.
     */
    private List<JiZhang> list;

    public JizhangModel2(String month, String userMoney, String zhichu, String shouru, boolean more, List<JiZhang> list) {
        this.month = month;
        this.userMoney = userMoney;
        this.zhichu = zhichu;
        this.shouru = shouru;
        this.more = more;
        this.list = list;
    }

    public String getMonth() {
        return month;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getZhichu() {
        return zhichu;
    }

    public String getShouru() {
        return shouru;
    }

    public boolean isMore() {
        return more;
    }

    public List<JiZhang> getList() {
        return list;
    }
}
