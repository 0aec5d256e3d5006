// Stand-in for GeckoLib's AnimationState: what a controller's state handler sees, and how it sets the controller's animation.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final boolean isMoving;
    private AnimationController<T> controller;

    /** Limb swing and partial tick serve rendering only, which is not stood in for, so they are not kept. */
    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.isMoving = isMoving;
    }

    public T getAnimatable() {
        return animatable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public void withController(AnimationController<T> controller) {
        this.controller = controller;
    }

    /** Sets the animation on the controller this state was given (if any) and says to go on playing. */
    public PlayState setAndContinue(RawAnimation animation) {
        if (controller != null) {
            controller.setAnimation(animation);
        }
        return PlayState.CONTINUE;
    }
}
