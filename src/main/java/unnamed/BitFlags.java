package unnamed;

public class BitFlags {

    /**
     * 清除自定义的flags
     *
     * @param flags      自定义的flags
     * @param disableBit 要清除的自定义的flags
     * @return 清除完成后自定义的flags
     */
    public static int clearBits(int flags, int disableBit) {
        return updateBits(flags, disableBit, false);
    }

    /**
     * 设置自定义的flags
     *
     * @param flags  自定义的flags
     * @param enable 要设置的自定义的flags
     * @return 设置完成后自定义的flags
     */
    public static int setBits(int flags, int enable) {
        return updateBits(flags, enable, true);
    }

    public static int updateBits(int flags, int bit, boolean set) {
        // Setting ORs the bits in, and clearing ANDs with their complement. For example, clearing
        // 0b0010 from 0b1011 gives 0b1001.
        return set ? (flags | bit) : (flags & (~bit));
    }
}
