/*
 * A command with the fixed name "create_channel"; all of its behaviour comes from BaseCommand.
 */
package unnamed;

public final class CreateChannelCommand extends BaseCommand {

    public CreateChannelCommand() { super("create_channel"); }

}
