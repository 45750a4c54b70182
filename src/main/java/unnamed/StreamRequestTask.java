/*
 * A named task that resets one stream of its owner with the given error code. If the reset throws
 * IOException, the owner's failConnection is called instead.
 */
package unnamed;

import java.io.IOException;

class StreamRequestTask extends NamedTask {

    final StreamConnection owner;
    final int index;
    final StreamErrorCode body;

    StreamRequestTask(StreamConnection owner, String name, Object[] args, int index, StreamErrorCode body) {
        super(name, args);
        this.owner = owner;
        this.index = index;
        this.body = body;
    }

    @Override
    public void execute() {
        try {
            owner.resetStream(index, body);
        } catch (IOException e) {
            owner.failConnection();
        }
    }
}
