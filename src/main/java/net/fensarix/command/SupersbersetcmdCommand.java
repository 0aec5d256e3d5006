/*
 * Registers /supersber set <value> for sources with permission level 2, which stores the given
 * number in the calling entity's player_sberbonus field and echoes the stored value back.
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
public class SupersbersetcmdCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("supersber")
                .requires(s -> s.hasPermission(2))
                .then(Commands.literal("set")
                .then(Commands.argument("value", IntegerArgumentType.integer(-1000,1000))
                .executes(context -> {
                    Entity entity = context.getSource().getEntity();
                    // No entity behind the source means nothing is stored and no message is sent.
                    if (entity == null) return 0;

                    int value = IntegerArgumentType.getInteger(context, "value");
                    // Argument parsing already bounds input to -1000..1000, so this clamp never
                    // alters an accepted value; 1500, for instance, is rejected before reaching
                    // here.
                    int sberbonus = Math.max(-1000, Math.min(1000, value));

                    FensarixModVariables.PlayerVariables playerVars = entity.getData(FensarixModVariables.PLAYER_VARIABLES);
                    playerVars.player_sberbonus = sberbonus;
                    playerVars.setDirty();

                    entity.sendSystemMessage(Component.literal("Sber bonus set to " + sberbonus));

                    return 0;
                }))));
    }
}
