/*
 * Defines a GeckoLib monster that wanders until the nearest player within 80 blocks is visible and
 * not in creative, then sprints after that player and hits at melee range. Only generic kill
 * damage hurts it. Chase logic runs on the server from tick through setTarget, which sets the
 * chasesPlayer flag that pauses the head-turn timer and calls moveToPlayer to throttle
 * pathfinding.
 */
package net.fensarix.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KeeperEntity extends Monster implements GeoEntity {

    /**
     * Counts moveToPlayer calls so that a new path is requested only on every tenth call.
     */
    private int tickCountMoveToPlayer = 0;
    /**
     * Written by setTarget on every server tick; while it is true, the head-turn count is paused.
     */
    public boolean chasesPlayer = false;
    public int timeTillTurn = 0;
    private Vec3 vecZero = new Vec3(0,0,0);

    @Override
    public boolean shouldDropExperience() {
        return false;
    }

    public KeeperEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    /**
     * The first controller loops run while the entity moves and sprints, walk while it moves
     * otherwise, and idle when it is still. The second plays nothing until triggerAnim starts its
     * one-shot head_turn.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "Walk/Run/Idle", (state -> {
            if (state.isMoving()) {
                return state.setAndContinue(isSprinting() ? RawAnimation.begin().then("run", Animation.LoopType.LOOP) : RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        })));
        data.add(new AnimationController<>(this, "head_turn_controller", event -> PlayState.CONTINUE).triggerableAnim("head_turn", RawAnimation.begin().then("head_turn", Animation.LoopType.PLAY_ONCE)));
    }

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers take priority: floating in water comes first, then looking at players
        // within 50 blocks with a 0.8 chance, then random looking, then strolling at 0.9 speed.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 50.0F, (float) 0.80));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.9));
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Only generic kill damage, as dealt by the kill command, reaches the parent; every other
        // source is refused and returns false.
        if (source.is(DamageTypes.GENERIC_KILL)) {
            return super.hurt(source, amount);
        }
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.45F);
        builder = builder.add(Attributes.MAX_HEALTH, 50);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 15);
        builder = builder.add(Attributes.FOLLOW_RANGE, 200);
        builder = builder.add(Attributes.STEP_HEIGHT, 5.4);
        return builder;
    }

    @Override
    public void tick() {
        if (!level().isClientSide) {
            this.setTarget(this.level(), this);
            if (!this.chasesPlayer) {
                this.timeTillTurn++;
                // At 120 ticks, six seconds at the standard 20 ticks per second, the head turn
                // fires and the count restarts. Chasing stops the count without resetting it.
                if (this.timeTillTurn == 120) {
                    this.triggerAnim("head_turn_controller", "head_turn");
                    this.timeTillTurn = 0;
                }
            }
        }
        super.tick();
    }

    public void setTarget(Level level, KeeperEntity entity) {
        if (level.isClientSide) {
            return;
        }
        // Only the single nearest player within 80 blocks is tested; if that player is out of
        // sight, the chase ends even when a farther visible player exists.
        Player nearestPlayer = level.getNearestPlayer(entity, 80);
        if (nearestPlayer != null && entity.hasLineOfSight(nearestPlayer) && !nearestPlayer.isCreative()) {
            this.moveToPlayer(nearestPlayer, 1.10F, entity);
            entity.setSprinting(!(entity.getDeltaMovement() == vecZero));
            this.chasesPlayer = true;
            // The hit is attempted on each server tick while the player is in range. A player
            // found dead or dying right after the hit makes the keeper discard itself.
            if (entity.canAttack(nearestPlayer) && entity.isWithinMeleeAttackRange(nearestPlayer) && !nearestPlayer.isCreative()) {
                entity.doHurtTarget(nearestPlayer);
                if (nearestPlayer.isDeadOrDying()) {
                    entity.discard();
                }
            }
        }
        else {
            entity.setSprinting(false);
            this.chasesPlayer = false;
        }
    }

    /**
     * Starting from 0, calls one through nine only count, and the tenth issues moveTo at 1.10
     * times base speed and resets the count. The count keeps its value when a chase ends.
     */
    private void moveToPlayer(Player player, float speedMod, Monster entity) {
        tickCountMoveToPlayer++;
        if (tickCountMoveToPlayer == 10) {
            entity.getNavigation().moveTo(player, speedMod);
            tickCountMoveToPlayer = 0;
        }
    }

}
