// Stand-in for Minecraft's LivingEntity: health, attributes, hurting and dying.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private boolean sprinting;
    protected float speed;
    public int invulnerableTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.STEP_HEIGHT, 0.6);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(getMaxHealth(), health));
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    /** As the game: a hit within half a second of the last one does nothing; a mob at 0 health is removed. */
    public boolean hurt(DamageSource source, float amount) {
        // Any hit during the first half of the cooldown is ignored here; Minecraft still applies
        // the part of a stronger hit above the last one.
        if (level().isClientSide() || isDeadOrDying() || invulnerableTime > 10) {
            return false;
        }
        invulnerableTime = 20;
        setHealth(health - amount);
        if (isDeadOrDying() && !(this instanceof Player)) {
            // Removed at once here; Minecraft runs a 20-tick death animation before removing the
            // mob.
            remove(RemovalReason.KILLED);
        }
        return true;
    }

    public boolean canAttack(LivingEntity target) {
        return !(target instanceof Player player && (player.isCreative() || player.isSpectator())) && !target.isDeadOrDying();
    }

    public boolean hasLineOfSight(Entity entity) {
        // Always true here; Minecraft traces a ray for blocks in between.
        return true;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean shouldDropExperience() {
        return true;
    }

    public ItemStack getMainHandItem() {
        return ItemStack.EMPTY;
    }

    public ItemStack getOffhandItem() {
        return ItemStack.EMPTY;
    }

    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putDouble("Health", health);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) {
            health = (float) tag.getDouble("Health");
        }
    }
}
