package unnamed;

import java.util.Arrays;

/**
 * Ten int slots plus a bitmask that records which slots were set, so a stored 0 can be told apart
 * from an unset slot; set silently ignores slots outside 0..9.
 */
public final class SparseIntSlots {

	private final int[] values = new int[10];
	private int mask;
	
	void clear() {
		mask = 0;
		Arrays.fill(values, 0);
	}
	
	int getSlot1() {
		return (mask & 1 << 1) != 0 ? values[1] : -1;
	}
	
	int getSlot5OrDefault(int defaultValue) {
		return (mask & 1 << 5) != 0 ? values[5] : defaultValue;
	}
	
	boolean isSet(int slot) {
		return (mask & 1 << slot) != 0;
	}
	
	int getSlot4OrDefault(int defaultValue) {
		return (mask & 1 << 4) != 0 ? values[4] : defaultValue;
	}
	
	int getSlot7OrMax() {
		// The fallback Short.MAX_VALUE * 2 + 1 evaluates to 65535.
		return (mask & 1 << 7) != 0 ? values[7] : Short.MAX_VALUE * 2 + 1;
	}
	
	int countSet() {
		return Integer.bitCount(mask);
	}
	
	SparseIntSlots set(int slot, int value) {
		if (slot >= 0 && slot < values.length) {
			mask |= 1 << slot;
			values[slot] = value;
		}
		return this;
	}
	
	int get(int slot) {
		return values[slot];
	}
	
	void copyFrom(SparseIntSlots source) {
		// Only slots set in source are copied, and slots set here but unset in source keep their
		// values.
		for (int i = 0; i < 10; ++i) {
			if (!source.isSet(i)) continue;
			set(i, source.get(i));
		}
	}
}
