// Stand-in for Minecraft's TargetingConditions: whom a mob may target.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private final boolean combat;

    private TargetingConditions(boolean combat) {
        this.combat = combat;
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions(true);
    }

    public boolean test(@Nullable LivingEntity attacker, LivingEntity target) {
        // Leaves out Minecraft's line-of-sight check for mob attackers.
        return !target.isDeadOrDying() && (!combat || attacker == null || attacker.canAttack(target));
    }
}
