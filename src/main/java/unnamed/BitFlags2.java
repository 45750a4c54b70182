/*
 * Keeps an object's extra flags as bits of one int, changed with bitwise OR, AND and NOT.
 */
package unnamed;

/**
 * <pre>
 * 针对某个对象扩展出一些标记，这些标记按位存储在一个int中
 * </pre>
 */
public class BitFlags2 implements IBitFlags {

	private int flags;

	public int getFlags() {
		return flags;
	}

	public void addFlags(int flags) {
		this.flags |= flags;
	}

	public boolean hasFlags(int flags) {
		// True only when every given bit is set, so passing 0 always returns true.
		return (this.flags & flags) == flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void removeFlags(int flags) {
		this.flags &= ~flags;
	}
}
