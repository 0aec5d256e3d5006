// Stand-in for NeoForge's NetworkRegistry: each payload type's codec and handler; a payload is written by its codec, then read and handled on the other side.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
    record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer) {
    }

    static final Map<ResourceLocation, Registration<?>> PAYLOADS = new HashMap<>();

    /** Sends to the server when {@code player} is null, else to that player's client. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void send(Connection connection, T payload, @Nullable ServerPlayer player) {
        Registration<T> registration = (Registration<T>) PAYLOADS.get(payload.type().id());
        // An id registered only for the other direction counts as unregistered here, so sending it
        // that way throws.
        if (registration == null || registration.toServer() != (player == null)) {
            throw new IllegalStateException("No " + (player == null ? "serverbound" : "clientbound") + " payload registered for " + payload.type().id());
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buffer, payload);
        connection.send(() -> {
            Player receiver = player == null ? Main.serverPlayer() : Minecraft.getInstance().player;
            Connection receiving = player == null ? Main.serverPlayer().connection : Minecraft.getInstance().getConnection().getConnection();
            // This context offers only player and connection, while NeoForge's context also has
            // reply, flow and disconnect, among others.
            registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
                @Override
                public Player player() {
                    return receiver;
                }

                @Override
                public Connection connection() {
                    return receiving;
                }
            });
        });
    }
}
