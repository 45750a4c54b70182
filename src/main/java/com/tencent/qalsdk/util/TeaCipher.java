/*
 * encrypt builds a buffer of one pad-count byte, 0 to 7 random pad bytes, two random bytes, the
 * data and seven zero bytes, and passes it through encryptBlock eight bytes at a time. Each
 * ciphertext block is E(P ^ C_prev) ^ X_prev, where X_prev is the previous block's input to the
 * cipher. decrypt reads the pad count from the first deciphered block, then uses decryptNextBlock
 * to undo the chaining, skipping header bytes and checking the trailer. It returns null when the
 * length is malformed or the trailer is not all zero. Both calls reset and reuse the instance
 * fields, so calls on one instance must run one at a time.
 */
package com.tencent.qalsdk.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * 16-round TEA block cipher used in a chained mode with random padding
 * and a zero-filled trailer that is verified on decryption.
 */
final class TeaCipher {
    /**
     * Round constant; sum moves by this amount once per round, up in encipherBlock and down in
     * decipherBlock.
     */
    private static final long DELTA = 0x9E3779B9L;
    /**
     * Keeps long arithmetic within unsigned 32 bits after each addition or shift.
     */
    private static final long MASK = 0xFFFFFFFFL;
    /**
     * Offset of the next ciphertext block, written to output in encrypt or read from data
     * (relative to offset) in decrypt.
     */
    private int blockOffset;
    /**
     * Offset of the previous ciphertext block, whose bytes are the chaining value for the current
     * block.
     */
    private int prevBlockOffset;
    /**
     * True until the first block is encrypted, so that block chains with the zeroed cipherBlock
     * instead of earlier output.
     */
    private boolean header = true;
    /**
     * Decrypt only: how many input bytes have been consumed; decryptNextBlock compares it with len
     * to stop after the last block.
     */
    private int contextStart;
    /**
     * Position 0 to 8 inside the current block; reaching 8 triggers the next block operation.
     */
    private int blockPos;
    private Random random = new SecureRandom();
    private int count;
    /**
     * Encrypt only: the block being filled, XORed in place with the chaining value before it is
     * enciphered.
     */
    private byte[] plainBlock;
    private byte[] key;
    private byte[] output;
    /**
     * In encrypt, the previous block's cipher input; in decrypt, the current block's deciphered
     * bytes.
     */
    private byte[] cipherBlock;

    /**
     * Reads four bytes at offset as a big-endian unsigned value; tmp never exceeds 32 bits, so the
     * shifted term adds nothing.
     */
    private static long readUInt32(byte data[], int offset, int length) {
        long tmp = 0;
        for (int end = offset + 4; offset < end; offset++)
            tmp = tmp << 8 | data[offset] & 0xFF;
        return (tmp & 0xffffffffL) | (tmp >>> 32);
    }


