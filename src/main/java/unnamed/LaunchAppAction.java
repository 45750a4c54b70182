package unnamed;

public final class LaunchAppAction extends BaseCommand {

    public LaunchAppAction() {
        // Command named "launch_app", with null as the second constructor argument.
        super("launch_app", null);
    }
}
