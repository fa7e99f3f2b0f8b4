// Stand-in for DataFixerUpper's Codec: encodes nothing.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};

    /**
     * The name is ignored; DataFixerUpper uses it as the field's key.
     */
    default Field<A> fieldOf(String name) { return new Field<>(); }

    class Field<A> {
        public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
    }
}
