// Stand-in.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
	public final String word;
	public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
	public Predicate<S> requirement = s -> true;
	public Command<S> command;
	LiteralArgumentBuilder(String word) { this.word = word; }
	public static <S> LiteralArgumentBuilder<S> literal(String word) { return new LiteralArgumentBuilder<>(word); }
	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	/**
	 * A repeated word replaces the old child here; Brigadier merges the two nodes.
	 */
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.word, child); return this; }
}
