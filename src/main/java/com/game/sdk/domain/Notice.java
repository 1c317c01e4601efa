/*
 * A server notice carried by a login result and filled by Gson; time stays as the server's text.
 */
package com.game.sdk.domain;

@NotProguard
public class Notice {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
