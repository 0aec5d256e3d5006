/*
 * A payload naming a GUI and a button as strings plus a block position. On receipt, the game
 * thread passes them to GuiButtonRegistry.handle along with the receiving player's level and that
 * player. The codec writes the two strings, then x, y and z, and reads them back in the same
 * order.
 */
package net.fensarix.network.payloads;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.fensarix.network.GuiButtonRegistry;

public record GuiButtonPayload(String gui, String button, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<GuiButtonPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fensarix", "gui_button"));
	/**
	 * writeUtf puts each string's length in front of it, so both strings can be read back before
	 * the fixed-size ints; readUtf with no argument applies the default maximum length.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, GuiButtonPayload> CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GuiButtonPayload payload) -> {
		buffer.writeUtf(payload.gui());
		buffer.writeUtf(payload.button());
		buffer.writeInt(payload.x());
		buffer.writeInt(payload.y());
		buffer.writeInt(payload.z());
	}, (RegistryFriendlyByteBuf buffer) -> new GuiButtonPayload(buffer.readUtf(), buffer.readUtf(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<GuiButtonPayload> type() {
		return TYPE;
	}

	public static void handle(GuiButtonPayload payload, IPayloadContext context) {
		// context.player() is the sending player on the server; no exceptionally handler is
		// attached to this work, unlike WallPaperSettingSecretButtonMessage.
		context.enqueueWork(() -> {
			Player player = context.player();
			GuiButtonRegistry.handle(payload.gui(), payload.button(), player.level(), new BlockPos(payload.x(), payload.y(), payload.z()), player);
		});
	}
}
