// Stand-in for DataFixerUpper's Codec, decoding only, and from Gson's JsonElement: decode(json) here replaces DFU's decode(DynamicOps, input) and throws where DFU returns an error result.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                JsonElement value = json.get(name);
                if (value == null) {
                    throw new IllegalStateException("No key " + name + " in MapLike[" + json + "]");
                }
                return codec.decode(value);
            }
        };
    }
}
