// Stand-in for GeckoLib's GeoEntity: an animated entity; triggerAnim records the trigger on its controller (no network sync here).
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
    /** Triggers a triggerable animation on the named controller, or on the first controller that has it when the name is null. */
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(System.identityHashCode(this)).tryTriggerAnimation(controllerName, animName);
    }
}
