/*
 * Drives server-side spawns of mod entities in the overworld from a daily roll, plus
 * chat-triggered and dimension-triggered events. On each overworld tick, worldTick rolls a new day
 * type at every multiple of 24000 game ticks after zero. fireEventType then calls the matching
 * preset, which may spawn a curator or traitor through spawnPresetDailyEntity at its preset time.
 * Static fields hold the day type, a once-per-day spawn flag and an event counter capped at five.
 * Setting brokenAtmStart begins a scripted broadcast that later sets brokenAtmTrigger, and a
 * curator spawns on the next overworld tick.
 */
package net.fensarix.event;

import java.util.Locale;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.fensarix.FensarixMod;
import net.fensarix.entity.BorisEntity;
import net.fensarix.init.FensarixModEntities;

@EventBusSubscriber
public class SpawnEventHandler {
	/**
	 * Set on each new-day boundary and cleared once the day type has been rolled in that same
	 * tick.
	 */
	private static boolean startDay = false;
	public static boolean brokenAtmTrigger = false;
	public static boolean brokenAtmStart = false;
	/**
	 * Counts entity spawns for the current day; it is reset each new day and compared against 5 by
	 * canFireEntityEvent.
	 */
	private static byte entityEventCount = 0;
	/**
	 * Holds a DayType value; it stays 0 (PEACEFUL) until the first day boundary at game time
	 * 24000.
	 */
	private static int eventType;
	public static Player playerBorisEvent;
	static Random random = new Random();
	public static ResourceKey<Level> dimKeySber = ResourceKey.create(Registries.DIMENSION,
			ResourceLocation.fromNamespaceAndPath("fensarix", "sber"));

	/**
	 * Allows one preset daily spawn per day; spawnPresetDailyEntity clears it after an attempt,
	 * and each new day restores it.
	 */
	private static boolean dailyCuratorSpawn = true;

	public enum DayType {
		PEACEFUL(0), CALM(1), RISKY(2), DANGEROUS(3), HARD(4), EXTREME(5);

		private int val;

		DayType(int i) {
			val = i;
		}

		public int getValue() {
			return val;
		}
	}

	@SubscribeEvent
	public static void worldTick(LevelTickEvent.Post tick) {

		if (!(tick.getLevel() instanceof ServerLevel)) {
			return;
		}

		if (tick.getLevel().isClientSide) {
			return;
		}

		if (tick.getLevel().dimension() != Level.OVERWORLD) {
			return;
		}

		// The player list must be non-empty, because the spawn helpers pick a player with
		// nextInt(size), which throws on zero.
		if (tick.getLevel().getServer().getPlayerList().getPlayers().isEmpty()) {
			return;
		}

		// Game time 0 is excluded, so a new world keeps day type 0 until the first boundary at
		// 24000.
		if (tick.getLevel().getGameTime() % 24000 == 0L) {
			if (tick.getLevel().getGameTime() != 0) {
				startDay = true;
			}
		}

		if (tick.getLevel().getGameTime() == 20) {
			eventType = 0;
		}

		if (startDay) {
			entityEventCount = 0;
			dailyCuratorSpawn = true;

			// Two independent rolls: nextInt(3) != 0 (2/3) and then nextInt(3) != 1 (2/3) give a
			// 4/9 chance of HARD or EXTREME (value 4 or 5). Otherwise, with a 5/9 chance, one of
			// values 0 to 3 is picked uniformly.
			if (random.nextInt(3) != 0 && random.nextInt(3) != 1) {
				eventType = random.nextInt(2) + 4;
			} else {
				eventType = random.nextInt(4);
			}

			startDay = false;
		}

		// Runs on every tick; each preset gates itself on game time modulo its spawn time, so most
		// ticks spawn nothing.
		fireEventType(tick);

		// A one-off 50% chance of a curator at game time 80; it bypasses the daily flag but still
		// adds to the event counter.
		if (tick.getLevel().getGameTime() == 80) {
			if (random.nextInt(2) == 0) {
				spawnNoTimeEntity(tick, "curator", 20);
			}
		}

		triggerCircwit(tick);

		if (brokenAtmStart) {
			if (!tick.getLevel().isClientSide) {
				trigger(tick.getLevel());
			}
		}

		spawnCuratorDayTwo(tick);
	}

