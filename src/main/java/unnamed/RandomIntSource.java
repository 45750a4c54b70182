/*
 * Adapts a java.util.Random, which subclasses supply through getRandom, to the Kotlin Random API
 * by forwarding each draw.
 */
package unnamed;

import java.util.Random;

public abstract class RandomIntSource extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public int nextInt(int bound) {
        return this.getRandom().nextInt(bound);
    }

    @Override
    public int nextBits(int bitCount) {
        // Draws a full 32-bit int and keeps its top bitCount bits.
        return kotlin.random.RandomKt.takeUpperBits(this.getRandom().nextInt(), bitCount);
    }
}
