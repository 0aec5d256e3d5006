/*
 * Declares the mod's sound events in one deferred registry under the fensarix namespace, with one
 * holder per sound. Each supplier builds a variable-range event whose location repeats its
 * registration name, so the holder id and the event id stay the same. No entry exists until
 * REGISTRY is attached to the mod event bus and sound-event registration runs, so calling get on a
 * holder before then fails.
 */
package net.fensarix.init;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FensarixModSounds {
	/**
	 * Every holder below comes from this register, so its namespace prefixes every id, and entries
	 * are added when the registry event fires, not when the class loads.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "fensarix");

	/**
	 * createVariableRangeEvent sets no fixed range, so how far the sound carries follows the
	 * volume it is played at, and the path must equal the registration name to keep both ids
	 * alike.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CURATOR_WALKING = REGISTRY.register("curator_walking", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "curator_walking")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CURATOR_RUNNING = REGISTRY.register("curator_running", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "curator_running")));

	public static final DeferredHolder<SoundEvent, SoundEvent> ERR = REGISTRY.register("err", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "err")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CIRCWIT_SPAWN1 = REGISTRY.register("circwit_spawn1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "circwit_spawn1")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CIRCWIT_SPAWN2 = REGISTRY.register("circwit_spawn2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "circwit_spawn2")));

	public static final DeferredHolder<SoundEvent, SoundEvent> HELICOPTER = REGISTRY.register("helicopter", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "helicopter")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CURATOR_WAIT = REGISTRY.register("curator_wait", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "curator_wait")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CURATOR_WAIT2 = REGISTRY.register("curator_wait2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "curator_wait2")));

	/**
	 * Registered as cutator_spawn1 exactly, so any lookup by id must use that spelling.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CUTATOR_SPAWN1 = REGISTRY.register("cutator_spawn1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "cutator_spawn1")));

	public static final DeferredHolder<SoundEvent, SoundEvent> CURATOR_SPAWN2 = REGISTRY.register("curator_spawn2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "curator_spawn2")));

	public static final DeferredHolder<SoundEvent, SoundEvent> WAITUNG = REGISTRY.register("waitung", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "waitung")));

	public static final DeferredHolder<SoundEvent, SoundEvent> WAITUNG2 = REGISTRY.register("waitung2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "waitung2")));

	public static final DeferredHolder<SoundEvent, SoundEvent> WALKING = REGISTRY.register("walking", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "walking")));

	public static final DeferredHolder<SoundEvent, SoundEvent> RUNNING = REGISTRY.register("running", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("fensarix", "running")));

	/**
	 * This overload passes the full id (fensarix:menu) to the factory, so no location is written
	 * by hand, and the plain Holder type exposes only the Holder API, which DeferredHolder
	 * implements.
	 */
	public static final Holder<SoundEvent> MENU = REGISTRY.register("menu", SoundEvent::createVariableRangeEvent);
}
