package unnamed;

public final class GetDiscoveryGuildsRequest extends BaseCommand {
    public GetDiscoveryGuildsRequest() {
        // Sends the get_discovery_guilds command with null as its second argument.
        super("get_discovery_guilds", null);
    }
}
