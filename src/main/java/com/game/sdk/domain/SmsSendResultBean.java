package com.game.sdk.domain;

/**
 * Answer to an SMS code request; it carries no fields.
 */
@NotProguard
public class SmsSendResultBean {
}
