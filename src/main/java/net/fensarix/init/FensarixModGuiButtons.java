/*
 * Wires buttons on three screens to actions by registering, with GuiButtonRegistry, one handler
 * per screen id and button id pair. Each handler gets the world, a position and the player. Most
 * split the position into x, y and z and pass them on to a procedure.
 */
package net.fensarix.init;

import net.fensarix.network.GuiButtonRegistry;
import net.fensarix.procedures.BrokenATMProcedure;
import net.fensarix.procedures.EXITProcedure;
import net.fensarix.procedures.FalseButtonProcedure;
import net.fensarix.procedures.SberBalanceOpenProcedure;
import net.fensarix.procedures.SberFoodGiverProcedure;

public class FensarixModGuiButtons {

    public static void register() {
        // Sber Main Menu
        GuiButtonRegistry.register("sber_main_menu", "open_balance",
                (world, pos, player) -> SberBalanceOpenProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player));

        // SberFoodGiverProcedure is also reached from the give_food button on sber_menu, so both
        // buttons run the same action.
        GuiButtonRegistry.register("sber_main_menu", "open_food",
                (world, pos, player) -> SberFoodGiverProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player));

        // This exit closes the player's open container directly, while the sber_menu exit goes
        // through EXITProcedure with only the player.
        GuiButtonRegistry.register("sber_main_menu", "exit", (world, pos, player) -> {
        player.closeContainer();
    });


        // Broken ATM
        GuiButtonRegistry.register("broken_atm", "steal_sbierspasibo",
                (world, pos, player) -> BrokenATMProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player));

        // Sber Menu
        GuiButtonRegistry.register("sber_menu", "false_action",
                (world, pos, player) -> FalseButtonProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player));

        GuiButtonRegistry.register("sber_menu", "exit", (world, pos, player) -> EXITProcedure.execute(player));

        GuiButtonRegistry.register("sber_menu", "give_food",
                (world, pos, player) -> SberFoodGiverProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player));
    }
}
