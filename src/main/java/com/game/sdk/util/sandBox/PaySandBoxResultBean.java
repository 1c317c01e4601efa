/*
 * Holds the data for a sandbox payment. PaySandbox fills it through the setters and serializes it
 * to JSON with Gson for the sandbox pay request. The same type is also the decoded result type of
 * the sandbox config request.
 */
package com.game.sdk.util.sandBox;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.domain.NotProguard;

@SuppressWarnings("all")
@NotProguard
public class PaySandBoxResultBean extends BaseRequestBean {
    private int channel_id;
    private int mem_id;
    /**
     * Kept as text. PaySandbox writes a float's string form into it, e.g. 6.5f gives "6.5", and
     * pay parses it back with Float.parseFloat to report the money.
     */
    private String amount;
    private String currency_code;
    private String order_id;
    private String extra_data;

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    public String getExtra_data() {
        return extra_data;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public int getMem_id() {
        return mem_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getOrder_id() {
        return order_id;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setMem_id(int mem_id) {
        this.mem_id = mem_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
