/*
 * Builds a world from structure templates instead of terrain noise. The world is split into cells
 * 16 blocks wide along X and 12 along Z. For each cell, a room template is picked by a weighted
 * random draw seeded from the cell's grid coordinates, and a corridor template is placed 11 blocks
 * east of it. buildSurface finds the cells that start in the chunk and passes each to
 * generateCell, which picks the name and calls placeStructure to load and stamp the template.
 * Noise filling and carving add nothing, base columns report only air, and heights are fixed
 * constants.
 */
package net.fensarix.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SberChunkGenerator extends ChunkGenerator {

    /**
     * CELL_WIDTH equals the chunk width, so each chunk starts exactly one cell along X. Because 12
     * does not divide 16, a chunk starts one or two cells along Z.
     */
    private static final int CELL_WIDTH = 16;
    private static final int CELL_HEIGHT = 12;

    /**
     * X offset of the corridor from the cell start; the room fills the blocks before it.
     */
    private static final int ROOM_WIDTH = 11;

    public static final MapCodec<SberChunkGenerator> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    BiomeSource.CODEC.fieldOf("biome_source").forGetter(g -> g.biomeSource)
            ).apply(instance, SberChunkGenerator::new));

    public SberChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        return CODEC;
    }

    private static final class WeightedStructure {
        final String name;
        final double weight;
        WeightedStructure(String n, double w) { this.name = n; this.weight = w; }
    }

    /**
     * Weights sum to 1.0 and are read cumulatively in array order, so reordering entries changes
     * which draws map to which room.
     */
    private static final WeightedStructure[] STRUCTURES = {
            new WeightedStructure("sber_empty", 0.6),
            new WeightedStructure("sber_atm", 0.15),
            new WeightedStructure("sber_labyrinth", 0.1),
            new WeightedStructure("sber_doors", 0.1),
            new WeightedStructure("sber_office", 0.03),
            new WeightedStructure("sber_archive", 0.015),
            new WeightedStructure("sber_tbank", 0.004),
            new WeightedStructure("sber_throneroom", 0.001)
    };


    /**
     * Walks the running total until it reaches the draw. For example, r = 0.8 passes 0.6 and 0.75,
     * then stops at 0.85 and returns sber_labyrinth.
     */
    private static String pickStructure(RandomSource rand) {
        double r = rand.nextDouble();
        double sum = 0.0;
        for (WeightedStructure s : STRUCTURES) {
            sum += s.weight;
            if (r <= sum) return s.name;
        }
        // Reached only if rounding leaves the final sum just under r.
        return "sber_empty";
    }


    @Override
    public void buildSurface(WorldGenRegion region, StructureManager structureManager,
                             RandomState randomState, ChunkAccess chunk) {
        int chunkX = chunk.getPos().x;
        int chunkZ = chunk.getPos().z;

        // chunkMaxZ is the last Z column inside the chunk.
        int chunkMinX = chunkX * 16;
        int chunkMinZ = chunkZ * 16;
        int chunkMaxZ = chunkMinZ + 16 - 1;

        // Iterate over every 16-block room along X
        for (int cx = chunkMinX; cx < chunkMinX + 16; cx += CELL_WIDTH) {
            // Iterate over every 12-block room step along Z that starts in this chunk.
            for (int cz = Math.floorDiv(chunkMinZ + CELL_HEIGHT - 1, CELL_HEIGHT) * CELL_HEIGHT; cz <= chunkMaxZ; cz += CELL_HEIGHT) {
                // The Z loop starts at chunkMinZ rounded up to a multiple of 12, so each cell is
                // generated by exactly one chunk. For chunkMinZ 0 it visits 0 and 12, for 16 only
                // 24, and for -16 only -12.
                generateCell(region, cx, cz);
            }
        }
    }


    /**
     * cellStartZ arrives as a multiple of 12, so cellOriginZ equals it.
     */
    private void generateCell(WorldGenRegion region, int cellStartX, int cellStartZ) {
        int gridX = Math.floorDiv(cellStartX, CELL_WIDTH);
        int gridZ = Math.floorDiv(cellStartZ, CELL_HEIGHT);

        int cellOriginZ = gridZ * CELL_HEIGHT;

        // The seed depends only on the grid indices, not on the world seed. A cell therefore gets
        // the same room whichever chunk generates it, and in every world.
        RandomSource rand =
                RandomSource.create((long) gridX * 341873128712L ^ (long) gridZ * 132897987541L);

        String structureName = pickStructure(rand);
        // Room and corridor share the same Y origin of -31 and the same Z origin.
        placeStructure(region, structureName, cellStartX, -31, cellOriginZ);

        int corridorPlacementX = cellStartX + ROOM_WIDTH;
        placeStructure(region, "sber_corridor", corridorPlacementX, -31, cellOriginZ);
    }

    /**
     * Resolves fensarix:dimension/<name> through the level's structure template manager and places
     * the template with its origin and pivot at the base position.
     */
    private void placeStructure(WorldGenRegion region, String name, int baseX, int baseY, int baseZ) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(
                "fensarix", "dimension/" + name
        );

        StructureTemplate template = region.getLevel()
                .getStructureManager()
                .get(id)
                .orElse(null);

        // A missing template is logged and skipped, leaving that part of the cell unbuilt.
        if (template == null) {
            System.out.println("Failed to load structure: " + id);
            return;
        }

        // Entities saved in the template are placed and finalized along with the blocks.
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setIgnoreEntities(false)
                .setFinalizeEntities(true);

        template.placeInWorld(
                region,
                new BlockPos(baseX, baseY, baseZ),
                new BlockPos(baseX, baseY, baseZ),
                settings,
                region.getRandom(),
                2
        );
    }

    /**
     * Left empty, so nothing is cut out of the placed templates.
     */
    @Override
    public void applyCarvers(WorldGenRegion region, long seed, RandomState randomState, BiomeManager biomeManager, StructureManager structureManager, ChunkAccess chunk, GenerationStep.Carving step) {

    }

    public void spawnOriginalMobs(WorldGenRegion region) {

    }

    @Override
    public int getGenDepth() {
        return 256;
    }

    @Override
    public CompletableFuture<ChunkAccess> fillFromNoise(Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunk) {
        // Returns the chunk untouched, so all blocks come from buildSurface.
        return CompletableFuture.completedFuture(chunk);
    }

    @Override
    public int getSeaLevel() {
        return -64;
    }

    @Override
    public int getMinY() {
        return -64;
    }

    @Override
    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor levelHeightAccessor, RandomState randomState) {
       // The same height for every column and heightmap type.
       return -30;
    }

    @Override
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor levelHeightAccessor, RandomState randomState) {
        // Reports air over the accessor's whole build height, so column queries see no terrain
        // even where templates were placed.
        int minY = levelHeightAccessor.getMinBuildHeight();
        int maxY = minY + levelHeightAccessor.getHeight();

        BlockState[] states = new BlockState[maxY - minY];
        for (int i = 0; i < states.length; i++) {
            states[i] = Blocks.AIR.defaultBlockState();
        }

        return new NoiseColumn(minY, states);
    }

    @Override
    public void addDebugScreenInfo(List<String> list, RandomState randomState, BlockPos pos) {
        list.add("SberChunkGenerator (room/corridor grid)");
    }
}
