/*
 * Executor that hands each runnable to the dispatch method of the BackPressCoroutine singleton.
 */
package unnamed;

import java.util.concurrent.Executor;

final class VoiceSessionBase implements Executor {

    VoiceSessionBase() { }

    @Override
    public void execute(Runnable runnable) {
        BackPressCoroutine.getInstance().dispatch(runnable);
    }
}
