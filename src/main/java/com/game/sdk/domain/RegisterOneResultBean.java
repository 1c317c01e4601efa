package com.game.sdk.domain;

/**
 * Answer to a request posted through ZGHYHttpNetworkUtil.postSDKJson; it carries no fields.
 */
@NotProguard
public class RegisterOneResultBean {
}
