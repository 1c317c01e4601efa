/*
 * Describes one game role: its server, id, name, guild, level, VIP level, balance and two time
 * strings. Fields are set through setters or through the nested Builder, which fills one instance
 * and returns it from create(). No field is validated, so any combination of nulls is allowed.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

@NotProguard
public class ZGHYRoleInfo {
    private String server_id; //服务器id
    private String server_name; //服务器名称
    private String role_id;
    private String role_name;

    private String party_name; //公会

    /**
     * Boxed types, so level and VIP stay null until set, unlike the balance, which starts at 0.
     */
    private Integer role_level;
    private Integer role_vip; //vip 等级
    /**
     * A Float, so a fractional balance is kept; passing null to the setter replaces the 0 default.
     */
    private Float role_balence = 0f; //元宝

    /**
     * Times are kept as plain strings; no format or parsing is applied here.
     */
    private String rolelevel_ctime; //创建时间
    private String rolelevel_mtime; //使用时间

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getParty_name() {
        return party_name;
    }

    public Integer getRole_level() {
        return role_level;
    }

    public Integer getRole_vip() {
        return role_vip;
    }

    public Float getRole_balence() {
        return role_balence;
    }

    public String getRolelevel_ctime() {
        return rolelevel_ctime;
    }

    public String getRolelevel_mtime() {
        return rolelevel_mtime;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public void setRole_level(Integer role_level) {
        this.role_level = role_level;
    }

    public void setRole_vip(Integer role_vip) {
        this.role_vip = role_vip;
    }

    public void setRole_balence(Float role_balence) {
        this.role_balence = role_balence;
    }

    public void setRolelevel_ctime(String rolelevel_ctime) {
        this.rolelevel_ctime = rolelevel_ctime;
    }

    public void setRolelevel_mtime(String rolelevel_mtime) {
        this.rolelevel_mtime = rolelevel_mtime;
    }

    @NotProguard
    public static class Builder {
        /**
         * One instance is created with the Builder and shared by every call; each setter returns
         * the Builder for chaining.
         */
        private ZGHYRoleInfo roleInfo = new ZGHYRoleInfo();

        public Builder() {
        }

        public Builder setServer_id(String server_id) {
            roleInfo.setServer_id(server_id);
            return this;
        }

        public Builder setServer_name(String server_name) {
            roleInfo.setServer_name(server_name);
            return this;
        }

        public Builder setRole_id(String role_id) {
            roleInfo.setRole_id(role_id);
            return this;
        }

        public Builder setRole_name(String role_name) {
            roleInfo.setRole_name(role_name);
            return this;
        }

        public Builder setParty_name(String party_name) {
            roleInfo.setParty_name(party_name);
            return this;
        }

        public Builder setRole_level(Integer role_level) {
            roleInfo.setRole_level(role_level);
            return this;
        }

        public Builder setRole_vip(Integer role_vip) {
            roleInfo.setRole_vip(role_vip);
            return this;
        }

        public Builder setRole_balence(Float role_balence) {
            roleInfo.setRole_balence(role_balence);
            return this;
        }

        public Builder setRolelevel_ctime(String rolelevel_ctime) {
            roleInfo.setRolelevel_ctime(rolelevel_ctime);
            return this;
        }

        public Builder setRolelevel_mtime(String rolelevel_mtime) {
            roleInfo.setRolelevel_mtime(rolelevel_mtime);
            return this;
        }

        /**
         * Returns that same instance, so Builder calls made after create() alter the role info
         * already returned; a new Builder is needed for each role.
         */
        public ZGHYRoleInfo create() {
            return  roleInfo;
        }
    }
}