	private static void fireEventType(LevelTickEvent.Post tick) {
		if (eventType == DayType.PEACEFUL.getValue()) {
			peacefulPreset(tick);
		} else if (eventType == DayType.CALM.getValue()) {
			calmPreset(tick);
		} else if (eventType == DayType.RISKY.getValue()) {
			riskyPreset(tick);
		} else if (eventType == DayType.DANGEROUS.getValue()) {
			dangerousPreset(tick);
		} else if (eventType == DayType.HARD.getValue()) {
			hardPreset(tick);
		} else if (eventType == DayType.EXTREME.getValue()) {
			extremePreset(tick);
		}
	}

	/**
	 * Allows spawns while fewer than five have been counted today. A successful daily preset spawn
	 * adds two, once in spawnPresetEntity and once in spawnPresetDailyEntity.
	 */
	private static boolean canFireEntityEvent() {
		return entityEventCount < 5;
	}

	private static void peacefulPreset(LevelTickEvent.Post tick) {

	}

	private static void calmPreset(LevelTickEvent.Post tick) {
		int curatorSpawnTime = 14000;
		int curatorSpawnChance = 5;

		// The 1-in-5 roll happens every tick, but a spawn is only attempted when game time is a
		// multiple of 14000, so the roll matters only on those ticks.
		if (random.nextInt(curatorSpawnChance) == 0) {
			spawnPresetDailyEntity(tick, curatorSpawnTime, "curator", 20, dailyCuratorSpawn);
		}
	}

	private static void riskyPreset(LevelTickEvent.Post tick) {
		int curatorSpawnTime = 14000;
		int curatorSpawnChance = 4;

		if (random.nextInt(curatorSpawnChance) == 0) {
			spawnPresetDailyEntity(tick, curatorSpawnTime, "curator", 20, dailyCuratorSpawn);
		}
	}

	private static void dangerousPreset(LevelTickEvent.Post tick) {
		int curatorSpawnTime = 10000;
		int curatorSpawnChance = 3;

		if (random.nextInt(curatorSpawnChance) == 0) {
			// Once the 1-in-3 roll passes, one in ten spawns is a traitor and the rest are
			// curators, each placed 10 blocks farther out.
			if (random.nextInt(10) == 0) {
				spawnPresetDailyEntity(tick, curatorSpawnTime, "traitor", 10, dailyCuratorSpawn);
			} else {
				spawnPresetDailyEntity(tick, curatorSpawnTime, "curator", 10, dailyCuratorSpawn);
			}
		}
	}

	private static void hardPreset(LevelTickEvent.Post tick) {
		int curatorSpawnTime = 10000;
		int curatorSpawnChance = 2;

		if (random.nextInt(curatorSpawnChance) == 0) {
			if (random.nextInt(8) == 0) {
				spawnPresetDailyEntity(tick, curatorSpawnTime, "traitor", 10, dailyCuratorSpawn);
			} else {
				spawnPresetDailyEntity(tick, curatorSpawnTime, "curator", 10, dailyCuratorSpawn);
			}
		}
	}

	private static void extremePreset(LevelTickEvent.Post tick) {
		int curatorSpawnTime = 13000;

		// There is no chance gate here: on a matching tick a spawn is always attempted, and it is
		// a traitor one time in five.
		if (random.nextInt(5) == 0) {
			spawnPresetDailyEntity(tick, curatorSpawnTime, "traitor", 10, dailyCuratorSpawn);
		} else {
			spawnPresetDailyEntity(tick, curatorSpawnTime, "curator", 10, dailyCuratorSpawn);
		}
	}

	private static void spawnBoris(Player player) {
		if (player == null) {
			return;
		}

		if (player.level().isClientSide) {
			return;
		}

		// Int casts truncate toward zero, so the target column lies 2 blocks along +X and 2 along
		// -Z from the player's truncated position.
		int x = (int) player.getX() + 2;
		int z = (int) player.getZ() - 2;

		player.level().getHeight(Heightmap.Types.WORLD_SURFACE, x, z);

		BorisEntity entity = FensarixModEntities.BORIS.get()
				.create(player.level());

		if (entity == null) {
			return;
		}

		// The Y comes from the WORLD_SURFACE heightmap, the first position above the column's
		// topmost non-air block.
		entity.setPos(x, player.level().getHeight(Heightmap.Types.WORLD_SURFACE, x, z), z);
		player.level().addFreshEntity(entity);
	}

