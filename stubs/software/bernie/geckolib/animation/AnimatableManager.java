// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, by name.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * Holds only the controller map; GeckoLib's manager also keeps per-instance data through setData
 * and getData.
 */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> animationControllers;

    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        this.animationControllers = registrar.build();
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return animationControllers;
    }

    /** Triggers the animation on the named controller, or on the first controller that has it when the name is null. */
    public void tryTriggerAnimation(String controllerName, String animName) {
        if (controllerName == null) {
            for (AnimationController<T> controller : animationControllers.values()) {
                if (controller.tryTriggerAnimation(animName)) {
                    return;
                }
            }
            return;
        }
        AnimationController<T> controller = animationControllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    public static final class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        private ControllerRegistrar() {
        }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }

        @SuppressWarnings("unchecked")
        private <T extends GeoAnimatable> Map<String, AnimationController<T>> build() {
            Map<String, AnimationController<T>> map = new LinkedHashMap<>();
            for (AnimationController<?> controller : controllers) {
                map.put(controller.getName(), (AnimationController<T>) controller);
            }
            return Collections.unmodifiableMap(map);
        }
    }
}
