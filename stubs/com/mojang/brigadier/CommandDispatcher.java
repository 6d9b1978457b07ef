// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
	public int execute(String line, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : line.split(" ")) if (node != null && node.requirement.test(source)) node = node.children.get(word);
		// Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
		if (node == null || node.command == null || !node.requirement.test(source)) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
		return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source));
	}
}
