// Stand-in for Minecraft's StructureTemplateManager: a template exists when data/<namespace>/structure/<path>.nbt does.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    /**
     * Builds a new template on every call; Minecraft caches the templates it has loaded.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
        return Optional.ofNullable(getClass().getClassLoader().getResource(file)).map(url -> new StructureTemplate(id));
    }
}
