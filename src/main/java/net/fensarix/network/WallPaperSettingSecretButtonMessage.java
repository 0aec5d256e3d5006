/*
 * A network payload carrying a button id and a block position as four ints. handle queues the
 * action onto the game thread and, if the queued work throws, disconnects that connection with the
 * exception's message. handleButtonAction returns early when the chunk at the position isn't
 * loaded.
 */
package net.fensarix.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record WallPaperSettingSecretButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<WallPaperSettingSecretButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fensarix", "wall_paper_setting_secret_buttons"));
	/**
	 * The ints carry no tags, so writer and reader must keep the same order, buttonID, x, y, z;
	 * changing only one side scrambles the fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, WallPaperSettingSecretButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, WallPaperSettingSecretButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new WallPaperSettingSecretButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<WallPaperSettingSecretButtonMessage> type() {
		return TYPE;
	}

	public static void handle(WallPaperSettingSecretButtonMessage message, IPayloadContext context) {
		// enqueueWork moves the action off the network thread onto the game thread, so world
		// access happens in step with the game tick.
		context.enqueueWork(() -> {
			handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
		}).exceptionally(e -> {
			// The exception's message becomes the disconnect reason, and returning null ends the
			// exceptional chain.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// A position in an unloaded chunk is skipped instead of being read.
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
	}
}
