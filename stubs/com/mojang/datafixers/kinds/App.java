// Stand-in for DataFixerUpper's App: the marker of a type F applied to A (F<A>), as RecordCodecBuilder uses it.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
