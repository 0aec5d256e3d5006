// Stand-in for FML's mod loading: reads each META-INF/neoforge.mods.toml, constructs the @Mod class with the mod bus,
// registers every @EventBusSubscriber class (in class-name order, as a jar lists them) and fires the registration events.
package net.neoforged.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<Path> ROOTS = new ArrayList<>();
    private static final List<Object> MODS = new ArrayList<>();

    /** The folders (or jars) the mods were loaded from. */
    public static List<Path> roots() {
        return ROOTS;
    }

    public static List<Object> mods() {
        return MODS;
    }

    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        // One bus is shared by every mod here, unlike FML, which gives each mod its own.
        IEventBus modBus = BusBuilder.builder().build();
        List<String> modIds = new ArrayList<>(List.of("minecraft"));
        List<Class<?>> classes = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = rootOf(toml.toURI());
            ROOTS.add(root);
            Matcher ids = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml"), StandardCharsets.UTF_8));
            while (ids.find()) {
                modIds.add(ids.group(1));
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (String name : files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class") && !n.contains("module-info"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().toList()) {
                    classes.add(Class.forName(name, false, loader));
                }
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value())) {
                // Only a public constructor taking exactly an IEventBus is found, while FML also
                // accepts a ModContainer or Dist among the arguments.
                MODS.add(c.getConstructor(IEventBus.class).newInstance(modBus));
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
        }
        modBus.post(new RegisterEvent(NeoForgeRegistries.ATTACHMENT_TYPES));
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        // These client events are posted on either side, while FML fires them only on the client.
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(new RegisterDimensionSpecialEffectsEvent());
        Language.loadDefault(loader, modIds);
    }

    private static Path rootOf(URI toml) throws IOException {
        if ("jar".equals(toml.getScheme())) {
            try {
                return FileSystems.getFileSystem(toml).getPath("/");
            } catch (FileSystemNotFoundException e) {
                return FileSystems.newFileSystem(toml, Map.of()).getPath("/");
            }
        }
        return Path.of(toml).getParent().getParent();
    }
}
