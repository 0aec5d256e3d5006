/*
 * A GeckoLib-animated hostile mob that takes damage only from the GENERIC_KILL damage type, drops
 * no experience and is not removed in peaceful. Beyond a float goal it has no AI goals. Instead,
 * its server tick finds the nearest player within 80 blocks and, if that player isn't in creative,
 * re-paths toward them every 10 ticks and hits them whenever it can attack and they are in melee
 * range. tickCountMoveToPlayer carries the re-path count from one tick to the next.
 */
package net.fensarix.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CuratorEntity extends Monster implements GeoEntity {

    /**
     * Rises by one each tick a valid target exists and goes back to 0 on reaching 10; with no
     * target it keeps its value and resumes from there.
     */
    private int tickCountMoveToPlayer = 0;

    @Override
    public boolean shouldDropExperience() {
        return false;
    }

    public CuratorEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Same walk/idle choice as BorisEntity: the looping walk while moving, the looping idle
        // otherwise.
        data.add(new AnimationController<>(this, "Walk/Run/Idle", (state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        })));
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(0, new FloatGoal(this));
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Every other damage type returns false with health untouched, so fire, falls and player
        // attacks do nothing; only GENERIC_KILL reaches the normal damage path.
        if (source.is(DamageTypes.GENERIC_KILL)) {
            return super.hurt(source, amount);
        }
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base mob attributes with speed 0.35, 100 health, 10 attack damage and a follow range of
        // 100; the 1.2 passed to moveTo below multiplies this speed.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.35);
        builder = builder.add(Attributes.MAX_HEALTH, 100);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
        builder = builder.add(Attributes.FOLLOW_RANGE, 100);
        return builder;
    }

    @Override
    public void tick() {
        if (!level().isClientSide) {
            // The nearest player is picked before the creative check, so if that player is in
            // creative nothing happens this tick, even with another player farther away.
            Player nearestPlayer = level().getNearestPlayer(this, 80);
            if (nearestPlayer != null && !nearestPlayer.isCreative()) {
                tickCountMoveToPlayer++;
                // Example: with a player in range from the first tick, moveTo runs on ticks 10,
                // 20, 30 and so on, each time aiming at the player's current position.
                if (tickCountMoveToPlayer == 10) {
                    this.getNavigation().moveTo(nearestPlayer, 1.2);
                    tickCountMoveToPlayer = 0;
                }
                // Checked every tick; how often the 10 damage lands is limited by the target's own
                // invulnerability after a hit.
                if (this.canAttack(nearestPlayer) && this.isWithinMeleeAttackRange(nearestPlayer)) {
                    this.doHurtTarget(nearestPlayer);
                }
            }
        }
        // The chase runs before the normal entity update, so the new path is followed in the same
        // tick.
        super.tick();
    }

}
