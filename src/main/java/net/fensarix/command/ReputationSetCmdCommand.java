/*
 * Registers /reputation set <value> for sources with permission level 2, which writes the given
 * number into the calling entity's player_reputation field and reports the stored value back to
 * that entity.
 */
package net.fensarix.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.fensarix.network.FensarixModVariables;

@EventBusSubscriber
public class ReputationSetCmdCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("reputation")
                .requires(s -> s.hasPermission(2)) // permission level 2 needed
                .then(Commands.literal("set")
                        .then(Commands.argument("value", IntegerArgumentType.integer(-100,100))
                        .executes(context -> {
                            Entity entity = context.getSource().getEntity();
                            // Run from a source with no entity, such as the console, the command
                            // changes nothing and sends nothing.
                            if (entity == null) return 0;

                            // The argument parser already rejects values outside -100..100, so the
                            // clamp on the next line leaves any accepted value unchanged.
                            int value = IntegerArgumentType.getInteger(context, "value");
                            int reputation = Math.max(-100, Math.min(100, value)); // clamp at +/- 100 just in case

                            FensarixModVariables.PlayerVariables playerVars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
                            // The attachment object is modified in place, then setDirty flags it
                            // as changed.
                            playerVars.player_reputation = reputation;
                            playerVars.setDirty();

                            entity.sendSystemMessage(Component.literal("Reputation set to " + reputation));

                            return 0;
                        }))));
    }
}
