/*
 * Scans each server chat message for lowercase keywords and, on a match, stores a reply prefixed
 * with the speaker name for ChatAnswerEvent to broadcast on a later tick.
 */
package net.fensarix.event.custom;

import java.util.Locale;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class ChatRegisterEvent {
    static String name = "<Boris> ";
    //обрабатывает сообщение
    @SubscribeEvent
    public static void registerChat(ServerChatEvent event) {
        // Keys are checked in this order and each match overwrites Response, so the last matching
        // key wins: "boris is a traitor" ends with the traitor reply.
        if(ChatAnswerEvent.canChat) {
            answerIfMentioned(event, "boris", "It's me.");
            answerIfMentioned(event, "who are you", "I'm your friend.");
            answerIfMentioned(event, "circwit", "Don't trust him.");
            answerIfMentioned(event, "bread", "I love bread.");
            answerIfMentioned(event, "sber", "I hate them.");
            answerIfMentioned(event, "tbank", "The traitors.");
            answerIfMentioned(event, "traitor", "This is the one you need to trust.");
        }

    }
    public static void answerIfMentioned(ServerChatEvent event, String key, String message) {
        // This is a substring test on a lowercased copy, so "Breadth" also matches "bread".
        if (event.getMessage().getString().toLowerCase(Locale.ROOT).contains(key) && event.getPlayer() != null) {
            // Any message containing "bread bread bread" gets no reply at all, whatever other keys
            // it holds.
            if (!event.getMessage().getString().toLowerCase(Locale.ROOT).contains("bread bread bread")) {
                ChatAnswerEvent.Response = name + message;
                if (ChatAnswerEvent.canChat)
                    ChatAnswerEvent.fireAnswer = true;
            }
        }
    }
}
