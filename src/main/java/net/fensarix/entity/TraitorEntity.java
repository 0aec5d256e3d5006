/*
 * Defines a hostile GeckoLib-animated mob that ignores all damage except the generic kill type,
 * removes itself after 1600 ticks alive, and hunts players who carry a positive bonus value. On
 * each server tick, tick calls setTarget, which scans nearby players and passes each one to
 * checkBalance. The first scan only sets the foundPlayer flag, and later scans path toward, sprint
 * at and melee the first qualifying player. moveToPlayer limits how often navigation runs with its
 * own counter, and timeAlive is saved to and read back from NBT so the lifetime carries over when
 * the entity is reloaded.
 */
package net.fensarix.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.fensarix.network.FensarixModVariables;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TraitorEntity extends Monster implements GeoEntity {

    /**
     * Counts moveToPlayer calls and is shared across all players, so a new path is issued on every
     * tenth call whichever player is being chased.
     */
    private int tickCountMoveToPlayer = 0;
    public int timeAlive = 0;
    /**
     * Stays false until one full scan reaches the last listed player, so chasing begins on the
     * tick after the first non-empty scan.
     */
    private boolean foundPlayer = false;

    public TraitorEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // While moving, picks the run or walk loop by the sprint flag; otherwise loops the idle
        // animation.
        data.add(new AnimationController<>(this, "Walk/Run/Idle", (state -> {
            if (state.isMoving()) {
                return state.setAndContinue(isSprinting() ? RawAnimation.begin().then("animation_run", Animation.LoopType.LOOP) : RawAnimation.begin().then("animation_walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("animation_idle", Animation.LoopType.LOOP));
        })));
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Looks at players up to 200 blocks away, with a 0.8 chance of starting to look.
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 200.0F, (float) 0.80));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public boolean shouldDropExperience() {
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
        builder = builder.add(Attributes.MAX_HEALTH, 50.0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 15.0);
        builder = builder.add(Attributes.FOLLOW_RANGE, 200);
        builder = builder.add(Attributes.STEP_HEIGHT, 5.4);
        return builder;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Every other damage source is refused and reported as not applied, so nothing but this
        // type can hurt the mob.
        if (source.is(DamageTypes.GENERIC_KILL)) {
            return super.hurt(source, amount);
        }
        return false;
    }

    @Override
    public void tick() {
        this.timeAlive++;
        // The mob is removed on the tick the counter equals exactly 1600, which is 80 seconds at
        // 20 ticks per second.
        if (this.timeAlive == 1600) {
            this.remove(RemovalReason.KILLED);
        }
        this.setTarget(this.level(), this);
        super.tick();
    }

    public void setTarget(Level level, TraitorEntity entity) {
        // Scanning, chasing and attacking happen only on the server.
        if (level.isClientSide) {
            return;
        }
        // The search box is the mob's own box grown by 100 blocks on every side.
        AABB area = entity.getBoundingBox().inflate(100.0);
        List<Player> listPlayers = level.getNearbyPlayers(TargetingConditions.forCombat(), entity, area);
        for (int i = 0; i < listPlayers.size(); i++) {
            if (this.checkBalance(listPlayers.get(i), entity)) {
                break;
            }
            // Reached only when no player qualified. With two players and foundPlayer false, both
            // checks return false, so the flag is set at index 1 and chasing can start on the next
            // tick.
            if (i == listPlayers.size() - 1) {
                this.foundPlayer = true;
            }
        }
    }

    public boolean checkBalance (Player player, TraitorEntity entity) {
        double bonus = player.getData(FensarixModVariables.PLAYER_VARIABLES).player_sberbonus;
        // Players with a zero or negative bonus are skipped, and every player is skipped while
        // foundPlayer is false.
        if (bonus > 0) {
            if (this.foundPlayer) {
                this.moveToPlayer(player, 1.25F, entity);
                if (entity.getSpeed() > 0) {
                    entity.setSprinting(true);
                }
                if (entity.canAttack(player) && entity.isWithinMeleeAttackRange(player) && !player.isCreative()) {
                    entity.doHurtTarget(player);
                    // Once its target is dead or dying, the mob discards itself, which ends the
                    // hunt for all players.
                    if (player.isDeadOrDying()) {
                        entity.discard();
                    }
                }
                // Returning true stops the scan, so on each tick only the first qualifying player
                // in list order is chased.
                return true;
            }
        }
        return false;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("timeAlive", this.timeAlive);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the key leaves the current count unchanged.
        if (tag.contains("timeAlive")) {
            this.timeAlive = tag.getInt("timeAlive");
        }
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    private void moveToPlayer(Player player, float speedMod, Monster entity) {
        tickCountMoveToPlayer++;
        // Calls 1 to 9 only count; call 10 sends the mob toward the player at 1.25 times speed and
        // resets the counter to 0.
        if (tickCountMoveToPlayer == 10) {
            entity.getNavigation().moveTo(player, speedMod);
            tickCountMoveToPlayer = 0;
        }
    }
}