    protected final byte[] encrypt(byte[] data, byte[] key) {
        int mPos = 0;
        int nPlainLen = data.length;
        plainBlock = new byte[8];
        cipherBlock = new byte[8];
        blockPos = 1;
        count = 0;
        prevBlockOffset = 0;
        blockOffset = 0;
        this.key = key;
        header = true;
        // Pad so that 1 + pad + 2 + data + 7 bytes is a multiple of 8; e.g. 5 data bytes gives (5
        // + 10) % 8 = 7, pad 1, output 16 bytes.
        blockPos = (nPlainLen + 10) % 8;
        if (blockPos != 0) {
            blockPos = 8 - blockPos;
        }
        output = new byte[nPlainLen + blockPos + 10];
        // The low three bits carry the pad count for decrypt; the upper five bits are random.
        plainBlock[0] = (byte) (random.nextInt() & 0xf8 | blockPos);
        int i = 1;
        do {
            if (i > blockPos)
                break;
            plainBlock[i] = (byte) random.nextInt();
            i++;
        } while (true);
        // Step past the pad bytes to where the two random bytes begin.
        blockPos++;
        // The first block is chained with all zeros.
        for (int j = 0; j < 8; j++) {
            cipherBlock[j] = 0;
        }
        // Adds exactly two random bytes; encryptBlock resets blockPos to 0 whenever a block fills.
        for (count = 1; count <= 2; ) {
            if (blockPos < 8) {
                plainBlock[blockPos++] = (byte) random.nextInt();
                count++;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        while (nPlainLen > 0) {
            if (blockPos < 8) {
                plainBlock[blockPos++] = data[mPos++];
                nPlainLen--;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        // Seven zero bytes end the message; decrypt requires them back, so a wrong key or altered
        // data gives null.
        for (count = 1; count <= 7; ) {
            if (blockPos < 8) {
                plainBlock[blockPos++] = 0;
                count++;
            }
            if (blockPos == 8) {
                encryptBlock();
            }
        }
        return output;
    }

    protected final byte[] decrypt(byte[] data, byte[] key) {
        return decrypt(data, 0, data.length, key);
    }

    /**
     * key must hold at least 16 bytes, since decipherBlock reads four words from it.
     */
    protected final byte[] decrypt(byte[] data, final int offset, int len,
                                   byte[] key) {
        int mOutPos = 0;
        int out_len;
        byte[] decrypted;

        prevBlockOffset = 0;
        blockOffset = 0;
        this.key = key;
        // Zero block that stands in for the previous ciphertext while the first block is read;
        // once a second block is deciphered, data itself plays that role.
        decrypted = new byte[offset + 8];
        // The header and trailer take 10 bytes, so valid input is whole blocks and at least two of
        // them.
        if ((len % 8 != 0) || (len < 16))
            return null;

        cipherBlock = decipherBlock(data, offset);
        // Pad count from the first byte; e.g. len 16 with pad 1 gives out_len 16 - 1 - 10 = 5.
        blockPos = cipherBlock[0] & 7;
        out_len = len - blockPos - 10;
        if (out_len < 0)
            return null;
        for (int i = offset; i < decrypted.length; i++) {
            decrypted[i] = 0;
        }

        output = new byte[out_len];
        prevBlockOffset = 0;
        blockOffset = 8;
        contextStart = 8;
        // Skip the pad-count byte and the padding, as encrypt laid them out.
        blockPos++;
        // Skip the two random bytes, deciphering the next block if they run past this one.
        for (count = 1; count <= 2; ) {
            if (blockPos < 8) {
                blockPos++;
                count++;
            }
            if (blockPos == 8) {
                if (!decryptNextBlock(data, offset, len))
                    return null;
                decrypted = data;
            }
        }
        while (out_len != 0) {
            if (blockPos < 8) {
                // A plaintext byte is the deciphered byte XOR the matching byte of the previous
                // ciphertext block.
                output[mOutPos] = (byte) (decrypted[prevBlockOffset + offset
                        + blockPos] ^ cipherBlock[blockPos]);
                mOutPos++;
                out_len--;
                blockPos++;
            }
            if (blockPos == 8) {
                prevBlockOffset = blockOffset - 8;
                if (!decryptNextBlock(data, offset, len))
                    return null;
                decrypted = data;
            }
        }
        // Each trailer byte must decrypt to zero; any other value fails the whole call.
        for (count = 1; count < 8; ) {
            if (blockPos < 8) {
                if ((decrypted[prevBlockOffset + offset + blockPos] ^ cipherBlock[blockPos]) != 0) {
                    return null;
                }
                blockPos++;
            }
            if (blockPos == 8) {
                prevBlockOffset = blockOffset;
                if (!decryptNextBlock(data, offset, len))
                    return null;
                decrypted = data;
            }
            count++;
        }
        return output;
    }


    /**
     * Enciphers one 8-byte big-endian block with 16 rounds and the 16-byte key; returns null only
     * if the stream write throws.
     */
    private byte[] encipherBlock(byte ainput[]) {
        try {
            long sum = 0;
            long y = readUInt32(ainput, 0, 4);
            long z = readUInt32(ainput, 4, 4);
            long a = readUInt32(key, 0, 4);
            long b = readUInt32(key, 4, 4);
            long c = readUInt32(key, 8, 4);
            long d = readUInt32(key, 12, 4);

            for (int i = 16; i-- > 0; ) {
                sum = sum + DELTA & MASK;
                // Since + binds tighter than ^, this is ((z << 4) + a) ^ (sum + z) ^ ((z >>> 5) +
                // b).
                y += (z << 4) + a ^ sum + z ^ (z >>> 5) + b;
                y &= MASK;
                z += (y << 4) + c ^ sum + y ^ (y >>> 5) + d;
                z &= MASK;
            }

            ByteArrayOutputStream bOut = new ByteArrayOutputStream(8);
            DataOutputStream dOut = new DataOutputStream(bOut);

            // y then z are written as big-endian ints, giving the 8-byte result.
            dOut.writeInt((int) y);
            dOut.writeInt((int) z);
            dOut.close();
            byte[] result = bOut.toByteArray();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    private byte[] decipherBlock(byte ainput[], int offset) {
        try {
            // The sum reached after 16 encipher rounds: 0x9E3779B9 × 16 = 0x9E3779B90, cut to 32
            // bits.
            long sum = 0xE3779B90L;
            long y = readUInt32(ainput, offset, 4);
            long z = readUInt32(ainput, offset + 4, 4);
            long a = readUInt32(key, 0, 4);
            long b = readUInt32(key, 4, 4);
            long c = readUInt32(key, 8, 4);
            long d = readUInt32(key, 12, 4);

            for (int i = 16; i-- > 0; ) {
                // Undoes the encipher rounds in reverse, z before y, with sum stepping back by
                // DELTA after each round.
                z -= (y << 4) + c ^ y + sum ^ (y >>> 5) + d;
                z &= MASK;
                y -= (z << 4) + a ^ z + sum ^ (z >>> 5) + b;
                y &= MASK;
                sum = sum - DELTA & MASK;
            }
            ByteArrayOutputStream bOut = new ByteArrayOutputStream(8);
            DataOutputStream dOut = new DataOutputStream(bOut);
            dOut.writeInt((int) y);
            dOut.writeInt((int) z);
            dOut.close();
            byte[] result = bOut.toByteArray();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Chains plainBlock with the zero block or the previous ciphertext, enciphers it into output,
     * and XORs that result with the previous block's cipher input.
     */
    private void encryptBlock() {
        blockPos = 0;
        do {
            if (blockPos >= 8)
                break;
            if (header)
                plainBlock[blockPos] ^= cipherBlock[blockPos];
            else
                plainBlock[blockPos] ^= output[prevBlockOffset + blockPos];
            blockPos++;
        } while (true);
        byte[] temp = encipherBlock(plainBlock);
        System.arraycopy(temp, 0, output, blockOffset, 8);
        int i;
        for (i = 0; i < 8; i++) {
            output[blockOffset + i] ^= cipherBlock[i];
        }

        // Keep this block's cipher input for the next block's output XOR.
        System.arraycopy(plainBlock, 0, cipherBlock, 0, 8);
        prevBlockOffset = blockOffset;
        blockOffset = prevBlockOffset + 8;
        blockPos = 0;
        header = false;
    }

    /**
     * XORs the next ciphertext block into the current deciphered block and deciphers the result,
     * giving that block's cipher input; returns true without work once contextStart reaches len,
     * and false only if deciphering fails.
     */
    private boolean decryptNextBlock(byte[] data, final int offset, final int len) {
        for (blockPos = 0; blockPos < 8; blockPos++) {
            if (contextStart + blockPos >= len) {
                return true;
            }
            cipherBlock[blockPos] ^= data[blockOffset + offset + blockPos];
        }

        cipherBlock = decipherBlock(cipherBlock, 0);
        if (cipherBlock == null) {
            return false;
        }
        contextStart += 8;
        blockOffset = blockOffset + 8;
        blockPos = 0;
        return true;
    }
}
