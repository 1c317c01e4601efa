/*
 * Holds a login notice's title, content and time as plain strings that can only be read through
 * getters; values go in solely through the nested Builder, which writes straight into the one
 * instance it owns.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

/**
 * The server's notice that comes with a login; its fields are null when there is none.
 */
@NotProguard
public class ZGHYNotices {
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

    @NotProguard
    public static class Builder {
        private final ZGHYNotices notices = new ZGHYNotices();

        public Builder setTitle(String title) {
            notices.title = title;
            return this;
        }

        public Builder setContent(String content) {
            notices.content = content;
            return this;
        }

        public Builder setTime(String time) {
            notices.time = time;
            return this;
        }

        /**
         * Returns the same instance on every call, so setters used after create still change a
         * notice that has already been handed out.
         */
        public ZGHYNotices create() {
            return notices;
        }
    }
}
