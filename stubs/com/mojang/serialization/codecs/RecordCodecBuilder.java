// Stand-in for DataFixerUpper's RecordCodecBuilder, decoding only and with one field (group's result is a nested P1 here, Products.P1 in DFU).
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    /** A field of the record: decoded by the codec; the getter serves encoding, which is not stood in for. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec::decode);
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new MapCodec<>() {
            @Override
            public O decode(JsonObject json) {
                return record.decoder.apply(json);
            }
        };
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> {
        private Instance() {
        }

        public <T1> P1<O, T1> group(App<Mu<O>, T1> t1) {
            return new P1<>(unbox(t1));
        }
    }

    public static final class P1<O, T1> {
        private final RecordCodecBuilder<O, T1> t1;

        private P1(RecordCodecBuilder<O, T1> t1) {
            this.t1 = t1;
        }

        public <R> App<Mu<O>, R> apply(Instance<O> instance, Function<T1, R> function) {
            return new RecordCodecBuilder<O, R>(json -> function.apply(t1.decoder.apply(json)));
        }
    }
}
