package com.game.sdk.util.sandBox;

import com.game.sdk.domain.NotProguard;

/**
 * Answer to a sandbox pay; it carries no fields.
 */
@NotProguard
public class SandboxPaySignResultBean {
}
