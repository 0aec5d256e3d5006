// Stand-in for Minecraft's PathNavigation: no pathfinding; the mob moves straight toward its target at its movement speed each tick.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    @Nullable
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        this.target = entity;
        this.speedModifier = speedModifier;
        // Always true here; Minecraft returns false when no path to the entity is found.
        return true;
    }

    public void tick() {
        if (target == null || target.isRemoved() || target.level() != mob.level()) {
            target = null;
            return;
        }
        double dx = target.getX() - mob.getX(), dy = target.getY() - mob.getY(), dz = target.getZ() - mob.getZ();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
        if (distance <= 1.0) {
            target = null;
            return;
        }
        double f = Math.min(step, distance - 1.0) / distance;
        mob.setPos(mob.getX() + dx * f, mob.getY() + dy * f, mob.getZ() + dz * f);
    }
}
