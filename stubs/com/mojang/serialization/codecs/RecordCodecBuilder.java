// Stand-in for DataFixerUpper's RecordCodecBuilder: encodes nothing.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.*;

public class RecordCodecBuilder<O, A> {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public static class Instance<O> {
        public <A, B, C, D> BiFunction<Instance<O>, Function4<A, B, C, D, O>, Codec<O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            // Ignores the fields and constructor; DataFixerUpper builds the codec from both.
            return (instance, constructor) -> new Codec<>() {};
        }
    }
}
