/*
 * Command named sso_login carrying the given AuthType as its only argument.
 */
package unnamed;

import com.tencent.wglogin.datastruct.AuthType;

public final class SsoLoginCommand extends BaseCommand {
    public SsoLoginCommand(AuthType type) {
        super("sso_login", new Object[]{type}, null);
    }
}
