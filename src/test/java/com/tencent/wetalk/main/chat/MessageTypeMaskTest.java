package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import com.tencent.latte.im.message.LMMessage;

/** Job 25: the chat list tells message cards apart by type, and by subtype where one is set. */
public class MessageTypeMaskTest {
    @Test
    public void subtypeGoesUnderTheTypeOnlyWhenSet() {
        LMMessage markdown = new LMMessage();
        markdown.type = 23;
        assertEquals(23, MessageTypeKt.typeMaskOf(markdown));
        LMMessage videoBot = new LMMessage();
        videoBot.type = 30;
        videoBot.subtype = 2;
        assertEquals((30 << 16) | 2, MessageTypeKt.typeMaskOf(videoBot));
    }
}
