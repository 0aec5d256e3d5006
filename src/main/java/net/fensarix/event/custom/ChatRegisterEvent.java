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
        if(ChatAnswerEvent.canChat) {
            eventMethod(event, "boris", "It's me.");
            eventMethod(event, "who are you", "I'm your friend.");
            eventMethod(event, "circwit", "Don't trust him.");
            eventMethod(event, "bread", "I love bread.");
            eventMethod(event, "sber", "I hate them.");
            eventMethod(event, "tbank", "The traitors.");
            eventMethod(event, "traitor", "This is the one you need to trust.");
        }

    }
    public static void eventMethod(ServerChatEvent event, String key, String message) {
        if (event.getMessage().toString().toLowerCase(Locale.ROOT).contains(key) && event.getPlayer() != null) {
            if (!event.getMessage().toString().toLowerCase(Locale.ROOT).contains("bread bread bread")) {
                ChatAnswerEvent.Response = name + message;
                if (ChatAnswerEvent.canChat)
                    ChatAnswerEvent.fireAnswer = true;
            }
        }
    }
}
