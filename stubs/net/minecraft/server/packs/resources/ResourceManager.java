// Stand-in for Minecraft's ResourceManager: client resources are assets/<namespace>/<path> on the classpath.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Optional<Resource> getResource(ResourceLocation location) {
        String file = "assets/" + location.getNamespace() + "/" + location.getPath();
        return Optional.ofNullable(getClass().getClassLoader().getResource(file)).map(Resource::new);
    }
}
