package unnamed;

public final class LaunchAppAction extends BaseCommand {

    public LaunchAppAction() {
        // Command named "launch_app", with no parameters.
        super("launch_app");
    }
}
