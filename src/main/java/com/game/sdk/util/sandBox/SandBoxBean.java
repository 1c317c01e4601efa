/*
 * Request body for the sandbox config call. PaySandbox sets the member id, a fixed version string
 * and the channel id, then serializes it to JSON with Gson. Unlike the payment bean, this type
 * keeps the channel id as a string.
 */
package com.game.sdk.util.sandBox;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.domain.NotProguard;

@SuppressWarnings("all")
@NotProguard
public class SandBoxBean extends BaseRequestBean{

    private int mem_id;
    private String channel_id;
    private String version;

    public void setVersion(String version) {
        this.version = version;
    }

    public int getMem_id() {
        return mem_id;
    }

    public void setMem_id(int mem_id) {
        this.mem_id = mem_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getVersion() {
        return version;
    }


    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
