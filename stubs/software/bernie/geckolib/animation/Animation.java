// Stand-in for GeckoLib's Animation, kept only for its LoopType (a nested enum here, an interface with constants in GeckoLib); no animation file is read.
package software.bernie.geckolib.animation;

public final class Animation {
    private Animation() {
    }

    /**
     * Lacks HOLD_ON_LAST_FRAME.
     */
    public enum LoopType {
        LOOP,
        PLAY_ONCE
    }
}
