/*
 * Holds the mod's saved state and mirrors it to clients. GlobalVariables is world data kept with
 * the overworld and broadcast to every player. PlayerVariables is a per-player attachment sent
 * only to its owner. Server code changes a field, then calls markDirtyAndSync or setDirty. The
 * player tick handler sends dirty player data, and each sync message's handler copies the received
 * tag into the client's copy on the main thread.
 */
package net.fensarix.network;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class FensarixModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "fensarix");
	/**
	 * Each player gets its own instance, created with default values on first access. Because the
	 * type is serializable, it is saved with the player through serializeNBT and deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// The flag is checked on every server player tick, so several setDirty calls within one
		// tick produce a single packet.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty)
			player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
	}

	public static class GlobalVariables extends SavedData {
		public static final String DATA_NAME = "fensarix_globalvars";
		/**
		 * Client-side copy returned by get when the world is not a server level. Only
		 * GlobalDataSyncMessage updates it.
		 */
		static GlobalVariables clientSide = new GlobalVariables();
		public double int_villager = 0;
		public boolean eventactive = false;

		/**
		 * Used when saved data already exists. Missing keys read back as 0 and false.
		 */
		public static GlobalVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			GlobalVariables data = new GlobalVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			int_villager = nbt.getDouble("int_villager");
			eventactive = nbt.getBoolean("eventactive");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("int_villager", int_villager);
			nbt.putBoolean("eventactive", eventactive);
			return nbt;
		}

		/**
		 * Marks the data for saving. On a server level it also broadcasts the full tag to every
		 * connected player; elsewhere it only sets the flag.
		 */
		public void markDirtyAndSync(LevelAccessor world) {
			this.setDirty();
			if (world instanceof ServerLevel)
				PacketDistributor.sendToAllPlayers(new GlobalDataSyncMessage(save(new CompoundTag(), null)));
		}

		public static GlobalVariables get(LevelAccessor world) {
			// Always uses the overworld's storage, so every dimension shares one instance.
			// computeIfAbsent builds an empty one on first use and loads the stored one otherwise.
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(GlobalVariables::new, GlobalVariables::load, null), DATA_NAME);
			return clientSide;
		}
	}

	public record GlobalDataSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<GlobalDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fensarix", "global_data_sync"));
		/**
		 * The whole state travels as a single NBT tag in both directions.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, GlobalDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, GlobalDataSyncMessage message) -> buffer.writeNbt(message.data),
				(RegistryFriendlyByteBuf buffer) -> new GlobalDataSyncMessage(buffer.readNbt()));

		@Override
		public Type<GlobalDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final GlobalDataSyncMessage message, final IPayloadContext context) {
			// Runs on the client main thread. If reading throws, the connection is closed with the
			// exception's message.
			context.enqueueWork(() -> GlobalVariables.clientSide.read(message.data)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Set by setDirty and cleared by syncPlayerVariables. It is package-private so the tick
		 * handler in the outer class can read it.
		 */
		boolean _syncDirty = false;
		public int player_reputation = 0;
		public double player_sberbonus = 0;
		public String Wallpaper = "";
		public boolean BobikSecret = false;
		public double tickup = 0;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putInt("player_reputation", player_reputation);
			nbt.putDouble("player_sberbonus", player_sberbonus);
			nbt.putString("Wallpaper", Wallpaper);
			nbt.putBoolean("BobikSecret", BobikSecret);
			nbt.putDouble("tickup", tickup);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys fall back to 0, false or an empty string, so a partial or empty tag
			// still loads without error.
			player_reputation = nbt.getInt("player_reputation");
			player_sberbonus = nbt.getDouble("player_sberbonus");
			Wallpaper = nbt.getString("Wallpaper");
			BobikSecret = nbt.getBoolean("BobikSecret");
			tickup = nbt.getDouble("tickup");
		}

		public void setDirty() {
			_syncDirty = true;
		}

		/**
		 * The flag is cleared before the packet is sent, and only for a server player. On any
		 * other entity, nothing happens and the flag stays set.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer) {
				_syncDirty = false;
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(serializeNBT(null)));
			}
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("fensarix", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data),
				(RegistryFriendlyByteBuf buffer) -> new PlayerVariablesSyncMessage(buffer.readNbt()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Overwrites the receiving player's attachment with the server's values on the main
			// thread. A failure closes the connection with the error message.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(null, message.data)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}
}
