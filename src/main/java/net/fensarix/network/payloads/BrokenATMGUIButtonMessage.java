/*
 * Carries a button press from the broken-ATM screen to the server as a button id plus the block's
 * coordinates. The codec writes and reads four ints in the same order. handle runs the work on the
 * server thread, checks that the block is loaded and within the player's reach, then runs
 * BrokenATMProcedure for button 0.
 */
package net.fensarix.network.payloads;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.fensarix.procedures.BrokenATMProcedure;

public record BrokenATMGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<BrokenATMGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fensarix", "brokenatm_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BrokenATMGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, BrokenATMGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new BrokenATMGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<BrokenATMGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handle(BrokenATMGUIButtonMessage message, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player entity = context.player();
            Level world = entity.level();
			int buttonID = message.buttonID();
			int x = message.x();
			int y = message.y();
			int z = message.z();
			BlockPos pos = new BlockPos(x, y, z);
			if (!world.hasChunkAt(pos))
				return;
			// Rejects presses from players too far from the block, with the container buffer added
			// to their reach.
			if (!entity.canInteractWithBlock(pos, Container.DEFAULT_DISTANCE_BUFFER))
				return;
			// Only id 0 acts; for example, id 0 at 10, 64, -3 runs the procedure at that block,
			// and any other id is ignored.
			if (buttonID == 0) {

				BrokenATMProcedure.execute(world, x, y, z, entity);
			}
		}).exceptionally(e -> {
			// Any exception in the queued work disconnects the client, with the exception message
			// as the reason.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}
}
