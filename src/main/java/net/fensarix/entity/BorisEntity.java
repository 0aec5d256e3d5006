/*
 * A hostile mob with GeckoLib animations that floats in water, looks at nearby players, looks
 * around and wanders. Its one animation controller plays a looping walk while it moves and a
 * looping idle otherwise, and the per-entity cache is where GeckoLib keeps that animation state.
 * createAttributes gives the base stats for its entity type.
 */
package net.fensarix.entity;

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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BorisEntity extends Monster implements GeoEntity {

    public BorisEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // GeckoLib calls this once per entity; the predicate is evaluated on each animation
        // update, picks walk or idle from state.isMoving(), and setAndContinue keeps the
        // controller playing that loop.
        data.add(new AnimationController<>(this, "Walk/Run/Idle", (state -> {
            if (state.isMoving()) {
                return state.setAndContinue(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            }
            return state.setAndContinue(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        })));
    }

    /**
     * Holds this entity's animation state, which GeckoLib reads back through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower priority numbers win when goals compete for control: floating (0) beats looking at
        // a player within 6 blocks (1), random looking (2) and strolling at 0.8 times base speed
        // (3). None of these goals attacks.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the standard mob attributes and sets speed 0.3, 20 health, 3 attack damage
        // and a 16-block follow range; each add returns the builder, so the reassignment only
        // chains the calls.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 20);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        return builder;
    }

}
