// Stand-in for Minecraft's client main: starts the loader, the integrated server and the client, then plays the player's part
// from standard input, one action a line (see HOST.md and the README), printing what the player sees and hears.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Locale;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Minecraft's own client Main only reads the launch arguments and opens the game window; this one
 * builds the integrated server, its levels and a connected player itself, then drives them from
 * text actions.
 */
public class Main {
    /** Where the console prints; tests point it elsewhere. */
    public static PrintStream out = System.out;
    private static MinecraftServer server;
    private static ServerPlayer serverPlayer;
    private static Minecraft client;

    static {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /**
     * The args are ignored here, whereas Minecraft's main takes its settings from them; each line
     * of standard input, up to its end, goes to run.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            run(line);
        }
    }

    public static void print(String line) {
        out.println(line);
    }

    public static String at(double x, double y, double z) {
        return num(x) + " " + num(y) + " " + num(z);
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.1f", v);
    }

    public static ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    public static void start() throws Exception {
        ModLoader.load();
        server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        server.addLevel(new ServerLevel(server, Level.OVERWORLD, -64, 384, null, "minecraft:overworld"));
        for (Path root : ModLoader.roots()) {
            try (Stream<Path> files = Files.walk(root.resolve("data"), 3)) {
                for (Path file : files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json"))
                        .sorted(Comparator.comparing(Path::toString)).toList()) {
                    server.addLevel(dimension(root, file.getParent().getParent().getFileName().toString(), file));
                }
            }
        }
        Connection[] connection = Connection.pair();
        // Minecraft builds its client from launch settings and joins the integrated server through
        // its menus; here the client is built directly on one end of a paired connection.
        client = new Minecraft(connection[0], Level.OVERWORLD, -64, 384, "minecraft:overworld");
        serverPlayer = server.placeNewPlayer(connection[1]);
        client.player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
    }

    /** A level for data/NAMESPACE/dimension/NAME.json: its type's height and effects, its generator made by the codec registered for its type. */
    private static ServerLevel dimension(Path root, String namespace, Path file) throws Exception {
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        ResourceLocation typeId = ResourceLocation.parse(json.get("type").getAsString());
        JsonObject type = JsonParser.parseString(Files.readString(root.resolve("data/" + typeId.getNamespace() + "/dimension_type/" + typeId.getPath() + ".json"))).getAsJsonObject();
        JsonObject generator = json.getAsJsonObject("generator");
        MapCodec<? extends ChunkGenerator> codec = BuiltInRegistries.CHUNK_GENERATOR.get(ResourceLocation.parse(generator.get("type").getAsString()));
        String name = file.getFileName().toString().replace(".json", "");
        return new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(namespace, name)),
                type.get("min_y").getAsInt(), type.get("height").getAsInt(), codec.decode(generator), type.get("effects").getAsString());
    }

    /** One console line; every action but look, screen and tick is followed by one game tick. */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tick" -> {
                for (int i = Integer.parseInt(arg); i > 0; i--) {
                    tick();
                }
                return;
            }
            case "look" -> {
                look();
                return;
            }
            case "screen" -> {
                screen();
                return;
            }
            case "op" -> toServer(() -> serverPlayer.setPermissionLevel(Integer.parseInt(arg)));
            case "gamemode" -> toServer(() -> serverPlayer.setCreative(arg.equals("creative")));
            case "use" -> block(arg, block -> toServer(() -> {
                BlockPos pos = serverPlayer.blockPosition().offset(0, 0, 1);
                serverPlayer.level().setBlock(pos, block.defaultBlockState(), 3);
                serverPlayer.level().getBlockState(pos).useWithoutItem(serverPlayer.level(), serverPlayer, new BlockHitResult(pos));
            }));
            case "step" -> block(arg, block -> toServer(() -> serverPlayer.level().setBlock(serverPlayer.blockPosition(), block.defaultBlockState(), 3)));
            case "hold" -> {
                Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(arg));
                if (item == null) {
                    print("[error] unknown item " + arg);
                    return;
                }
                toServer(() -> serverPlayer.getInventory().items[serverPlayer.getInventory().selected] = new ItemStack(item));
            }
            case "useitem" -> {
                client.player.getMainHandItem().getItem().use(client.level, client.player, InteractionHand.MAIN_HAND);
                toServer(() -> serverPlayer.getMainHandItem().getItem().use(serverPlayer.level(), serverPlayer, InteractionHand.MAIN_HAND));
            }
            case "spawn" -> entityType(arg, type -> toServer(() -> {
                Entity entity = type.create(serverPlayer.level());
                double x = serverPlayer.getX(), z = serverPlayer.getZ() + 3;
                entity.setPos(x, serverPlayer.level().getHeight(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(x), (int) Math.floor(z)), z);
                serverPlayer.level().addFreshEntity(entity);
            }));
            case "interact" -> entityType(arg, type -> toServer(() -> serverPlayer.level().getEntities().stream().filter(e -> e.getType() == type)
                    .min(Comparator.comparingDouble(e -> e.distanceTo(serverPlayer)))
                    .ifPresent(e -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(serverPlayer, InteractionHand.MAIN_HAND, e)))));
            case "xp" -> toServer(() -> serverPlayer.giveExperiencePoints(Integer.parseInt(arg)));
            case "advancement" -> toServer(() -> NeoForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(serverPlayer, ResourceLocation.parse(arg))));
            case "title" -> client.setScreen(new TitleScreen());
            case "click" -> onScreen(s -> s.mouseClicked(Double.parseDouble(arg.split(" ")[0]), Double.parseDouble(arg.split(" ")[1]), 0));
            case "key" -> onScreen(s -> s.keyPressed(Integer.parseInt(arg), 0, 0));
            case "scroll" -> onScreen(s -> s.mouseScrolled(Minecraft.WIDTH / 2.0, Minecraft.HEIGHT / 2.0, 0, Double.parseDouble(arg)));
            case "" -> {
                return;
            }
            default -> {
                if (line.startsWith("/")) {
                    toServer(() -> server.getCommands().performPrefixedCommand(serverPlayer.createCommandSourceStack(), line.trim()));
                } else {
                    String text = line.trim();
                    toServer(() -> {
                        if (!NeoForge.EVENT_BUS.post(new ServerChatEvent(serverPlayer, text, Component.literal(text))).isCanceled()) {
                            server.getPlayerList().broadcastSystemMessage(Component.literal("<" + serverPlayer.getName().getString() + "> " + text), false);
                        }
                    });
                }
            }
        }
        tick();
    }

    /**
     * Here the server and the client each tick once, one after the other, on the calling thread,
     * whereas Minecraft's integrated server ticks on its own thread, apart from the client.
     */
    private static void tick() {
        server.tickServer();
        client.tick();
    }

    private static void toServer(Runnable action) {
        client.getConnection().getConnection().send(action);
    }

    private static void block(String id, java.util.function.Consumer<Block> action) {
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        if (block == null) {
            print("[error] unknown block " + id);
        } else {
            action.accept(block);
        }
    }

    private static void entityType(String id, java.util.function.Consumer<EntityType<?>> action) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(id));
        if (type == null) {
            print("[error] unknown entity " + id);
        } else {
            action.accept(type);
        }
    }

    private static void onScreen(java.util.function.Consumer<Screen> action) {
        if (client.screen == null) {
            print("[error] no screen is open");
        } else {
            action.accept(client.screen);
        }
    }

    private static void look() {
        ServerLevel level = serverPlayer.serverLevel();
        print("[look] dimension " + level.dimension().location() + " (effects " + level.effects() + ")");
        print("[look] position " + at(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ()));
        print("[look] health " + num(serverPlayer.getHealth()));
        print("[look] gamemode " + (serverPlayer.isCreative() ? "creative" : "survival"));
        print("[look] experience level " + serverPlayer.experienceLevel + ", " + serverPlayer.totalExperience + " points");
        print("[look] time " + level.getGameTime());
        ItemStack[] items = serverPlayer.getInventory().items;
        print("[look] hand " + items[serverPlayer.getInventory().selected]);
        for (int i = 0; i < items.length; i++) {
            if (i != serverPlayer.getInventory().selected && !items[i].isEmpty()) {
                print("[look] slot " + i + " " + items[i]);
            }
        }
        for (Entity entity : level.getEntities()) {
            if (entity.distanceTo(serverPlayer) < 128) {
                print("[look] entity " + entity.getType() + " at " + at(entity.getX(), entity.getY(), entity.getZ()));
            }
        }
        for (String structure : level.placedStructures()) {
            String[] pos = structure.substring(structure.indexOf(" at ") + 4).split(" ");
            if (Math.hypot(Integer.parseInt(pos[0]) - serverPlayer.getX(), Integer.parseInt(pos[2]) - serverPlayer.getZ()) < 24) {
                print("[look] structure " + structure);
            }
        }
    }

    private static void screen() {
        Screen screen = client.screen;
        if (screen == null) {
            print("[screen] none");
            return;
        }
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, -1, -1, 0);
        print("[screen] " + screen.getClass().getSimpleName());
        graphics.drawn().forEach(Main::print);
        for (AbstractWidget widget : screen.widgets()) {
            print("button " + widget.getX() + " " + widget.getY() + " " + widget.getWidth() + "x" + widget.getHeight() + " \"" + widget.getMessage().getString() + "\"");
        }
    }
}
