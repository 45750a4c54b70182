package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 25: message cards are told apart by type, and by subtype where one is set. */
public class MessageTypeMaskTest {
    @Test
    public void subtypeGoesUnderTheTypeOnlyWhenSet() {
        assertEquals(23, MessageTypeMasksKt.packTypeMask(23, 0));
        assertEquals((30 << 16) | 2, MessageTypeMasksKt.packTypeMask(30, 2));
    }
}
