/*
 * Gives Gson a new, empty raw ConcurrentSkipListMap on every construct call, so each deserialized
 * map gets its own sorted, concurrent instance.
 */
package unnamed;


import com.google.gson.internal.ObjectConstructor;
import java.util.concurrent.ConcurrentSkipListMap;

class ConcurrentSkipListMapFactory implements ObjectConstructor {
    final ConstructorFactory owner;

    ConcurrentSkipListMapFactory(ConstructorFactory owner) {
        this.owner = owner;
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }
}
