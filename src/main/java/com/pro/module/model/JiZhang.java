/*
 * Immutable display row of an account list; every value, money included, is a String, so any sum
 * must first parse it.
 */
package com.pro.module.model;

/**
 * An account entry: type "1" is an expense; a non-empty shouru heads its date.
 */
public class JiZhang {

    private String date;
    private String shouru;
    private String zhichu;
    private String tab;
    private String remark;
    /**
     * Compare with equals, not ==, since the values are Strings.
     */
    private String type;
    /**
     * Held as text, so arithmetic must parse it and cope with text that does not parse.
     */
    private String money;

    public JiZhang(String date, String shouru, String zhichu, String tab, String remark, String type, String money) {
        this.date = date;
        this.shouru = shouru;
        this.zhichu = zhichu;
        this.tab = tab;
        this.remark = remark;
        this.type = type;
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public String getShouru() {
        return shouru;
    }

    public String getZhichu() {
        return zhichu;
    }

    public String getTab() {
        return tab;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }
}
