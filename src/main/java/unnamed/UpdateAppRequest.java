package unnamed;

/**
 * Command named update_app whose arguments are updateUrl and justGetAppInfo, in that order.
 */
public final class UpdateAppRequest extends BaseCommand {

    public UpdateAppRequest(String updateUrl, boolean justGetAppInfo) {
        super("update_app",new Object[]{updateUrl, justGetAppInfo}, null);
    }

}
