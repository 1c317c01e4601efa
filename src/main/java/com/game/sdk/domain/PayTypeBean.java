/*
 * Carries one payment choice's display and balance data: icon, name, type, remain amounts, benefit
 * and member rate, rebate count and a URL. The fields are plain values behind getters, but name,
 * gm_remain, ptb_remain, type and remain have no setters in this class.
 */
package com.game.sdk.domain;

public class PayTypeBean {
    private String icon;
    private String name;
    private String gm_remain;
    private String ptb_remain;
    private String type;
    /**
     * A float, unlike gm_remain and ptb_remain, which are kept as strings.
     */
    private float remain;
    private int benefit_type;
    private float mem_rate;
    private String rebate_cnt;
    private String url;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBenefit_type() {
        return benefit_type;
    }

    public void setBenefit_type(int benefit_type) {
        this.benefit_type = benefit_type;
    }

    public float getMem_rate() {
        return mem_rate;
    }

    /**
     * Takes an int that widens into the float field, so a rate stored through this setter is
     * always whole; for example, 9 becomes 9.0f.
     */
    public void setMem_rate(int mem_rate) {
        this.mem_rate = mem_rate;
    }

    public String getRebate_cnt() {
        return rebate_cnt;
    }

    public void setRebate_cnt(String rebate_cnt) {
        this.rebate_cnt = rebate_cnt;
    }

    public String getName() {
        return name;
    }

    public String getGm_remain() {
        return gm_remain;
    }

    public String getPtb_remain() {
        return ptb_remain;
    }

    public String getType() {
        return type;
    }

    public float getRemain() {
        return remain;
    }
}
