/*
 * Client-to-server payload holding one wallpaper path, registered as fensarix:set_wallpaper.
 */
package net.fensarix.network.payloads;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SetWallpaperPayload(String wallpaperPath) implements CustomPacketPayload {

    public static final Type<SetWallpaperPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("fensarix", "set_wallpaper")
    );

    /**
     * The path travels as a length-prefixed UTF-8 string, and readUtf applies its default maximum
     * length, so a longer path fails to decode.
     */
    public static final StreamCodec<FriendlyByteBuf, SetWallpaperPayload> CODEC = StreamCodec.of(
            (buffer, payload) -> buffer.writeUtf(payload.wallpaperPath()),
            buffer -> new SetWallpaperPayload(buffer.readUtf())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
