/*
 * Binds each custom payload type to its codec and handler on the given registrar, in both
 * directions. Server-bound payloads carry client actions such as wallpaper choices and GUI button
 * presses, while client-bound ones carry global and per-player variable data from the server.
 */
package net.fensarix.network;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.fensarix.client.gui.phone.PhoneScreen;
import net.fensarix.item.SberSungItem;
import net.fensarix.network.payloads.GuiButtonPayload;
import net.fensarix.network.payloads.SetWallpaperPayload;

public class ModNetworking {

	/**
	 * Must be called while payload registration is open, since a type that was never registered
	 * cannot be decoded.
	 */
	public static void register(PayloadRegistrar registrar) {
		registrar.playToServer(SetWallpaperPayload.TYPE, SetWallpaperPayload.CODEC, (SetWallpaperPayload payload, IPayloadContext context) -> {
			Player player = context.player();
			ItemStack stack = player.getMainHandItem();
			// The wallpaper is stored on the held item itself, and only when the main hand holds a
			// SberSungItem; an empty hand or any other item drops the request without effect.
			if (!stack.isEmpty() && stack.getItem() instanceof SberSungItem) {
				PhoneScreen.PhoneData.setWallpaper(stack, payload.wallpaperPath());
			}
		});

		// Client-bound: the server sends these and handleData applies them on the client.
		registrar.playToClient(FensarixModVariables.GlobalDataSyncMessage.TYPE, FensarixModVariables.GlobalDataSyncMessage.STREAM_CODEC, (arguments, context) -> FensarixModVariables.GlobalDataSyncMessage.handleData(arguments, context));

		registrar.playToClient(FensarixModVariables.PlayerVariablesSyncMessage.TYPE, FensarixModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, (arguments, context) -> FensarixModVariables.PlayerVariablesSyncMessage.handleData(arguments, context));

		registrar.playToServer(GuiButtonPayload.TYPE, GuiButtonPayload.CODEC, (payload, context) -> GuiButtonPayload.handle(payload, context));

		registrar.playToServer(SberSbasiboGuiButtonMessage.TYPE, SberSbasiboGuiButtonMessage.STREAM_CODEC, (message, context) -> SberSbasiboGuiButtonMessage.handle(message, context));

		registrar.playToServer(WallPaperSettingsButtonMessage.TYPE, WallPaperSettingsButtonMessage.STREAM_CODEC, (message, context) -> WallPaperSettingsButtonMessage.handle(message, context));

		registrar.playToServer(WallPaperSettingSecretButtonMessage.TYPE, WallPaperSettingSecretButtonMessage.STREAM_CODEC, (message, context) -> WallPaperSettingSecretButtonMessage.handle(message, context));
	}
}
