// Stand-in for Minecraft's Mob: goals are kept (not run), navigation walks straight, melee hits by attack damage.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_DAMAGE, 2);
    }

    protected void registerGoals() {
    }

    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        double reach = Math.sqrt(2.04) - 0.6;
        return getBoundingBox().inflate(reach, 0, reach).intersects(target.getBoundingBox());
    }

    public boolean doHurtTarget(Entity target) {
        // Deals bare attack damage, while the game adds knockback and weapon effects.
        return target instanceof LivingEntity living
                && living.hurt(new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override
    public void tick() {
        super.tick();
        // Only navigation ticks here, while the game's Mob also runs its goal selectors.
        if (!level().isClientSide() && !isRemoved()) {
            navigation.tick();
        }
    }
}