	@SubscribeEvent
	public static void borisChat(ServerChatEvent event) {
		// This is a case-insensitive substring match under Locale.ROOT, so any message containing
		// the phrase triggers it, and the sender is stored in playerBorisEvent.
		if (event.getMessage().getString().toLowerCase(Locale.ROOT).contains("bread bread bread")) {
			if (event.getPlayer() != null) {
				playerBorisEvent = event.getPlayer();

				spawnBoris(playerBorisEvent);
			}
		}
	}

	private static void spawnPresetEntity(LevelTickEvent.Post tick, int spawnTime, String entityType, int extraDistance) {
		// Fires only when game time is a multiple of spawnTime; an unknown type string or a null
		// creation returns without counting.
		if (tick.getLevel().getGameTime() % spawnTime == 0L) {
			LivingEntity entity = entityCreate(tick, entityType);

			if (entity == null) {
				return;
			}

			// The player is picked with the level's own random rather than the static Random.
			Player player = tick.getLevel().getServer().getPlayerList().getPlayers()
					.get(tick.getLevel().getRandom()
							.nextInt(tick.getLevel().getServer().getPlayerList().getPlayers().size()));
			spawnEntity(extraDistance, entity, player, tick);
			entityEventCount++;
		}
	}

	public static void spawnPresetDailyEntity(LevelTickEvent.Post tick, int spawnTime, String entityType, int extraDistance,
			boolean dailyEntitySpawn) {
		// Guards run in order: daily flag, counter cap, then time modulo. With spawnTime 14000,
		// attempts fall at game times 14000, 28000 and so on, but only while the flag is set.
		if (!dailyEntitySpawn || !canFireEntityEvent() || tick.getLevel().getGameTime() % spawnTime != 0L) {
			return;
		}

		spawnPresetEntity(tick, spawnTime, entityType, extraDistance);
		// This clears the field even if creation returned null, so there is at most one attempt
		// per day. The parameter is only read.
		dailyCuratorSpawn = false;
		entityEventCount++;
	}

	/**
	 * Uses the same player pick and placement as spawnPresetEntity, but with no time check and no
	 * daily flag.
	 */
	private static void spawnNoTimeEntity(LevelTickEvent.Post tick, String entityType, int extraDistance) {
		LivingEntity entity = entityCreate(tick, entityType);

		if (entity == null) {
			return;
		}

		Player player = tick.getLevel().getServer().getPlayerList().getPlayers()
				.get(tick.getLevel().getRandom()
						.nextInt(tick.getLevel().getServer().getPlayerList().getPlayers().size()));
		spawnEntity(extraDistance, entity, player, tick);
		entityEventCount++;
	}

	/**
	 * Maps a type string to a new entity in the tick's level; any other string yields null, which
	 * callers treat as no spawn.
	 */
	private static LivingEntity entityCreate(LevelTickEvent.Post tick, String entityType) {
		switch (entityType) {
			case "boris":
				return FensarixModEntities.BORIS.get().create(tick.getLevel());
			case "curator":
				return FensarixModEntities.CURATOR.get().create(tick.getLevel());
			case "traitor":
				return FensarixModEntities.TRAITOR.get().create(tick.getLevel());
			default:
				return null;
		}
	}

	private static LivingEntity keeperCreate(ServerPlayer player) {
		return FensarixModEntities.KEEPER.get().create(player.level());
	}

	private static void spawnEntity(int extraDistance, LivingEntity entity, Player player, LevelTickEvent.Post event) {
		// A uniform angle and a radius of 20 to 49 blocks plus extraDistance: extraDistance 10
		// gives 30 to 59. The entity is then dropped onto the surface height of the int-cast
		// column.
		double angle = event.getLevel().random.nextDouble() * Math.PI * 2;
		double radius = 20 + event.getLevel().random.nextInt(30) + extraDistance;
		double entityX = player.getX() + Math.cos(angle) * radius;
		double entityZ = player.getZ() + Math.sin(angle) * radius;
		entity.setPos(entityX,
				event.getLevel().getHeight(Heightmap.Types.WORLD_SURFACE, (int) entityX, (int) entityZ), entityZ);
		event.getLevel().addFreshEntity(entity);
	}

	public static void triggerCircwit(LevelTickEvent.Post tick) {
		// An offset of 0 puts this curator 20 to 49 blocks from a random player; the flag is
		// cleared so it spawns once per trigger.
		if (brokenAtmTrigger) {
			spawnNoTimeEntity(tick, "curator", 0);
			brokenAtmTrigger = false;
		}
	}

