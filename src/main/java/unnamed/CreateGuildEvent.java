package unnamed;

/** Report event of a guild creation. */
public final class CreateGuildEvent extends BaseCommand {
    public CreateGuildEvent() {
        super("create_guild");
    }
}
