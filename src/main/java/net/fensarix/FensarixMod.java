/*
 * Starts the mod: the constructor attaches each content registry and the player attachment types
 * to the mod event bus, hooks payload registration, and registers this instance on the game event
 * bus so that tick runs after every server tick. queueServerWork and tick share one static queue
 * that holds runnables back for a number of server ticks.
 */
package net.fensarix;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.fensarix.init.FensarixModBlocks;
import net.fensarix.init.FensarixModChunkGenerators;
import net.fensarix.init.FensarixModEntities;
import net.fensarix.init.FensarixModGuiButtons;
import net.fensarix.init.FensarixModItems;
import net.fensarix.init.FensarixModMenus;
import net.fensarix.init.FensarixModParticleTypes;
import net.fensarix.init.FensarixModSounds;
import net.fensarix.network.FensarixModVariables;
import net.fensarix.network.ModNetworking;

@Mod("fensarix")
public class FensarixMod {
	public static final String MODID = "fensarix";

	public FensarixMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		FensarixModSounds.REGISTRY.register(modEventBus);
		FensarixModBlocks.REGISTRY.register(modEventBus);
		FensarixModItems.REGISTRY.register(modEventBus);
		FensarixModEntities.REGISTRY.register(modEventBus);
		FensarixModMenus.REGISTRY.register(modEventBus);
		FensarixModParticleTypes.REGISTRY.register(modEventBus);
		FensarixModChunkGenerators.REGISTRY.register(modEventBus);
		FensarixModVariables.ATTACHMENT_TYPES.register(modEventBus);
		FensarixModGuiButtons.register();
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		ModNetworking.register(event.registrar("1"));
	}

	/**
	 * Each entry pairs a runnable with its remaining tick count. The concurrent queue lets work be
	 * added while tick is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A tick of 20 runs the action on the 20th post-tick after queuing. The counter is decremented
	 * before it is tested, so a value of 0 or less goes past zero and never matches.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// Due entries are gathered during the pass and run only after it ends. They are then
		// removed by entry equality, which compares the runnable and the count.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