	public static void speech(Level level, String speech) {
		// Sent to every player as a system chat message prefixed with the speaker name; false asks
		// for chat rather than an action-bar overlay.
		level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("<Circwit> " + speech), false);
	}

	/**
	 * Broadcasts one line at once and queues three more with delays of 20, 40 and 80, then sets
	 * brokenAtmTrigger at 100 so triggerCircwit spawns a curator.
	 */
	public static void trigger(Level level) {
		speech(level, "WHAT ARE YOU DOING?");

		FensarixMod.queueServerWork(20, () -> {
			speech(level, "STOP.");
		});

		FensarixMod.queueServerWork(40, () -> {
			speech(level, "I SAID STOP.");
		});

		FensarixMod.queueServerWork(80, () -> {
			speech(level, "Rot in hell.");
		});

		FensarixMod.queueServerWork(100, () -> {
			brokenAtmTrigger = true;
		});
		// Cleared immediately, so worldTick does not start the sequence again on the next tick
		// while the queued work is pending.
		brokenAtmStart = false;
	}

	public static void spawnCuratorDayTwo(LevelTickEvent.Post tick) {
		// Fires only at exactly game time 26000, which is a multiple of the 26000 spawn time, so
		// the daily flag and counter cap still decide on that single tick.
		if (tick.getLevel().getGameTime() == 26000) {
			spawnPresetDailyEntity(tick, 26000, "curator", 20, dailyCuratorSpawn);
		}
	}

	@SubscribeEvent
	public static void onPlayerLoadSber(EntityJoinLevelEvent event) {
		Level level = event.getLevel();

		if (level.dimension() == dimKeySber) {
			// Each time a server player joins the sber level, two delayed tasks are queued. Each
			// rechecks the player's dimension, so a player who has left in the meantime gets no
			// keeper and is not moved.
			if (event.getEntity() instanceof ServerPlayer player) {
				FensarixMod.queueServerWork(300, () -> {
					if (player.level().dimension() == dimKeySber) {
						spawnKeeper(keeperCreate(player), player);
					}
				});
				FensarixMod.queueServerWork(3600, () -> {
					if (player.level().dimension() == dimKeySber) {
						// Moves the player to the overworld at the shared spawn coordinates read
						// from the player's current level, with yaw and pitch set to zero.
						player.teleportTo(player.getServer().overworld(), player.level().getSharedSpawnPos().getX(),
								player.level().getSharedSpawnPos().getY(), player.level().getSharedSpawnPos().getZ(),
								0.0f, 0.0f);
					}
				});
			}
		}
	}

	/**
	 * Places the keeper 20 to 49 blocks from the player at a fixed y of -30. If either block of
	 * the two-block spot is not air, it steps +1 on X and Z up to 20 times, and spawns nothing if
	 * no gap is found.
	 */
	private static void spawnKeeper(LivingEntity entity, ServerPlayer player) {
		double angle = player.level().random.nextDouble() * Math.PI * 2;
		double radius = 20 + player.level().random.nextInt(30);
		double entityX = player.getX() + Math.cos(angle) * radius;
		double entityZ = player.getZ() + Math.sin(angle) * radius;
		double y = -30;
		entity.setPos(entityX, y, entityZ);

		BlockPos blockPos1 = new BlockPos((int) entityX, (int) y, (int) entityZ);
		BlockPos blockPos2 = new BlockPos((int) entityX, (int) y + 1, (int) entityZ);

		if (!player.level().getBlockState(blockPos1).isAir() || !player.level().getBlockState(blockPos2).isAir()) {
			// shift diagonally until a two-block air gap is found
			for (int i = 0; i < 20; i++) {
				entityX += 1.0;
				entityZ += 1.0;
				blockPos1 = new BlockPos((int) entityX, (int) y, (int) entityZ);
				blockPos2 = new BlockPos((int) entityX, (int) y + 1, (int) entityZ);

				if (player.level().getBlockState(blockPos1).isAir() && player.level().getBlockState(blockPos2).isAir()) {
					entity.setPos(entityX, y, entityZ);
					player.level().addFreshEntity(entity);
					return;
				}
			}
		} else {
			player.level().addFreshEntity(entity);
		}
	}
}
