package unnamed;

public final class GetDiscoveryGuildsRequest extends BaseCommand {
    public GetDiscoveryGuildsRequest() {
        // Sends the get_discovery_guilds command with no parameters.
        super("get_discovery_guilds");
    }
}
