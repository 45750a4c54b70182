/*
 * Calls afterSetText on the view for each plugin of the owner, in the order they are iterated; as
 * a Runnable it can be posted to run later.
 */
package unnamed;

import android.widget.TextView;

import java.util.Iterator;

import ru.noties.markwon.MarkwonPlugin;

class ListenerNotifier implements Runnable {
    final TextView view;
    final SpannedRenderer owner;

    ListenerNotifier(SpannedRenderer owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        Iterator iterator = owner.plugins.iterator();
        while (iterator.hasNext()) {
            ((MarkwonPlugin) iterator.next()).afterSetText(this.view);
        }
    }
}
