/*
 * Delivers a queued chat reply: another handler stores the text in Response and raises fireAnswer,
 * and the next server level tick passes that text to a delayed broadcast to every player, then
 * clears the flag.
 */
package net.fensarix.event.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.fensarix.FensarixMod;

@EventBusSubscriber
public class ChatAnswerEvent {
    public static String Response;
    public static boolean canChat = true;
    public static boolean fireAnswer = false;
    //отправляет сообщение
    @SubscribeEvent
    public static void sendMessage(LevelTickEvent.Post tick) {
        if (!(tick.getLevel() instanceof ServerLevel))
            return;
        if (tick.getLevel().isClientSide())
            return;
        if (fireAnswer) {
            // Copied to a local so the delayed task sends this text even if Response is
            // overwritten before it runs.
            String answer = Response;
            FensarixMod.queueServerWork(40, () -> {
                tick.getLevel().getServer().getPlayerList().broadcastSystemMessage(Component.literal(answer), false);
            });
            fireAnswer = false;
        }
    }
}
