/*
 * Registers a /repstatus command that reads the calling entity's player_reputation from the
 * PLAYER_VARIABLES attachment, turns the number into a word through fixed thresholds, and shows
 * that word only when the caller is a player on the server side.
 */
package net.fensarix.command;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class RepstatusCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("repstatus")
                .executes(context -> {
                    Entity entity = context.getSource().getEntity();
                    // Sources without an entity, such as the server console, get no reply.
                    if (entity == null) return 0;

                    int repl = entity.getData(FensarixModVariables.PLAYER_VARIABLES).player_reputation;
                    String rep = getReputationStatus(repl);

                    if (entity instanceof Player player && !player.level().isClientSide()) {
                        player.displayClientMessage(Component.literal("Your Sber Reputation: " + rep), false);
                    }

                    return 0;
                }));
    }
     /**
      * Checked top down: -21 and below give Terrible, -20 to -1 give Bad, 0 gives Neutral, 1 to 50
      * give Normal, and anything above 50 gives Good. For example, -20 fails both Terrible checks
      * and lands on Bad.
      */
     private static String getReputationStatus(int repl) {
        if (repl <= -50) {return "Terrible";}
        if (repl < -20) {return "Terrible";}
        if (repl < 0) {return "Bad";}
        if (repl == 0) {return "Neutral";}
        if (repl <= 50) {return "Normal";}
        return "Good";
     }
}
